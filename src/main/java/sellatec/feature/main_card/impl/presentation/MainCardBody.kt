/*
 * Draws the main card body from uiState.mainCardInfo: level image and text, gift title, burning
 * points and coupons. The header row always shows. The points row always holds the gift box and
 * adds a burning-points box when burningPoints is non-zero. The coupons box appears when
 * couponsCount is positive; otherwise a spacer takes its place. Only the burning-points and
 * coupons boxes react to taps. Each first plays CONFIRM haptic feedback through the hosting view,
 * then calls its navigation callback, and the coupons tap then also calls sendCouponsAnalytics.
 * The composable keeps no state of its own, so each recomposition redraws from uiState alone.
 */
package sellatec.feature.main_card.impl.presentation

import android.view.HapticFeedbackConstants
import sellatec.core.common.presentation.shimmerBrush
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.ColorBoxesCard
import sellatec.core.common.presentation.theme.ColorWhite
import ru.telnotro.lukoilmobileapp.R

/**
 * Card body with a header row, a points row and an optional coupons row. Requires
 * uiState.mainCardInfo to be non-null.
 */
@Composable
fun MainCardBody(
    uiState: MainCardViewModel.UiState,
    navigateCoupons: () -> Unit,
    navigateBurningPoints: () -> Unit,
    sendCouponsAnalytics: () -> Unit,
) {
    // Throws NullPointerException when mainCardInfo is null.
    val mainCardInfo = uiState.mainCardInfo!!
    // The hosting view is read during composition and captured by both click lambdas below, which
    // call performHapticFeedback on it before navigating. It is not used for drawing; the haptic
    // calls are its only use.
    val currentView = LocalView.current
    
    // Цвета для карточки
    val whiteColor = ColorWhite
    // One fill colour for all three rounded info boxes (gift, burning points, coupons), each with
    // a 14 dp corner radius, so changing it restyles them together. White is used for every text
    // in the card and for the three box icons drawn on this fill.
    val cardBackgroundColor = ColorBoxesCard
    
    // Основной макет карточки
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Верхняя часть с иконкой уровня, описанием и стрелкой
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Иконка уровня карты с анимацией
            Box(
                modifier = Modifier
                    .width(IntrinsicSize.Min)
                    .height(IntrinsicSize.Min)
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // Declared before the shimmer Box, so the gradient is drawn on top of the image.
                Image(
                    painter = painterResource(id = mainCardInfo.mainFuelCard.levelImage),
                    contentDescription = "card_level_image",
                    modifier = Modifier.size(66.dp, 48.dp),
                )
                
                // Градиент поверх иконки
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .background(
                            brush = shimmerBrush(),
                            shape = RoundedCornerShape(12.dp),
                        ),
                )
            }
            
            // Заголовок карты
            Text(
                text = mainCardInfo.progressBars.levelText,
                modifier = Modifier
                    .padding(
                        start = 8.dp,
                        bottom = 0.dp,
                        top = 16.dp,
                        end = 16.dp,
                    ),
                textAlign = TextAlign.Start,
                color = whiteColor,
                letterSpacing = 0.15.em,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 22.sp,
            )
            
            // Выравнивающий элемент и стрелка
            Spacer(modifier = Modifier.weight(1f, true))
            // The weighted Spacer above takes the leftover width, pushing this arrow to the right
            // edge.
            Image(
                painter = painterResource(id = ru.telnotro.lukoilmobileapp.R.drawable.ic_arrow_right),
                contentDescription = "arrow_right_image",
                modifier = Modifier.padding(
                    top = 16.dp,
                    end = 16.dp,
                ),
            )
        }
        
        // Блок с количеством бонусных баллов
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 16.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 lets this box share the row equally with the burning-points box, or take
            // the full width when that box is absent.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .weight(1f, true)
                    .background(
                        color = cardBackgroundColor,
                        shape = RoundedCornerShape(14.dp),
                    ),
            ) {
                // SpaceBetween puts the icon at the start and the text at the far end of the box.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 16.dp,
                            vertical = 8.dp,
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Иконка баллов
                    Image(
                        painter = painterResource(id = R.drawable.ic_points_card),
                        contentDescription = "points_image",
                        colorFilter = ColorFilter.tint(whiteColor),
                    )
                    
                    // Текст с количеством баллов
                    Text(
                        modifier = Modifier.padding(
                            start = 4.dp,
                            end = 0.dp,
                            bottom = 0.dp,
                            top = 0.dp,
                        ),
                        text = mainCardInfo.giftDescription?.title.orEmpty(),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        lineHeight = 20.sp,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        color = whiteColor,
                        letterSpacing = 0.25.em,
                    )
                }
            }
            
            // Блок с информацией о сгорающих баллах (если есть)
            if (mainCardInfo.burningPoints != 0) {
                // Shown for any non-zero burningPoints, negative included. Padding comes before
                // background and click, so the 8 dp gap is neither painted nor clickable.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .weight(1f, true)
                        .padding(
                            start = 8.dp,
                            end = 0.dp,
                            bottom = 0.dp,
                            top = 0.dp,
                        )
                        .background(
                            color = cardBackgroundColor,
                            shape = RoundedCornerShape(14.dp),
                        )
                        .clickableNonIndication(
                            onClick = {
                                currentView.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                                navigateBurningPoints()
                            },
                        ),
                ) {
                    // The inner layout matches the gift box: 16 dp horizontal and 8 dp vertical
                    // padding, with SpaceBetween putting the icon at the start and the caption at
                    // the end. Weight comes before padding, so both boxes get equal widths and the
                    // 8 dp gap is taken from this box. Example: a 360 dp screen leaves 328 dp
                    // inside the row's 16 dp margins, so each box gets 164 dp. The gift box paints
                    // all 164 dp, and this one paints 156 dp.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = 16.dp,
                                vertical = 8.dp,
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Tinting with white replaces the drawable's own colours, so the icon
                        // shows against cardBackgroundColor whatever colours the asset has. Its
                        // contentDescription is a fixed literal, not a string resource.
                        Image(
                            painter = painterResource(id = R.drawable.ic_burning_points_card),
                            contentDescription = "burning_points_image",
                            colorFilter = ColorFilter.tint(whiteColor),
                        )
                        // Whether the box shows depends on the number burningPoints, but this
                        // caption comes from textBurningPoints. They are separate fields, and
                        // nothing here checks that they agree. The caption is limited to one line
                        // and ends in an ellipsis when it is wider than the space left after the
                        // icon and its own 4 dp start padding.
                        Text(
                            modifier = Modifier.padding(start = 4.dp),
                            text = mainCardInfo.textBurningPoints,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            color = whiteColor,
                            letterSpacing = 0.25.em,
                            lineHeight = 20.sp,
                        )
                    }
                }
            }
        }
        
        // Блок с информацией о купонах (если есть)
        if (mainCardInfo.couponsCount > 0) {
            // Hidden when couponsCount is zero or negative. Padding precedes background and click,
            // so only the rounded area reacts to taps.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    )
                    .background(
                        color = cardBackgroundColor,
                        shape = RoundedCornerShape(14.dp),
                    )
                    .clickableNonIndication(
                        onClick = {
                            currentView.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                            navigateCoupons()
                            sendCouponsAnalytics()
                        },
                    ),
            ) {
                // This mirrors the points rows: 16 dp horizontal and 8 dp vertical inner padding,
                // icon at the start and caption at the end. The box uses fillMaxWidth rather than
                // a weight, so this row spans the card width minus the 16 dp outer margins on each
                // side.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 16.dp,
                            vertical = 8.dp,
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Tinted white like the other two box icons. The tap target is the whole
                    // rounded box, not just this icon.
                    Image(
                        painter = painterResource(id = R.drawable.ic_coupons_card),
                        contentDescription = "coupons_image",
                        colorFilter = ColorFilter.tint(whiteColor),
                    )
                    // The caption shows textCoupons, while the box's presence depends on
                    // couponsCount. A positive count with an empty text therefore still shows a
                    // tappable box holding only the icon. It is limited to one line with an
                    // ellipsis, and the 4 dp start padding keeps a long caption off the icon.
                    Text(
                        modifier = Modifier.padding(start = 4.dp),
                        text = mainCardInfo.textCoupons,
                        lineHeight = 20.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        color = whiteColor,
                        letterSpacing = 0.25.em,
                    )
                }
            }
        } else {
            // Keeps the same 16 dp bottom gap the coupons block would give with its bottom
            // padding.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
