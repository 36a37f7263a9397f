/*
 * Shows the appeal flow as a full-screen column with a toolbar on top and an animated content area
 * below, both driven by the screen type held in AppealViewModel. Because the code reads
 * model.screenType.value during composition, changing it recomposes the toolbar title and starts a
 * transition to the matching inner screen. The system back, the toolbar's navigation icon and the
 * content's onBackClick are all wired to the same navigationBack callback.
 */
package sellatec.feature.help.impl.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.toolbar.ToolbarWithImage
import ru.telnotro.lukoilmobileapp.R

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun AppealScreen (
    navigationBack: () -> Unit,
    model: AppealViewModel = hiltViewModel()
) {
        // Intercepts the system back press while this screen is composed and sends it to
        // navigationBack, like the toolbar icon does.
        BackHandler {
            navigationBack()
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.screenBackground, shape = RectangleShape)
        ) {
            // Only the screen types at ordinals 2..4 show the appeal title
            val toolbarTitle = when (model.screenType.value.ordinal) {
                // For example, ordinal 3 shows the appeal string, while ordinal 0 or 1 leaves the
                // title as an empty string.
                2, 3, 4 -> stringResource(R.string.appeal)
                else -> ""
            }

            ToolbarWithImage(
                title = toolbarTitle,
                onNavigationIconClick = {
                    navigationBack()
                },
                onImageClick = {}
            )

            // SharedTransitionLayout supplies the SharedTransitionScope receiver that
            // AppealScreenContent is declared on.
            SharedTransitionLayout {
                AppealScreenContent (
                    model = model,
                    onBackClick = {
                        navigationBack()
                    }
                )
            }
        }
}

/** The appeal's screens, one at a time, sliding in the direction AppealActionHandler picks. */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun SharedTransitionScope.AppealScreenContent(model: AppealViewModel, onBackClick: () -> Unit) {
    // The transitionSpec result is cast to ContentTransform, so that lambda must return one or the
    // cast throws a ClassCastException at runtime.
    AnimatedContent(
        targetState = model.screenType.value,
        transitionSpec = { AppealActionHandler(model, 0).invoke(null) as ContentTransform },
        label = "AppealScreenType"
    ) { screenType ->
        TransitionContentRenderer(model, this@AppealScreenContent, onBackClick, 0).invoke(this, screenType)
    }
}
