/*
 * Renders one of several card-details blocks in Jetpack Compose, chosen by the integer variant
 * given at construction. An instance holds an untyped payload and argument. invoke() switches on
 * variant and casts both values to the types that branch needs, so a mismatch between variant and
 * stored types shows up as a ClassCastException during composition. Variants 0 to 3 lay out level,
 * level-up and points models in columns, coloured by theme helpers fed from a Material Colors
 * argument. Variant 4 delegates to renderDiscount, while 5 and every other value pass their
 * payload and argument to the loyalty-program screen and the social-network share sheet.
 */
package sellatec.feature.card_details.impl.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Colors
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.textAccent
import sellatec.core.common.presentation.theme.textMuted
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary
import sellatec.core.common.utils.getCardIconRes
import sellatec.core.common.utils.getCardLevelLabel
import sellatec.core.data_store.api.db.entities.LevelEntity
import sellatec.feature.card_details.api.domain.models.Discount
import sellatec.feature.card_details.api.domain.models.LevelPointUiData
import sellatec.feature.card_details.api.domain.models.LevelPointsInfo
import sellatec.feature.card_details.api.domain.models.LevelUpInfo
import ru.telnotro.lukoilmobileapp.R

// The first constructor argument is accepted but not stored.
class DetailsContentLambda(arity: Int, val variant: Int, val payload: Any, val argument: Any) {

    /**
     * Builds the level-up block: fixes variant 2 and stores levelUpInfo as payload and colors as
     * argument, which matches the casts made by branch 2 of invoke.
     */
    constructor(colors: Colors, levelUpInfo: LevelUpInfo) : this(0, 2, levelUpInfo, colors)

    /**
     * General form for the Colors-based variants 0 to 4. argument is always the Colors here, so
     * variant 5 and the default branch, whose argument is a view model or a callback, can only be
     * built through the primary constructor. Passing such a variant here compiles but fails its
     * cast when invoked.
     */
    constructor(payload: Any, colors: Colors, variant: Int) : this(0, variant, payload, colors)

    /**
     * Body of variant 4, called only from invoke. payload must be a Discount and argument a
     * Colors. It draws a centred row holding an icon and a percentage label, then the discount
     * text centred beneath it.
     */
    @Composable
    private fun renderDiscount() {
        val discount = payload as Discount
        val colors = argument as Colors

            // traits is the same Colors instance under another name. The theme helpers textPrimary
            // and textSecondary take it to pick text colours.
            val traits = colors

            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp)
            ) {
            // Arrangement.Center keeps the icon and label grouped in the middle of the full-width
            // row rather than spread to its edges.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Exact, case-sensitive comparison: only a type equal to "fuel" gets the station
                // icon, and every other value falls through to the shopping icon.
                if (discount.type == "fuel") {
                    Image(
                        painter = painterResource(id = R.drawable.ic_station),
                        contentDescription = ""
                    )
                } else {
                    Image(
                        painter = painterResource(id = R.drawable.ic_shopping),
                        contentDescription = ""
                    )
                }

                // up_to is a formatted string resource that discount.percent fills, so the
                // resource must declare a placeholder matching the type of percent. The 4.dp start
                // padding separates the label from the icon.
                Text(
                    modifier = Modifier.padding(start = 4.dp),
                    text = stringResource(id = R.string.up_to, discount.percent),
                    color = textPrimary(traits),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.02.em,
                    lineHeight = 16.sp,
                    textAlign = TextAlign.Start
                )
            }

            // Modifier.align(CenterHorizontally) is available because this Text is a direct child
            // of the Column, not of the Row. It centres the text block, and TextAlign.Center
            // centres each wrapped line inside that block.
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 6.dp),
                text = discount.text,
                color = textSecondary(traits),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.03.em,
                lineHeight = 14.sp,
                textAlign = TextAlign.Center
            )
            }

    }

    /**
     * Calling the instance like a function composes the block chosen by variant. Each branch casts
     * payload and argument on entry, so the casts run again on every recomposition.
     */
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                // Level-points block: payload must be a LevelPointUiData. The column supplies the
                // 18.dp side padding, and the rows inside add only vertical padding.
                val levelPoint = payload as LevelPointUiData
                val colors = argument as Colors
                val traits = colors
                Column(
                    modifier = Modifier.fillMaxSize()
                        .padding(start = 18.dp, end = 18.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .padding(top = 18.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // Both the image and the description come from the level as resource ids,
                        // resolved through painterResource and stringResource.
                        val level = levelPoint.level
                        Image(
                            painter = painterResource(id = level.levelImage),
                            contentDescription = "",
                            modifier = Modifier.align(Alignment.CenterVertically)
                        )
                        Text(
                            modifier = Modifier.align(Alignment.CenterVertically).padding(start = 12.dp),
                            text = stringResource(id = level.levelDescription),
                            color = textPrimary(traits),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 18.sp,
                            textAlign = TextAlign.Start
                        )
                    }

                    // Exactly one bonus gives a single row that pairs points with bonuses[0]. Any
                    // other count, zero included, takes the else branch, which reads both
                    // bonuses[0] and bonuses[1], so that branch needs at least two entries.
                    if (levelPoint.level.bonuses.size == 1) {
                        // This single row carries the 18.dp bottom padding. In the two-row case
                        // that padding moves to the second row, so the block ends with the same
                        // gap either way.
                        Row(
                            modifier = Modifier.widthIn(min = 280.dp)
                                .padding(top = 12.dp, bottom = 18.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            // points is a string resource id, not a number, and is resolved to
                            // text here.
                            Text(
                                text = stringResource(id = levelPoint.points),
                                color = textAccent(traits),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                letterSpacing = 0.02.em,
                                lineHeight = 16.sp,
                                textAlign = TextAlign.Start
                            )

                            // The weighted spacer takes all leftover width, which pushes the bonus
                            // text to the far end of the row whatever the label lengths. With the
                            // spacer present, SpaceBetween has no spare room left to distribute.
                            Spacer(modifier = Modifier.weight(1f))

                            // short_point_name is formatted with the bonus value. The two-row case
                            // below uses the same pattern for each of its rows.
                            Text(
                                text = stringResource(
                                    id = R.string.short_point_name,
                                    levelPoint.level.bonuses[0].bonus
                                ),
                                color = textPrimary(traits),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                letterSpacing = 0.01.em,
                                lineHeight = 16.sp,
                                textAlign = TextAlign.End
                            )
                        }
                    } else {
                        // First of two rows, pairing additionalPoints with bonuses[0]. It has top
                        // padding only because a second row follows.
                        Row(
                            modifier = Modifier.widthIn(min = 280.dp)
                                .padding(top = 18.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            Text(
                                text = stringResource(id = levelPoint.additionalPoints),
                                color = textAccent(traits),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                letterSpacing = 0.02.em,
                                lineHeight = 16.sp,
                                textAlign = TextAlign.Start
                            )

                            Spacer(modifier = Modifier.weight(1f))

                            Text(
                                text = stringResource(
                                    id = R.string.short_point_name,
                                    levelPoint.level.bonuses[0].bonus
                                ),
                                color = textPrimary(traits),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                letterSpacing = 0.01.em,
                                lineHeight = 16.sp,
                                textAlign = TextAlign.End
                            )
                        }

                        // The second row pairs points with bonuses[1]. For example, with two
                        // bonuses the block shows additionalPoints against the first bonus and
                        // points against the second; with one bonus, points appears against the
                        // first.
                        Row(
                            modifier = Modifier.widthIn(min = 280.dp)
                                .padding(top = 12.dp, bottom = 18.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            Text(
                                text = stringResource(id = levelPoint.points),
                                color = textAccent(traits),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                letterSpacing = 0.02.em,
                                lineHeight = 16.sp,
                                textAlign = TextAlign.Start
                            )

                            Spacer(modifier = Modifier.weight(1f))

                            Text(
                                text = stringResource(
                                    id = R.string.short_point_name,
                                    levelPoint.level.bonuses[1].bonus
                                ),
                                color = textPrimary(traits),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                letterSpacing = 0.01.em,
                                lineHeight = 16.sp,
                                textAlign = TextAlign.End
                            )
                        }
                    }
                }
            }

            1 -> {
                // Extra-bonus block: payload must be a LevelEntity and argument a Colors.
                val level = payload as LevelEntity
                val colors = argument as Colors
                val traits = colors
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The 10.dp start and top padding on the image and the 10.dp padding on all
                    // sides of the text give this block a tighter inset than the 18.dp used by the
                    // other level variants.
                    Image(
                        painter = painterResource(id = level.levelImage),
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.Start).padding(start = 10.dp, top = 10.dp)
                    )

                    // Only the first extra bonus is shown, so extraBonuses must hold at least one
                    // entry. bonus goes straight into Text, so here it is a string, not a resource
                    // id.
                    val extraBonus = level.extraBonuses[0].bonus

                    Text(
                        modifier = Modifier.align(Alignment.Start).padding(10.dp),
                        text = extraBonus,
                        color = textPrimary(traits),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 0.03.em,
                        lineHeight = 14.sp,
                        textAlign = TextAlign.Start
                    )
                }
            }

            2 -> {
                // Level-up conditions: argument is the Colors and payload the LevelUpInfo, the
                // pairing the two-argument constructor produces.
                val colorScheme = argument as Colors
                val levelUpInfo = payload as LevelUpInfo
                val traits = colorScheme
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The section heading comes from the transition_conditions resource and spans
                    // the full width, inside 18.dp side padding.
                    Text(
                        modifier = Modifier.fillMaxWidth().align(Alignment.Start)
                            .padding(top = 18.dp, start = 18.dp, end = 18.dp),
                        text = stringResource(id = R.string.transition_conditions),
                        color = textPrimary(traits),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.ExtraBold,
                        letterSpacing = 0.01.em,
                        lineHeight = 20.sp,
                        textAlign = TextAlign.Start
                    )


                    // Transition row, read left to right: current icon and label, then an arrow,
                    // then the next icon and label. Every element after the first has 12.dp start
                    // padding.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 20.dp, start = 16.dp, end = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // Both levels pass through getCardIconRes and getCardLevelLabel, which
                        // yield the drawable and string ids handed to painterResource and
                        // stringResource.
                        val currentStatus = levelUpInfo.currentLevel
                        val nextStatus = levelUpInfo.nextLevel
                        Image(
                            painter = painterResource(id = currentStatus.getCardIconRes()),
                            contentDescription = ""
                        )
                        Text(
                            text = stringResource(id = levelUpInfo.currentLevel.getCardLevelLabel()),
                            modifier = Modifier.padding(start = 12.dp),
                            color = textAccent(traits),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 0.02.em,
                            lineHeight = 20.sp,
                            textAlign = TextAlign.Start
                        )

                        Image(
                            painter = painterResource(id = R.drawable.ic_long_arrow_right),
                            contentDescription = "",
                            modifier = Modifier.padding(start = 12.dp)
                        )

                        Image(
                            painter = painterResource(id = nextStatus.getCardIconRes()),
                            contentDescription = "",
                            modifier = Modifier.padding(start = 12.dp)
                        )

                        Text(
                            modifier = Modifier.align(Alignment.CenterVertically).padding(start = 12.dp),
                            text = stringResource(id = nextStatus.getCardLevelLabel()),
                            color = textAccent(traits),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 0.02.em,
                            lineHeight = 20.sp,
                            textAlign = TextAlign.Start
                        )
                    }

                    // Fuel condition row: SpaceBetween places the title at the start and
                    // fuelToNextLevel at the end. Both are plain strings used as they are.
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .padding(start = 18.dp, top = 32.dp, end = 18.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            modifier = Modifier.align(Alignment.CenterVertically),
                            text = levelUpInfo.fuelTitle,
                            color = textAccent(traits),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 0.02.em,
                            lineHeight = 16.sp,
                            textAlign = TextAlign.Start
                        )

                        Text(
                            modifier = Modifier.align(Alignment.CenterVertically),
                            text = levelUpInfo.fuelToNextLevel,
                            color = textPrimary(traits),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            letterSpacing = 0.01.em,
                            lineHeight = 16.sp,
                            textAlign = TextAlign.Start
                        )
                    }

                    // The purchase row closes the block with 18.dp bottom padding. Alignment.Top
                    // keeps both texts aligned at their top edges if one wraps to more lines than
                    // the other.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(start = 18.dp, top = 20.dp, end = 18.dp, bottom = 18.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = levelUpInfo.purchaseTitle,
                            color = textAccent(traits),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 0.02.em,
                            lineHeight = 16.sp,
                            textAlign = TextAlign.Start
                        )

                        Text(
                            text = levelUpInfo.purchaseToNextLevel,
                            color = textPrimary(traits),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            letterSpacing = 0.01.em,
                            lineHeight = 16.sp,
                            textAlign = TextAlign.Start
                        )
                    }
                }
            }

            3 -> {

                // Points summary: payload must be a LevelPointsInfo. Top to bottom it shows a
                // status header, a bonus title, an optional fuel row, a store row, a divider, an
                // extra-bonus title, a friend row and an optional social-network row.
                val levelPoinsInfo = payload as LevelPointsInfo
                val colors = argument as Colors

                val traits = colors
                // The column itself has no padding, so each child applies its own 18.dp side
                // insets.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 18.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon is taken from image while the label below is taken from status.
                        // The two fields are resolved separately, each through its card-level
                        // helper.
                        Image(
                            painter = painterResource(
                                id = levelPoinsInfo.image.getCardIconRes()
                            ),
                            contentDescription = "",
                            modifier = Modifier.align(Alignment.CenterVertically).padding(start = 18.dp)
                        )
                        // let hands the label id to stringResource inside the composable scope.
                        // The header uses textMuted at 20.sp, unlike the 14 to 16.sp rows
                        // elsewhere.
                        Text(
                            modifier = Modifier.align(Alignment.CenterVertically).padding(start = 12.dp, end = 18.dp),
                            text = levelPoinsInfo.status.getCardLevelLabel().let {
                                stringResource(
                                    id = it
                                )
                            },
                            color = textMuted(traits),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 23.sp,
                            textAlign = TextAlign.Start
                        )
                    }

                    Text(
                        modifier = Modifier
                            .align(Alignment.Start)
                            .padding(top = 20.dp, start = 18.dp, end = 18.dp),
                        text = levelPoinsInfo.bonusTitle,
                        color = textPrimary(traits),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.ExtraBold,
                        letterSpacing = 0.01.em,
                        lineHeight = 18.sp,
                        textAlign = TextAlign.Start
                    )

                    // The fuel row appears only when both fuelPurchases and fuelTitle are non-null
                    // and non-empty. These checks also smart-cast both values to non-null String
                    // for the Text calls. If either value is missing, the store row follows the
                    // bonus title directly, spaced only by its own 16.dp top padding.
                    if (!levelPoinsInfo.fuelPurchases.isNullOrEmpty() && !levelPoinsInfo.fuelTitle.isNullOrEmpty()) {
                        Row(
                            modifier =
                            Modifier.fillMaxWidth().padding(top = 12.dp, start = 18.dp, end = 18.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                modifier = Modifier.align(Alignment.CenterVertically),
                                text = levelPoinsInfo.fuelTitle,
                                color = textSecondary(traits),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                letterSpacing = 0.02.em,
                                lineHeight = 16.sp,
                                textAlign = TextAlign.Start
                            )
                            Text(
                                modifier = Modifier.align(Alignment.CenterVertically),
                                text = levelPoinsInfo.fuelPurchases,
                                color = textPrimary(traits),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                letterSpacing = 0.01.em,
                                lineHeight = 16.sp,
                                textAlign = TextAlign.Start
                            )
                        }

                    }

                    // The store row is always shown. Its title and purchases are passed to Text as
                    // they are, with no emptiness check.
                    Row(
                        modifier =
                        Modifier.fillMaxWidth().padding(top = 16.dp, start = 18.dp, end = 18.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            modifier = Modifier.align(Alignment.CenterVertically),
                            text = levelPoinsInfo.storeTitle,
                            color = textSecondary(traits),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 0.02.em,
                            lineHeight = 16.sp,
                            textAlign = TextAlign.Start
                        )

                        Text(
                            modifier = Modifier.align(Alignment.CenterVertically),
                            text = levelPoinsInfo.storePurchases,
                            color = textPrimary(traits),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            letterSpacing = 0.01.em,
                            lineHeight = 16.sp,
                            textAlign = TextAlign.Start
                        )
                    }

                    // The divider colour depends on Colors.isLight: one fixed ARGB value for light
                    // themes and another for dark ones, instead of a theme colour.
                    Divider(
                        color = Color(if (traits.isLight) 0xFFF0F0F0 else 0xFF3F3F3F),
                        thickness = 1.dp,
                        modifier = Modifier.padding(start = 18.dp, top = 20.dp, end = 18.dp)
                    )

                    // The extra-bonus heading repeats the style of bonusTitle above: 16.sp,
                    // ExtraBold, 18.dp top and side padding.
                    Text(
                        modifier = Modifier
                            .align(Alignment.Start)
                            .padding(top = 18.dp, start = 18.dp, end = 18.dp),
                        text = levelPoinsInfo.extraBonusTitle,
                        color = textPrimary(traits),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.ExtraBold,
                        letterSpacing = 0.01.em,
                        lineHeight = 18.sp,
                        textAlign = TextAlign.Start
                    )



                    // The friend-invitation row is always shown, with the condition at the start
                    // and the bonus at the end.
                    Row(
                        modifier =
                        Modifier.fillMaxWidth().padding(top = 12.dp, start = 18.dp, end = 18.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            modifier = Modifier.align(Alignment.CenterVertically),
                            text = levelPoinsInfo.invitingFriendCondition,
                            color = textSecondary(traits),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 0.02.em,
                            lineHeight = 16.sp,
                            textAlign = TextAlign.Start
                        )
                        Text(
                            modifier = Modifier.align(Alignment.CenterVertically),
                            text = levelPoinsInfo.invitingFriendBonus,
                            color = textPrimary(traits),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            letterSpacing = 0.01.em,
                            lineHeight = 16.sp,
                            textAlign = TextAlign.Start
                        )
                    }

                    // The social-network row needs both texts. If either is null or empty, an
                    // 18.dp Spacer stands in, matching the row's 18.dp bottom padding, so the
                    // column ends with the same gap in both cases.
                    if (levelPoinsInfo.socialNetworksCondition.isNullOrEmpty() || levelPoinsInfo.socialNetworksBonus.isNullOrEmpty()) {
                        Spacer(modifier = Modifier.height(18.dp))
                    } else {
                        Row(
                            modifier =
                            Modifier.fillMaxWidth().padding(top = 16.dp, start = 18.dp, end = 18.dp, bottom = 18.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // In the else branch both social-network values are smart-cast to
                            // non-null String, because the check above ruled out null for each.
                            Text(
                                modifier = Modifier.align(Alignment.CenterVertically),
                                text = levelPoinsInfo.socialNetworksCondition,
                                color = textSecondary(traits),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                letterSpacing = 0.02.em,
                                lineHeight = 16.sp,
                                textAlign = TextAlign.Start
                            )
                            Text(
                                modifier = Modifier.align(Alignment.CenterVertically),
                                text = levelPoinsInfo.socialNetworksBonus,
                                color = textPrimary(traits),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                letterSpacing = 0.01.em,
                                lineHeight = 16.sp,
                                textAlign = TextAlign.Start
                            )
                        }
                    }


                }
            }

            // Discount block, handed to renderDiscount, which makes its own casts of payload and
            // argument.
            4 -> {
                renderDiscount()
            }

            // payload must be a zero-argument callback and argument a LoyaltyProgramViewModel.
            // Because generic types are erased, the function-type cast can confirm only that
            // payload is a zero-argument function, not its return type.
            5 -> {
                showLoyaltyProgramScreen(
                    payload as () -> Unit,
                    argument as LoyaltyProgramViewModel
                )
            }

            else -> {
                // Because of erasure, the cast only checks that payload is an ArrayList. A list
                // holding other element types passes here and fails later, wherever an element is
                // read as a network.
                SocialNetworksShareBottomSheet(
                    payload as ArrayList<Any>,
                    argument as (Any?) -> Unit
                )
            }
        }
    }
}
