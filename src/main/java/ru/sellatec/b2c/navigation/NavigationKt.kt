package ru.sellatec.b2c.navigation

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import kotlinx.coroutines.flow.Flow

@Composable
fun BottomNavigationGraph(
    navController: NavHostController,
    model: BottomNavigationViewModel = hiltViewModel(),
) {
    // Only one destination, "main"; the default model comes from hiltViewModel(), scoped to the
    // nearest view model store owner.
    NavHost(navController = navController, startDestination = "main") {
        composable("main") {
            BottomNavigationNavGraph(model, navController)
        }
    }
}

@Composable
fun coldStartGraph(navController: NavHostController, intentFlow: Flow<Intent?>) {
    // The cold start host also has one destination; the intent flow is passed on without being
    // collected here.
    NavHost(navController = navController, startDestination = "cold_start") {
        composable("cold_start") {
            ColdStartView(intentFlow, navController)
        }
    }
}
