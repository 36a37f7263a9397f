/*
 * Draws the selected-card row as a Compose column: a card picture, the card's level description
 * and short number, and a change chip at the end. The card comes from the view model's default
 * card state. Tapping the row sends OnChangeCardClicked back to the same view model. The card's
 * integer level picks the border, gift icon, chip background, icon tint and text colors through
 * extension helpers, and the when-based helpers fall back to a default for unlisted levels. Two
 * animation states move the picture: one sets the plain image's rotation and the other shifts the
 * gift icon vertically.
 */
package sellatec.feature.qr.impl.presentation

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.drawablePainter
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.chipBackground
import sellatec.core.common.presentation.theme.chipIconTint
import sellatec.core.common.presentation.theme.premiumChipIconTint
import sellatec.core.common.presentation.theme.cardSecondaryTextColor
import sellatec.core.common.presentation.theme.statusIconColor
import sellatec.core.common.presentation.theme.vipBorderColor
import sellatec.core.common.presentation.theme.vipChipBackground
import sellatec.core.common.presentation.theme.vipChipIconTint
import sellatec.core.common.utils.getCardIconRes
import ru.telnotro.lukoilmobileapp.R

class QrCardContent(
    val view: View,
    val viewModel: QrViewModel,
    val showBorder: Boolean,
    val scaleAnimation: State<Number>,
    val alphaAnimation: State<Number>,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Read on each composition. A null card still builds the row, with empty texts and
        // null-level colors, so the chip and the click target exist before a card loads.
        val card = viewModel.defaultCardState.value

        with(scope) {
            Column(modifier = Modifier.fillMaxWidth()) {

                // The click handler covers the whole row, so a tap on the picture, the texts or
                // the change chip sends the same action.
                Row(
                    modifier = Modifier.fillMaxWidth().clickableNonIndication(onClick = { viewModel.handle(QrContract.UiAction.OnChangeCardClicked) }),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Missing values become empty strings, so the branch below needs only
                    // emptiness tests. The boxed card-plus-gift layout is used only when both the
                    // title and the description have text. Otherwise the plain image is drawn,
                    // with rotationY taken in degrees from alphaAnimation.
                    val levelCode = card?.giftLevelTitle ?: ""
                    val levelName = card?.giftLevelDescription ?: ""

                    // Both image branches use card!!, so they are drawn only once a card is loaded.
                    // The null fallbacks further down only cover text and colors.
                    if (card == null) {
                        // No card yet: the row shows no card image
                    } else if (levelCode.isEmpty() || levelName.isEmpty()) {
                        // Card image alone, turned around its top edge by the animation
                        Image(
                            painter = drawablePainter(getCardIconRes(card!!.level)),
                            contentDescription = "",
                            modifier = Modifier.align(Alignment.CenterVertically).padding(start = 16.dp, top = 16.dp, end = 12.dp, bottom = 16.dp).graphicsLayer(
                                rotationY = alphaAnimation.value.toFloat(),
                                transformOrigin = TransformOrigin(0.5f, 0f)
                            ).then(if (showBorder) Modifier.border(1.dp, color = card.level.getBorderColor(), shape = RoundedCornerShape(8.dp)) else Modifier),
                        )
                    } else {
                        // Card image with the gift icon in its top end corner
                        Box(
                            modifier = Modifier.align(Alignment.CenterVertically).padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                        ) {
                            // Same picture and optional border as the plain branch, but with no
                            // rotation. The Box lets the gift icon below overlay it.
                            Image(
                                painter = drawablePainter(getCardIconRes(card!!.level)),
                                contentDescription = "",
                                modifier = if (showBorder) Modifier.border(1.dp, color = card.level.getBorderColor(), shape = RoundedCornerShape(8.dp)) else Modifier,
                            )
                            // Aligned to the Box's top end so it overlaps the card corner.
                            // translationY is in pixels, so the scaleAnimation value moves the
                            // icon vertically by that many pixels without changing the layout.
                            Image(
                                painter = card.level.getStarIconRes(),
                                contentDescription = "",
                                modifier = Modifier.graphicsLayer(
                                    translationY = scaleAnimation.value.toFloat()
                                ).align(Alignment.TopEnd).offset { IntOffset(x = 0, y = 0) },
                            )
                        }
                    }

                    // wrapContentWidth keeps the text column as narrow as its content, which
                    // leaves the spare width to the weighted spacer.
                    Column(modifier = Modifier.wrapContentWidth().padding(top = 16.dp, bottom = 16.dp)) {
                        Text(
                            text = card?.levelDescription ?: "",
                            modifier = Modifier.align(Alignment.Start),
                            color = card?.level.getTextColor(),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            letterSpacing = 0.25.em,
                            textAlign = TextAlign.Start,
                            lineHeight = 20.sp
                        )
                        Text(
                            text = card?.shortCardNumber ?: "",
                            modifier = Modifier.align(Alignment.Start).padding(top = 2.dp),
                            color = cardSecondaryTextColor(card?.level),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            letterSpacing = 0.25.em,
                            textAlign = TextAlign.Start,
                            lineHeight = 20.sp
                        )
                    }

                    // With fill = true the spacer takes all remaining row width and pushes the
                    // change chip to the end of the row.
                    Spacer(Modifier.weight(1f, true))

                    // Padding comes before background, so the rounded background covers only the
                    // chip's content and the 16 dp margins stay outside it.
                    Row(
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                end = 16.dp
                            )
                            .background(card?.level.getBackgroundColor(), RoundedCornerShape(8.dp)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The drawable is tinted by level, so one drawable serves every level. A
                        // null level gets the theme chip icon tint.
                        Image(
                            painter = painterResource(R.drawable.ic_change_card),
                            contentDescription = "",
                            modifier = Modifier.align(Alignment.CenterVertically).padding(start = 8.dp, top = 8.dp, bottom = 8.dp),
                            colorFilter = ColorFilter.tint(card?.level.getIconColor())
                        )
                        Text(
                            text = stringResource(R.string.change),
                            modifier = Modifier.align(Alignment.CenterVertically).padding(start = 4.dp, end = 8.dp),
                            color = card?.level.getTextColor(),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            letterSpacing = 0.25.em,
                            lineHeight = 20.sp
                        )
                    }
                }
            }
        }
    }

    /**
     * Only levels 4 and 6 give a visible color. Every other value returns Transparent, so for
     * those levels the border drawn when showBorder is set cannot be seen.
     */
    @Composable
    private fun Int.getBorderColor(): Color {
        return when (this) {
            0, 1, 2 -> Color.Transparent
            3 -> Color.Transparent
            4 -> vipBorderColor
            5 -> Color.Transparent
            6 -> vipBorderColor
            else -> Color.Transparent
        }
    }

    /**
     * Levels 0 and 1 and any unlisted value load through drawablePainter, and the rest through
     * painterResource. For example, level 5 shares the platinum gift drawable with level 3.
     */
    @Composable
    private fun Int.getStarIconRes(): Painter {
        return when (this) {
            0, 1 -> drawablePainter(R.drawable.ic_gift_level)
            2 -> painterResource(R.drawable.ic_gift_gold)
            3, 5 -> painterResource(R.drawable.ic_gift_platinum)
            4, 6 -> painterResource(R.drawable.ic_gift_vip)
            else -> drawablePainter(R.drawable.ic_gift_level)
        }
    }

    /**
     * Accepts null so the chip can be styled before a card loads. Null, 0, 1 and unlisted levels
     * all use the theme's chip background.
     */
    @Composable
    private fun Int?.getBackgroundColor(): Color {
        val colors = MaterialTheme.colors
        return when (this) {
            null -> colors.chipBackground
            0 -> colors.chipBackground
            1 -> colors.chipBackground
            // Color.Transparent is black with zero alpha, so for levels 2, 3 and 5 the copy gives
            // black at 30 percent opacity rather than a clear background.
            2 -> Color.Transparent.copy(alpha = 0.3f)
            3 -> Color.Transparent.copy(alpha = 0.3f)
            4 -> vipChipBackground
            5 -> Color.Transparent.copy(alpha = 0.3f)
            6 -> vipChipBackground
            else -> colors.chipBackground
        }
    }

    /**
     * Passes the nullable level straight to statusIconColor, so both the description text and the
     * chip label follow that function's mapping, null included.
     */
    @Composable
    private fun Int?.getTextColor(): Color {
        return statusIconColor(this)
    }

    /**
     * Uses the same level grouping as the chip background: 2, 3 and 5 get premiumChipIconTint, 4
     * and 6 get vipChipIconTint, and everything else gets the theme tint.
     */
    @Composable
    fun Int?.getIconColor(): Color {
        val colors = MaterialTheme.colors
        return when (this) {
            null -> colors.chipIconTint
            0 -> colors.chipIconTint
            1 -> colors.chipIconTint
            2 -> premiumChipIconTint
            3 -> premiumChipIconTint
            4 -> vipChipIconTint
            5 -> premiumChipIconTint
            6 -> vipChipIconTint
            else -> colors.chipIconTint
        }
    }
}
