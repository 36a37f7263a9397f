/*
 * Shows the main shell for a given nav controller and intent flow, and ties app-wide navigator
 * events to that same controller. The bottom bar composable slides the tab bar in and out, and
 * shows it only while the shell asks for it and the view model has tabs.
 */
package ru.sellatec.b2c.ui.sellatec

import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.Flow
import sellatec.core.common.navigation.Navigator

/**
 * Holds its three dependencies so the screen can later be invoked as a plain composable call; the
 * view model comes from the hiltViewModel default of SellatecMainView.
 */
class ComposeLambda(
    private val navController: NavHostController,
    private val flow: Flow<Pair<Long, Intent?>?>,
    private val navigator: Navigator
) {
    @Composable
    operator fun invoke() {

        SellatecMainView(
            navController,
            flow,
        )

        // Keyed on navController, so the navigator's events are followed once per controller rather
        // than on every recomposition.
        LaunchedEffect(navController) {
            collectNavigatorEvents(navigator, navController)
        }
    }
}

@Composable
fun SellatecBottomBar(
    isBottomBarVisible: MutableState<Boolean>,
    viewModel: SellatecViewModel,
    navController: NavHostController
) {
    // Insets padding lifts the bar above the system navigation bar. Both slide offsets equal the
    // bar's full height, so it enters from, and leaves to, just below that line.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.navigationBars)
    ) {
        // Shown only while visible and there is something to show
        AnimatedVisibility(
            visible = isBottomBarVisible.value && viewModel.navigationItemsReadable.value.isNotEmpty(),
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it })
        ) {
            SlideBottomNavBar(navController, viewModel, viewModel.navigationItemsReadable.value)
        }
    }
}
