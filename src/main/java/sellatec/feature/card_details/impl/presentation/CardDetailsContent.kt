/*
 * Draws one section of the card details screen, chosen by an integer section type: fuel purchase
 * progress, shopping progress, or a points write-off forecast row. Every text comes from the view
 * model at composition time: the card details in uiState, ready-made spent and remaining strings,
 * progress fractions and the selected level. Colors come from the passed Colors through the
 * theme's primary and secondary text color extensions. Both progress sections stack the same
 * parts: a title, the amount spent, a status line set by comparing the card's level with the
 * selected level, a progress indicator and the billing period end date. Every branch dereferences
 * cardDetails with !!, so uiState must already hold card details before any section is composed.
 */
package sellatec.feature.card_details.impl.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Colors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.primaryTextColor
import sellatec.core.common.presentation.theme.secondaryTextColor
import ru.telnotro.lukoilmobileapp.R

/**
 * Content of a card details section: 0 - fuel progress, 1 - shopping at the station progress,
 * anything else - the points write-off forecast row.
 */
internal class CardDetailsContent(
    val viewModel: CardDetailsViewModel,
    val colorScheme: Colors,
    val sectionType: Int
)

/**
 * Declared as an operator invoke extension, so a built CardDetailsContent is composed by calling
 * it like a function, for example CardDetailsContent(viewModel, colors, 0)(). It keeps no state of
 * its own: what is drawn follows whatever viewModel and colorScheme hold when it runs.
 */
@Composable
internal operator fun CardDetailsContent.invoke() {
    /**
     * Picks the layout by sectionType. Values 0 and 1 build the same structure over different view
     * model fields. Any other value, such as 2 or -1, falls through to the forecast row.
     */
    when (sectionType) {
        // Fuel section: a full-size column that stacks the title, spent amount, level status,
        // progress indicator and billing period row from top to bottom.
        0 -> Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // The row has a single child, so SpaceBetween leaves the title at the start. Its 16 dp
            // start, top and end insets match the column below, which keeps the texts aligned.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The shopping section uses a fixed title resource, but this title's resource id
                // is read from uiState, so the state decides which string is shown.
                Text(
                    text = stringResource(viewModel.uiState.value.fuelPurchasesTitleResId),
                    color = colorScheme.primaryTextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start,
                    lineHeight = 18.sp
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp
                    )
            ) {
                // Small secondary label shown above the spent amount.
                Text(
                    text = stringResource(R.string.spent),
                    color = colorScheme.secondaryTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.03.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 16.sp
                )
                // fuelSpent is already text and is shown as it is, with no formatting here. The 6
                // dp top padding separates it from the label.
                Text(
                    text = viewModel.fuelSpent.value,
                    modifier = Modifier.padding(top = 6.dp),
                    color = colorScheme.primaryTextColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.01.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                )
                // The status line depends on how the card's current level compares with the
                // selected level. Example: a card at level 3 viewing level 2 takes this first
                // branch and shows only the conditions-met message, with no amount. The !! throws
                // if uiState has no card details yet.
                if (viewModel.uiState.value.cardDetails!!.cardLevel.level > viewModel.selectedLevel.value) {
                    Text(
                        text = stringResource(R.string.conditions_succeeded),
                        modifier = Modifier
                            .align(Alignment.Start)
                            .padding(top = 16.dp),
                        color = colorScheme.secondaryTextColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 0.02.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 16.sp
                    )
                } else if (viewModel.uiState.value.cardDetails!!.cardLevel.level < viewModel.selectedLevel.value) {
                    // The selected level is above the card's level. The remaining fuel amount is
                    // shown, followed by the till_reach label, and fuelProgress is not checked
                    // here.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                    ) {
                        // The remaining amount is in primary color and medium weight, so it stands
                        // out from the secondary label after it.
                        Text(
                            text = viewModel.fuelRemaining.value,
                            color = colorScheme.primaryTextColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            letterSpacing = 0.01.sp,
                            textAlign = TextAlign.Start,
                            lineHeight = 16.sp
                        )
                        // Centered vertically against the amount and placed 8 dp to its right, so
                        // the two texts read as one line.
                        Text(
                            text = stringResource(R.string.till_reach),
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(start = 8.dp),
                            color = colorScheme.secondaryTextColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            letterSpacing = 0.02.sp,
                            textAlign = TextAlign.Start,
                            lineHeight = 16.sp
                        )
                    }
                } else if (viewModel.uiState.value.cardDetails!!.cardLevel.level == viewModel.selectedLevel.value) {
                    // The selected level equals the card's level. The wording here switches on
                    // whether fuelProgress is exactly 1f.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                    ) {
                        // This is an exact float comparison. A progress of 0.999f still counts as
                        // unfinished and shows the remaining amount; only 1f hides it.
                        if (viewModel.fuelProgress.value != 1f) {
                            Text(
                                text = viewModel.fuelRemaining.value,
                                color = colorScheme.primaryTextColor,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                letterSpacing = 0.01.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 16.sp
                            )
                        }
                        // One Text switches between the conditions-met message and till_save. Its
                        // start padding drops to 0 dp when progress is 1f because no amount comes
                        // before it. The message then sits flush with the column edge, as in the
                        // first branch.
                        Text(
                            text = if (viewModel.fuelProgress.value == 1f) {
                                stringResource(R.string.conditions_succeeded)
                            } else {
                                stringResource(R.string.till_save)
                            },
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(start = if (viewModel.fuelProgress.value == 1f) 0.dp else 8.dp),
                            color = colorScheme.secondaryTextColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            letterSpacing = 0.02.sp,
                            textAlign = TextAlign.Start,
                            lineHeight = 16.sp
                        )
                    }
                }
            }
            // Receives the same progress fraction tested above together with the selected level.
            // It sits between the status line and the billing period row.
            ProgressIndicator(viewModel.fuelProgress.value, viewModel.selectedLevel.value)
            // Billing period row: the label stays at the start and the date at the end, pushed
            // apart by SpaceBetween, with 16 dp padding on all sides.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.end_of_billing_period),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = colorScheme.secondaryTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.03.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 14.sp
                )
                // The card's expirationDate is passed as the format argument of date_with_year and
                // shown opposite the end-of-billing-period label. This is a further cardDetails!!
                // read that needs non-null card details.
                Text(
                    text = stringResource(
                        R.string.date_with_year,
                        viewModel.uiState.value.cardDetails!!.expirationDate
                    ),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = colorScheme.primaryTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.03.sp,
                    textAlign = TextAlign.End,
                    lineHeight = 14.sp
                )
            }
        }

        // Shopping section: the same layout and level rules as the fuel section, but it reads
        // shoppingSpent, shoppingRemaining and shoppingProgress. A layout change in one section
        // must be copied to the other to keep them matching.
        1 -> Column(
            modifier = Modifier.fillMaxSize()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Fixed title resource, unlike the fuel title that comes from uiState.
                Text(
                    text = stringResource(R.string.shopping_at_azs),
                    color = colorScheme.primaryTextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start,
                    lineHeight = 18.sp
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp
                    )
            ) {
                // Same secondary label as in the fuel section.
                Text(
                    text = stringResource(R.string.spent),
                    color = colorScheme.secondaryTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.03.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 16.sp
                )
                // shoppingSpent is shown as the view model provides it, in the same bold style as
                // the fuel amount.
                Text(
                    text = viewModel.shoppingSpent.value,
                    modifier = Modifier.padding(top = 6.dp),
                    color = colorScheme.primaryTextColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.01.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                )
                // Same three-way level comparison as the fuel section. Example: a card at level 1
                // viewing level 2 skips this branch and takes the next one, which shows the
                // remaining amount.
                if (viewModel.uiState.value.cardDetails!!.cardLevel.level > viewModel.selectedLevel.value) {
                    Text(
                        text = stringResource(R.string.conditions_succeeded),
                        modifier = Modifier
                            .align(Alignment.Start)
                            .padding(top = 16.dp),
                        color = colorScheme.secondaryTextColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 0.02.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 16.sp
                    )
                } else if (viewModel.uiState.value.cardDetails!!.cardLevel.level < viewModel.selectedLevel.value) {
                    // The selected level is above the card's level, so the remaining shopping
                    // amount is followed by till_reach.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                    ) {
                        Text(
                            text = viewModel.shoppingRemaining.value,
                            color = colorScheme.primaryTextColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            letterSpacing = 0.01.sp,
                            textAlign = TextAlign.Start,
                            lineHeight = 16.sp
                        )
                        // Kept 8 dp after the amount and centered vertically against it.
                        Text(
                            text = stringResource(R.string.till_reach),
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(start = 8.dp),
                            color = colorScheme.secondaryTextColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            letterSpacing = 0.02.sp,
                            textAlign = TextAlign.Start,
                            lineHeight = 16.sp
                        )
                    }
                } else if (viewModel.uiState.value.cardDetails!!.cardLevel.level == viewModel.selectedLevel.value) {
                    // The levels are equal, so the wording depends on whether shoppingProgress is
                    // exactly 1f.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                    ) {
                        // Exact comparison with 1f, the same as fuelProgress above. Any lower
                        // value still shows the remaining amount.
                        if (viewModel.shoppingProgress.value != 1f) {
                            Text(
                                text = viewModel.shoppingRemaining.value,
                                color = colorScheme.primaryTextColor,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                letterSpacing = 0.01.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 16.sp
                            )
                        }
                        // Shows the conditions-met message with no start padding at 1f, and
                        // otherwise till_save 8 dp after the amount.
                        Text(
                            text = if (viewModel.shoppingProgress.value == 1f) {
                                stringResource(R.string.conditions_succeeded)
                            } else {
                                stringResource(R.string.till_save)
                            },
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(start = if (viewModel.shoppingProgress.value == 1f) 0.dp else 8.dp),
                            color = colorScheme.secondaryTextColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            letterSpacing = 0.02.sp,
                            textAlign = TextAlign.Start,
                            lineHeight = 16.sp
                        )
                    }
                }
            }
            // Receives the shopping progress fraction and the selected level, in the same position
            // as the fuel indicator.
            ProgressIndicator(viewModel.shoppingProgress.value, viewModel.selectedLevel.value)
            // Same billing period row as the fuel section; both read the same expirationDate.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.end_of_billing_period),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = colorScheme.secondaryTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.03.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 14.sp
                )
                // Also dereferences cardDetails with !!, so the shopping section has the same
                // precondition as the fuel section.
                Text(
                    text = stringResource(
                        R.string.date_with_year,
                        viewModel.uiState.value.cardDetails!!.expirationDate
                    ),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = colorScheme.primaryTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.03.sp,
                    textAlign = TextAlign.End,
                    lineHeight = 14.sp
                )
            }
        }

        else -> Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Forecast row: a leading icon with 16 dp start, top and bottom padding, which gives
            // the row its vertical inset.
            Image(
                painter = painterResource(id = R.drawable.ic_fire),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        bottom = 16.dp
                    )
            )
            // Holds the date and the points text stacked, 14 dp after the icon. It is only as wide
            // as its content, so the spacer can take the rest.
            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(
                        start = 14.dp
                    )
            ) {
                // writeOffForecast!! adds a second precondition: this branch throws unless the
                // card details carry a forecast. Its date uses the same date_with_year format as
                // the billing period end.
                Text(
                    text = stringResource(
                        R.string.date_with_year,
                        viewModel.uiState.value.cardDetails!!.writeOffForecast!!.date
                    ),
                    modifier = Modifier.align(Alignment.Start),
                    color = colorScheme.primaryTextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start,
                    lineHeight = 16.sp
                )
                // The burn_down label is joined by a space to the plural card_points string.
                // balanceChange, converted with toInt(), is passed twice: once to pick the plural
                // form and once as the format argument. The wording therefore always agrees with
                // the number printed; for example, 5 picks the form for five and prints 5.
                Text(
                    text = "${stringResource(R.string.burn_down)} ${pluralStringResource(
                        R.plurals.card_points,
                        viewModel.uiState.value.cardDetails!!.writeOffForecast!!.balanceChange.toInt(),
                        viewModel.uiState.value.cardDetails!!.writeOffForecast!!.balanceChange.toInt()
                    )}",
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(top = 2.dp),
                    color = colorScheme.secondaryTextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    lineHeight = 16.sp
                )
            }
            // The weighted spacer takes all the leftover width and pushes the arrow to the row's
            // end, even though the row uses Arrangement.Start.
            Spacer(modifier = Modifier.weight(1f))
            // Trailing arrow icon, kept 16 dp from the end edge and centered vertically.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(
                        end = 16.dp
                    )
            )
        }
    }
}
