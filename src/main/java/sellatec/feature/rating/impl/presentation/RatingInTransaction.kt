/*
 * Shows a sheet that slides up from the bottom while the view model reports the rating as saved
 * read-only, holding a heading and a horizontal row of rating images. On first composition it asks
 * the view model to load the rating for this transaction and scrolls the row to its last item. A
 * tap on an image vibrates, records the chosen rating and fades the heading out. The pictures then
 * cross-fade so only the tapped one keeps its rated image, and 100 ms later the rating goes to
 * navigationRating.
 */
package sellatec.feature.rating.impl.presentation

import android.view.HapticFeedbackConstants
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.telnotro.lukoilmobileapp.R
import sellatec.core.common.presentation.theme.textPrimary
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.delay
import sellatec.core.common.presentation.modifier.clickableNonIndication

/**
 * The station, date, rrn, cost and order values are used only as arguments to the view model's
 * load call, and navigationRating receives the rating of the tapped item.
 */
@Composable
fun RatingInTransaction(
    model: RatingInViewModel = hiltViewModel(),
    stationAddress: String,
    stationNumber: String,
    originalDate: String,
    rrn: String?,
    nominalCost: String,
    orderNumber: String,
    navigationRating: (Int) -> Unit
) {
    val colors = MaterialTheme.colors

    val view = LocalView.current

    val state = rememberLazyListState()
    // Holds the rating of the tapped item, with 0 meaning nothing is picked yet, so an item whose
    // rating is 0 would never trigger navigation.
    val selected = remember { mutableStateOf(0) }
    // Set on a tap and never reset here; it hides the heading and, with selected, switches the
    // images out of their initial state.
    val clicked = remember { mutableStateOf(false) }


    // Keyed on Unit, so the load runs once per entry into composition; nominalCost is passed as
    // paidTotal and originalDate as transactionDate.
    LaunchedEffect(Unit) {
        model.getRatingFromDB(
            orderNumber = orderNumber,
            paidTotal = nominalCost,
            stationNumber = stationNumber,
            stationAddress = stationAddress,
            transactionDate = originalDate,
            rrn = rrn,
        )
    }


    // Restarts whenever the selection changes, which cancels any pending delay. For example,
    // tapping rating 4 calls navigationRating(4) after 100 ms, but a second tap within that time
    // delivers only the newer rating.
    LaunchedEffect(selected.value) {
        if (selected.value != 0) {
            delay(100)
            navigationRating(selected.value)
        }
    }

    LaunchedEffect(Unit) {
        // Runs once and reads the list as it is at that moment, so items that arrive later do not
        // trigger another scroll.
        state.animateScrollToItem(model.ratingList.value.lastIndex)
    }

    // Enters by sliding up from a full-height offset and leaves by sliding back down, both on a
    // medium-low-stiffness spring.
    AnimatedVisibility(
        visible = model.isRatingSavedReadOnly.value,
        enter = slideInVertically(
            animationSpec = spring(
                stiffness = Spring.StiffnessMediumLow,
                visibilityThreshold = IntOffset.VisibilityThreshold
            ),
            initialOffsetY = { fullHeight -> fullHeight }
        ),
        exit = slideOutVertically(
            animationSpec = spring(
                stiffness = Spring.StiffnessMediumLow,
                visibilityThreshold = IntOffset.VisibilityThreshold
            ),
            targetOffsetY = { fullHeight -> fullHeight }
        )
    ) {
        // The list is read inside the visible content, so the row is built from whatever the view
        // model holds when this recomposes.
        val ratingItems = model.ratingList.value

        Column(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .padding(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {

            // The range 0..5 is inclusive, so this adds six empty Texts of equal weight. They take
            // up the spare height and push the heading and the row to the bottom of the column.
            for (i in 0..5) {
                Text(
                    modifier = Modifier
                        .weight(1f),
                    text = "",
                )

            }





            // The heading fades out over 1000 ms once an image has been tapped.
            AnimatedVisibility(
                visible = !clicked.value,
                enter = fadeIn(animationSpec = tween(durationMillis = 1000, easing = EaseIn)),
                exit = fadeOut(animationSpec = tween(durationMillis = 1000, easing = EaseOut))
            ) {
                Text(
                    modifier = Modifier
                        .clickable { },
                    text = stringResource(R.string.rate_your_azs_visit),
                    style = TextStyle(
                        color = colors.textPrimary,
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp,
                        lineHeight = 20.sp
                    )
                )
            }

            // This uses the same list state as the scroll effect above, which is how that effect
            // moves this row.
            LazyRow(
                state = state,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 36.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Items are keyed by their rating, so each rating in the list must be unique,
                // because lazy lists reject duplicate keys.
                items(ratingItems, key = { it.rating }) { item ->
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .clickableNonIndication(
                                onClick = {
                                    view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                                    clicked.value = true
                                    selected.value = item.rating
                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // true while nothing has been picked yet
                        AnimatedContent(
                            targetState = selected.value == 0 && !clicked.value,
                            transitionSpec = {
                                (fadeIn(
                                    animationSpec = tween(
                                        durationMillis = 1000
                                    )
                                ) togetherWith fadeOut(
                                    animationSpec = tween(
                                        durationMillis = 1000
                                    )
                                )) using
                                        SizeTransform(clip = true)
                            },
                            label = ""

                        ) { anim ->
                            Image(
                                painter = painterResource(
                                    if (!anim && selected.value != item.rating) {
                                        // Before any tap, anim is true and every item shows
                                        // rateImageRes. After a tap, anim is false and only the
                                        // tapped rating keeps it. For example, tapping 3 in a row
                                        // of 1 to 5 leaves item 3 rated and fades items 1, 2, 4
                                        // and 5 to uncheckImageRes over 1000 ms.
                                        item.uncheckImageRes
                                    } else {
                                        // This branch covers the untouched state and also the item
                                        // that was tapped.
                                        item.rateImageRes
                                    }
                                ),
                                contentDescription = ""
                            )
                        }

                    }
                }


            }
        }
    }
}
