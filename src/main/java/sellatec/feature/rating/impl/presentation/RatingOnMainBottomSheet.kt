/*
 * Draws the body of a bottom sheet that asks the user to rate one station visit, using two state
 * holders read from the view model: the operation to rate and the list of rating options. The user
 * taps an option to hold a local selection, and the send button passes that selection outward and
 * then closes the sheet. A link inside the operation card closes the sheet and then opens the
 * operation history. Everything below the title appears only while the view model holds an
 * operation.
 */
package sellatec.feature.rating.impl.presentation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material.Colors
import androidx.compose.foundation.layout.Row
import sellatec.core.common.presentation.theme.disabledText
import sellatec.core.common.presentation.theme.textSecondary
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.em
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.ButtonPrimary
import sellatec.core.common.presentation.theme.backgroundBottomSheet
import sellatec.core.common.presentation.theme.backgroundCard
import sellatec.core.common.presentation.theme.buttonDisabled
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.feature.rating.api.domain.models.RatingItem
import ru.telnotro.lukoilmobileapp.R

/**
 * Entry point of the sheet. The view model comes from Hilt unless the caller passes one. The three
 * callbacks carry all navigation, so the sheet never navigates by itself.
 */
@Composable
internal fun RatingOnMainBottomSheet(
    model: RatingOnMainViewModel = hiltViewModel(),
    navigationTransactions: () -> Unit,
    navigationRating: (RatingItem?) -> Unit,
    onClose: () -> Unit,
) {

    // The custom palette entries, such as backgroundBottomSheet and textPrimary, are read as
    // extensions on this Material 2 Colors object, while the widgets themselves come from Material
    // 3.
    val colors = MaterialTheme.colors
    val view = LocalView.current

    // The option the user has chosen. It starts as null, which means every face is drawn
    // highlighted and the send button is disabled. Because it uses plain remember, it survives
    // recomposition but not recreation of the composition.
    var ratingItem: RatingItem? by remember {
        mutableStateOf(null)
    }

    val state = rememberLazyListState()
    // Start with the last rating option in view
    LaunchedEffect(Unit) {
        // This runs once, on first composition, with the list size at that moment. For five
        // options it scrolls to index 4. It does not run again if the list changes later.
        state.scrollToItem(model.ratings.value.size - 1)
    }
    // The vertical scroll lets the whole sheet scroll when its content is taller than the space it
    // is given.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .background(color = colors.backgroundBottomSheet, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp
                ),
            text = stringResource(id = R.string.rate_your_azs_visit),
            color = colors.textPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.em,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )


        // While there is no operation, only the title is shown. The card, the option row and the
        // button are all left out.
        if (model.ratingEntity.value != null) {

            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = 16.dp,
                        top = 20.dp,
                        end = 16.dp
                    ),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(
                    containerColor = colors.backgroundCard,
                ),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 0.dp
                )
            ) {
                // The nested call reads ratingEntity again and returns early if it is null, so the
                // card body and this check stay consistent.
                SelectComposable(model,
                    colors,
                    onClose = onClose,
                    navigationTransactions = navigationTransactions)
            }



            // Shares the list state that the launched effect scrolls. SpaceBetween spreads the
            // options across the width when they all fit, and the row scrolls when they do not.
            LazyRow(
                state =  state,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 44.dp),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {

                // No key is given, so each item is identified by its position in the list.
                items(
                model.ratings.value) { item ->
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .clickableNonIndication {
                                // Tapping another option replaces the choice. Tapping the chosen
                                // option again leaves it chosen, so there is no way to clear the
                                // choice from here.
                                ratingItem = item
                            },
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // Highlighted while nothing is chosen or when this item is the chosen one
                        AnimatedContent(targetState = (item == ratingItem || ratingItem == null),
                            transitionSpec =
                            {
                                (fadeIn(animationSpec = tween(1000)) togetherWith fadeOut(animationSpec = tween(1000))) using SizeTransform(clip = true)
                            }
                        , label = "") {
                            Image(
                                painter = painterResource(id = if (it) item.rateImageRes else item.uncheckImageRes),
                                contentDescription = ""
                            )
                        }


                        Text(
                            modifier = Modifier
                                .padding(
                                    top = 8.dp,
                                ),
                            text = stringResource(id = item.rateTextRes),
                            color = colors.textPrimary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            letterSpacing = 0.25.em,
                            textAlign = TextAlign.Center,
                            lineHeight = 20.sp
                        )
                    }
                }

            }


            // The button is enabled only once an option is chosen, so in practice the click passes
            // a non-null item even though the callback accepts null. The click first hands the
            // item to navigationRating and then closes the sheet.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = 16.dp,
                        top = 44.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    ),
                shape = RoundedCornerShape(16.dp),
                enabled = ratingItem != null,
                onClick = {
                    navigationRating.invoke(ratingItem)
                    onClose.invoke()
                },
                colors = ButtonDefaults.buttonColors(
                    containerColor = ButtonPrimary,
                    disabledContainerColor = colors.buttonDisabled,
                ),
                elevation = ButtonDefaults.buttonElevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp
                )
            ) {
                // The text colour follows the button's enabled check by hand, white when an option
                // is chosen and disabledText otherwise, because the button colours set here cover
                // only the container.
                Text(
                    text = stringResource(id = sellatec.feature.rating.impl.R.string.send_rating),
                    color = if (ratingItem != null) Color.White else colors.disabledText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }


        }

    }


}

/** The operation to rate: station, address, sum and date; the link opens the operation history. */
@Composable
private fun SelectComposable(model: RatingOnMainViewModel, colors: Colors, onClose: () -> Unit, navigationTransactions: () -> Unit) {
    // Returning early leaves the surrounding card empty and lets the fields below be read without
    // null checks.
    val entity = model.ratingEntity.value ?: return
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(entity.stationNumber, color = colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            // The total is shown exactly as the entity's string holds it, with no formatting
            // applied here.
            Text(entity.paidTotal, color = colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
        Text(entity.stationAddress, Modifier.padding(top = 4.dp), color = colors.textSecondary, fontSize = 14.sp)
        Text(entity.transactionDate, Modifier.padding(top = 4.dp), color = colors.textSecondary, fontSize = 14.sp)
        Text(
            stringResource(R.string.operations_history),
            Modifier.padding(top = 12.dp).clickableNonIndication {
                // This order is the reverse of the send button's. The sheet is closed first and
                // only then does the history screen open.
                onClose()
                navigationTransactions()
            },
            color = colors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium,
        )
    }
}
