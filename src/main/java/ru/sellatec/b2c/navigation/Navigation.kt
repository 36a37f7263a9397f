package ru.sellatec.b2c.navigation

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.db.callbacks.TaggedLambda
import kotlinx.coroutines.flow.Flow

@Composable
internal fun BottomNavigationGraph(
    navController: NavHostController,
    model: BottomNavigationViewModel = hiltViewModel(),
) {
    // The tabs and every screen above them; the default model comes from hiltViewModel(), scoped
    // to the nearest view model store owner.
    NavHost(navController = navController, startDestination = "main") {
        TaggedLambda(25, navController, model).invoke(this)
    }
}

@Composable
fun coldStartGraph(navController: NavHostController, intentFlow: Flow<Pair<Long, Intent?>?>) {
    // Cold start, onboarding and the tabs shell; the intent flow is passed on without being
    // collected here.
    NavHost(navController = navController, startDestination = "cold_start") {
        TaggedLambda(24, navController, intentFlow).invoke(this)
    }
}
