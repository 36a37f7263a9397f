/*
 * Draws the bottom tab bar with a selection mark and takes over system back while the bar is
 * composed. One remembered index is shared by the bar and the mark: route changes write it, and
 * the mark reads it to pick its icon. The mark's content is built once and handed to the bar. Back
 * presses go through a remembered action that is also given the shake controller.
 */
package ru.sellatec.b2c.ui.sellatec

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.foundation.layout.size
import androidx.compose.material.Colors
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LookaheadScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import sellatec.core.common.presentation.shake.ShakeController
import sellatec.core.common.presentation.shake.rememberShakeController
import sellatec.core.common.presentation.shake.shake
import sellatec.core.common.presentation.theme.navigationItemSelected
import ru.sellatec.b2c.navigation.NavigationBottom

@Composable
fun SlideBottomNavBar(
    navController: NavController,
    viewModel: SellatecViewModel,
    items: List<NavigationBottom>
) {
    val colors = MaterialTheme.colors
    val context = LocalContext.current

    val currentBackStackEntry = navController.currentBackStackEntryAsState()

    val shakeController = rememberShakeController()

    // Starts at the first tab and changes only when the current route exactly equals a tab's
    // route.
    val selectedIndex = remember { mutableIntStateOf(0) }

    // Built once with no keys; the shake controller and index it captures are themselves
    // remembered, so they stay the same across recompositions.
    val contentSlot = remember {
        movableContentOf { modifier: Modifier, slotColors: Colors, slotItems: List<NavigationBottom> ->
            SelectComposable(modifier, slotColors, shakeController, slotItems, selectedIndex)
        }
    }

    val backAction: () -> Unit = remember(navController, context, shakeController) {
        BackNavigationAction(
            navController = navController,
            context = context,
            shakeController = shakeController
        )
    }


    // Any back press while the bar is composed goes to this action instead of the default pop.
    BackHandler(onBack = backAction)

    LookaheadScope {
        val currentDestination = currentBackStackEntry.value?.destination?.route

        LaunchedEffect(currentDestination) {
            // Exact match only. On a nested route such as map/42 no tab matches, -1 comes back and
            // the previous mark stays.
            val newIndex = items.indexOfFirst { it.route == currentDestination }
            if (newIndex != -1) {
                selectedIndex.intValue = newIndex
            }
        }

        // The bar places the selection mark inside the selected tab; being movable content, the
        // mark keeps its state while it moves from tab to tab.
        BottomNavBarContent(
            colors, items, navController, LocalView.current, shakeController, viewModel,
            currentBackStackEntry, selectedIndex,
        ) { contentSlot(Modifier.fillMaxWidth(), colors, items) }(this)
    }
}

/** The mark of the selected tab: its icon in the accent colour, shaken on each tab change. */
@Composable
private fun SelectComposable(
    modifier: Modifier,
    colors: Colors,
    shakeController: ShakeController,
    items: List<NavigationBottom>,
    selectedIndex: MutableIntState,
) {
    // getOrNull draws no mark when the index is past the end, for example after the list shrinks.
    items.getOrNull(selectedIndex.intValue)?.let { item ->
        Icon(
            painterResource(item.iconRes), null,
            modifier.size(40.dp).shake(shakeController), tint = colors.navigationItemSelected,
        )
    }
}
