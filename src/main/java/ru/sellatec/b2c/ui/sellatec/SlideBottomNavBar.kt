package ru.sellatec.b2c.ui.sellatec

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LookaheadScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import sellatec.core.common.presentation.shake.rememberShakeController

@Composable
fun SlideBottomNavBar(
    navController: NavController,
    viewModel: SellatecViewModel,
    items: List<NavigationItemEntity>
) {
    val colors = MaterialTheme.colors
    val context = LocalContext.current

    val currentBackStackEntry = navController.currentBackStackEntryAsState()

    val shakeController = rememberShakeController()

    // Starts at the first item until the current route matches one.
    val selectedIndex = remember { mutableIntStateOf(0) }

    // movableContentOf keeps the bar's composition state inside the lookahead scope instead of
    // recreating it.
    val contentSlot = remember {
        movableContentOf { modifier: Modifier ->
            SelectComposable(modifier, colors, shakeController, items, selectedIndex)
        }
    }

    // Remembered so BackHandler keeps the same lambda until navController, context or
    // shakeController changes.
    val backAction: () -> Unit = remember(navController, context, shakeController) {
        BackNavigationAction(
            navController = navController,
            context = context,
            shakeController = shakeController
        )
    }


    BackHandler(onBack = backAction)

    LookaheadScope {
        val currentDestination = currentBackStackEntry.value?.destination?.route

        LaunchedEffect(currentDestination) {
            // Routes matching no item (-1) keep the previous selection, so inner screens keep
            // their tab highlighted.
            val newIndex = items.indexOfFirst { it.baseRoute == currentDestination }
            if (newIndex != -1) {
                selectedIndex.intValue = newIndex
            }
        }

        contentSlot(Modifier.fillMaxWidth())
    }
}
