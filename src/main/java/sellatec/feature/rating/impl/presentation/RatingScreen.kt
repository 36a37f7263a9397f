/*
 * Builds the rating screen as a full-size column with a toolbar above a shared-transition area
 * that hosts the rating content. Both the system back gesture and the toolbar navigation icon send
 * RatingEvent.Dismiss to the view model together with navigationBack, so the view model decides
 * how leaving is handled. The toolbar title follows the view model's screen type.
 */
package sellatec.feature.rating.impl.presentation

import android.view.HapticFeedbackConstants
import androidx.activity.compose.BackHandler
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.toolbar.ToolbarWithImage

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun RatingScreen(
    navigationBack: () -> Unit,
    model: RatingViewModel = hiltViewModel()
) {
    val view = LocalView.current

    // Routes the system back press through the same dismiss event as the toolbar icon, so both
    // ways out behave alike.
    BackHandler {
        model.onEvent(RatingEvent.Dismiss, navigationBack)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = screenBackground(MaterialTheme.colors),
                shape = RectangleShape
            )
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // In the RATING state the title is the collected entity's stationNumber, or an empty
        // string while the entity is null; the SUCCESS state always has an empty title.
        val toolbarTitle = when (model.screenType.value) {
            RatingViewModel.ScreenType.RATING -> model.ratingEntity.collectAsState().value?.stationNumber ?: ""
            RatingViewModel.ScreenType.SUCCESS -> ""
        }
        ToolbarWithImage(toolbarTitle, onImageClick = {}, onNavigationIconClick = {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            model.onEvent(RatingEvent.Dismiss, navigationBack)
        })

        // The SharedTransitionScope received here is passed as the receiver to whatever
        // RatingScreenContent returns.
        SharedTransitionLayout(Modifier.fillMaxSize()) {
            RatingScreenContent(2, model, navigationBack)(this)
        }
    }
}
