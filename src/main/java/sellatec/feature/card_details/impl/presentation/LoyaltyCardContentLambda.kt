/*
 * Builds the Compose content for one section of a loyalty card. It is either a discount tile with
 * an icon, a percent line and a description, or a row that sets a spend-condition title against
 * its value. The class holds the view model, a material Colors palette and an integer variant, and
 * invoke branches on the variant each time it composes. Data goes one way, from viewModel.uiState
 * into Image and Text calls, and nothing is written back to the view model.
 */
package sellatec.feature.card_details.impl.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Colors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.accent
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.secondaryText
import ru.telnotro.lukoilmobileapp.R

/**
 * Renders one of two sections of the loyalty card, chosen by variant. Each section reads viewModel
 * state during composition, so it follows state changes.
 */
internal class LoyaltyCardContentLambda(
    private val viewModel: LoyaltyProgramViewModel,
    private val colors: Colors,
    private val variant: Int,
) {
    // Variant 0 shows the first discount, any other variant the spend condition row
    @Composable
    operator fun invoke() {
        // The variant is fixed at construction, so a given instance always takes the same branch.
        // For example, 0 gives the discount tile, while 1, 2 or -1 all give the spend row.
        when (variant) {
            0 -> {
                val discounts = viewModel.uiState.value.discounts
                // The tile shows only the first discount. first() throws NoSuchElementException on
                // an empty list, so the state must hold at least one discount before this branch
                // composes.
                val model = discounts.first()
                // The Column takes half of the width its parent offers. Its children default to
                // Start alignment, which the description text below overrides to center.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(.5f)
                        .padding(
                            horizontal = 16.dp,
                            vertical = 20.dp,
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The row fills the tile width and centers the icon and the percent text
                    // together as one group.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(1f),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Only the exact type "fuel" gets the station icon. Any other value, such
                        // as "shop", falls through to the shopping icon.
                        Image(
                            painter = painterResource(
                                when (model.type) {
                                    "fuel" -> R.drawable.ic_station
                                    else -> R.drawable.ic_shopping
                                }
                            ),
                            contentDescription = "",
                        )

                        // The percent is passed as a format argument to the up_to string resource,
                        // so its wording and position come from the localized resource.
                        Text(
                            text = stringResource(R.string.up_to, model.percent),
                            modifier = Modifier
                                .padding(start = 4.dp),
                            color = colors.primaryText,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            letterSpacing = 0.02.em,
                            textAlign = TextAlign.Start,
                            lineHeight = 16.sp,
                        )
                    }

                    // The description is centered under the icon row by its own align modifier,
                    // with 6dp of space above it.
                    Text(
                        text = model.text,
                        color = colors.secondaryText,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 0.03.em,
                        textAlign = TextAlign.Center,
                        lineHeight = 14.sp,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 6.dp)
                    )
                }
            }

            else -> {
                // This keeps the State holder rather than its value. Each Text reads state.value
                // during composition, so a change to the title or the condition recomposes this
                // row.
                val state = viewModel.uiState
                // SpaceBetween places the title at the start edge and the condition at the end
                // edge of the padded full-width row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterVertically),
                        text = state.value.spendConditionTitle,
                        color = colors.primaryText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Light,
                        letterSpacing = 0.02.em,
                        textAlign = TextAlign.Start,
                        lineHeight = 20.sp,
                    )
                    // The accent color comes from the theme import, not from the colors parameter,
                    // so passing a different Colors does not change it.
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterVertically),
                        text = state.value.spendCondition,
                        color = accent,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 0.01.em,
                        textAlign = TextAlign.End,
                        lineHeight = 18.sp,
                    )
                }
            }
        }
    }
}
