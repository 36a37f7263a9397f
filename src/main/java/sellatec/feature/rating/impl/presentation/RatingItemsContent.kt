/*
 * Draws one entry of the rating row: an image that switches between checked and unchecked art,
 * with a text label under it. The whole column is a single tap target. A tap stores the item's
 * rating as the view model's selectedRating and logs an analytics event. Every entry compares
 * selectedRating with its own rating, so one tap changes the images of both the old and the new
 * selection.
 */
package sellatec.feature.rating.impl.presentation

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Colors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.ratingStep1
import sellatec.feature.rating.api.domain.models.RatingItem

/**
 * Holds only references to the list, the view used for haptics, the view model and the theme
 * colors. The row builds a new instance for each item on each composition.
 */
internal class RatingItemsContent(
    private val items: List<RatingItem>,
    private val view: View,
    private val viewModel: RatingViewModel,
    private val colors: Colors
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        Column(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .clickableNonIndication(
                    onClick = {
                        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                        viewModel.selectedRating.value = item.rating
                        viewModel.analytics.invoke(LogAnalyticsEvent(ratingStep1.value))
                    }
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The target is a boolean, so only entries whose selected state flips animate. They
            // crossfade over 1000 ms, clipped during any size change between the two images.
            AnimatedContent(
                targetState = viewModel.selectedRating.value == item.rating,
                transitionSpec = {
                    (fadeIn(animationSpec = tween(1000)) togetherWith fadeOut(animationSpec = tween(1000)))
                        .using(SizeTransform(clip = true))
                },
                label = ""
            ) { isRated ->
                Image(
                    painter = if (isRated) {
                        painterResource(item.rateImageRes)
                    } else {
                        painterResource(item.uncheckImageRes)
                    },
                    contentDescription = ""
                )
            }
            // The label text comes from the item's string resource and is centred under the image.
            Text(
                modifier = Modifier.padding(
                    top = 8.dp
                ),
                text = stringResource(item.rateTextRes),
                color = colors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.25.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        }
    }
}
