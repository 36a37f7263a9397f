/*
 * Hosts the app in one activity: a splash screen held until the splash view model is ready, a
 * connectivity callback registered for the activity's life, and Compose content that picks the
 * theme and runs the cold start graph. Every launch or new intent is pushed into a shared state
 * flow with a timestamp, and the shell and the intent router read that flow. The main shell
 * decides from the current route whether the tab bar shows, recolours the system bars to match,
 * and returns to the main route when the country changes.
 */
package ru.sellatec.b2c.ui.sellatec

import android.content.Intent
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.sellatec.b2c.NetworkMonitor
import ru.sellatec.b2c.di.NavigatorEntryPoint
import ru.sellatec.b2c.navigation.BottomNavigationGraph
import ru.sellatec.b2c.navigation.coldStartGraph
import ru.sellatec.b2c.ui.routing.OutAppRouter
import ru.sellatec.b2c.ui.splash.SplashViewModel
import sellatec.core.common.api.models.DayNightMode
import sellatec.core.common.presentation.theme.BottomBarDark
import sellatec.core.common.presentation.theme.BottomBarLight
import sellatec.core.common.presentation.theme.ProvideThemeMode
import sellatec.core.common.presentation.theme.SystemBarDark
import sellatec.core.common.presentation.theme.SystemBarLight
import sellatec.core.common.presentation.theme.TextSelectionBackground
import sellatec.core.common.presentation.theme.TextSelectionHandle
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.utils.setSystemBarsColors

@AndroidEntryPoint
class SellatecActivity : Hilt_SellatecActivity() {

    @Inject
    lateinit var splashViewModel: SplashViewModel

    /**
     * Set in onCreate only after its callback is registered; onDestroy reads it to unregister.
     */
    lateinit var networkMonitor: NetworkMonitor

    /**
     * Starts at null. Each value pairs a millisecond timestamp with an intent, so a later intent
     * yields a pair unequal to the current one, and the StateFlow, which skips equal values, still
     * delivers it.
     */
    val intentFlow = MutableStateFlow<Pair<Long,Intent?>?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()


        val splashScreen = installSplashScreen()
        // The system splash stays up while this returns true, that is until isReady turns true.
        splashScreen.setKeepOnScreenCondition {
            !splashViewModel.isReady.value
        }

        val monitor = NetworkMonitor(application)
        monitor.connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), monitor.callback)
        networkMonitor = monitor

        setContent {

            // Only the top content padding of this outer Scaffold is applied.
            Scaffold(
                modifier = Modifier
                    .fillMaxSize()
            ) { contentPadding ->

                Box(
                    modifier = Modifier
                        .fillMaxSize().padding(top = contentPadding.calculateTopPadding())

                ) {
                    AppNavigator()

                }
            }
        }

        // The launch intent goes through the same flow as later ones, so readers see it as the
        // first event.
        lifecycleScope.launch {
            intent.let { intent ->

                intentFlow.emit(Pair(System.currentTimeMillis(),intent))
            }
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Each intent delivered to the running activity is stamped with the current time and
        // replaces the flow's value.
        lifecycleScope.launch {
            intent.let { intent ->


                intentFlow.emit(Pair(System.currentTimeMillis(),intent))

            }
        }
    }

    override fun onResume() {
        super.onResume()

    }


    override fun onDestroy() {
        // If onCreate stopped before networkMonitor was set, reading the lateinit throws. That
        // exception, and any error from unregistering, is caught so super.onDestroy still runs.
        try {
            networkMonitor.connectivityManager.unregisterNetworkCallback(networkMonitor.callback)
        } catch (ignored: Exception) {}
        super.onDestroy()
    }
}

/**
 * Основной composable экран с навигационной оболочкой.
 *
 * Управляет видимостью bottom bar и цветами системных панелей
 * в зависимости от режима день/ночь.
 *
 * @param navController Навигационный контроллер
 * @param intentFlow Поток интентов
 * @param model ViewModel экрана
 */
@Composable
fun SellatecMainView(
    navController: NavHostController,
    intentFlow: Flow<Pair<Long, Intent?>?>,
    model: SellatecViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // Remembered once, but it is a State read through value below, so mode changes still reach the
    // effect keys.
    val dayNightMode = remember { model.dayNightModeReadable }
    val isBarsVisible = rememberSaveable { mutableStateOf(true) }
    val isSystemInDarkTheme = isSystemInDarkTheme()

    LaunchedEffect(Unit) {
        // Each country change pops back to the main route and keeps main itself on the stack.
        model.countryChangeEventsFlow.collect {
            navController.popBackStack("main", false)
        }
    }

    LaunchedEffect(Unit) {
        val routesToShowUisFor = listOf(
            "main",
            "bottom_navigation_promo",
            "qr",
            "map",
            "refuel",
            "menu",
        )
        // Bars show for a listed route or for any route built on one with a path or query part.
        // For example, map/42 and qr?code=1 match, mapper does not, and a null route hides them.
        navController.currentBackStackEntryFlow.collect {
            val route = it.destination.route
            isBarsVisible.value = routesToShowUisFor.any { routeToShow ->
                route != null && (route == routeToShow || route.startsWith("$routeToShow/") || route.startsWith(
                    "$routeToShow?"
                ))
            }
        }
    }

    // Reruns whenever bar visibility or the chosen mode changes; System mode uses the device theme
    // read at this composition.
    LaunchedEffect(isBarsVisible.value, dayNightMode.value) {
        val isDarkTheme = when (dayNightMode.value) {
            DayNightMode.Day -> false
            DayNightMode.Night -> true
            DayNightMode.System -> isSystemInDarkTheme
        }
        // With the tab bar shown, the last two colours passed are the bottom bar ones, so the
        // system navigation area matches it. Otherwise both pairs are the system bar colours.
        if (isBarsVisible.value) {
            setSystemBarsColors(
                context,
                isDarkTheme,
                SystemBarLight.toArgb(),
                SystemBarDark.toArgb(),
                BottomBarLight.toArgb(),
                BottomBarDark.toArgb(),
            )
        } else {
            setSystemBarsColors(
                context,
                isDarkTheme,
                SystemBarLight.toArgb(),
                SystemBarDark.toArgb(),
                SystemBarLight.toArgb(),
                SystemBarDark.toArgb(),
            )
        }
    }

    androidx.compose.material3.Scaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = {
            SellatecBottomBar(
                isBottomBarVisible = isBarsVisible,
                viewModel = model,
                navController = navController,
            )
        },
        containerColor = MaterialTheme.colors.screenBackground,
        contentWindowInsets = WindowInsets.systemBars.union(WindowInsets.displayCutout),
    ) {
        // This padding comes from the system bar and display cutout insets together with the
        // bottom bar's height.
        ScreenContent(
            it,
            navController,
            intentFlow,
        )
    }
}

/**
 * Root composable - создаёт NavHostController, задаёт цвета выделения текста
 * и показывает основной View.
 *
 * @param intentFlow Поток интентов
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SellatecView(
    intentFlow: Flow<*>,
) {
    // This view owns its own nav controller. The navigator is pulled from the application's Hilt
    // component through an entry point, since a composable gets no field injection.
    val navController = rememberNavController()

    val navigator = EntryPointAccessors
        .fromApplication(LocalContext.current.applicationContext, NavigatorEntryPoint::class.java)
        .navigator()

    val sellatecTextSelectionColors = TextSelectionColors(
        handleColor = TextSelectionHandle,
        backgroundColor = TextSelectionBackground,
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background, shape = RectangleShape)
    ) {
        CompositionLocalProvider(
            LocalTextSelectionColors provides sellatecTextSelectionColors,
        ) {
            // Keyed on Unit, so navigator events are collected once for the life of this
            // composition.
            LaunchedEffect(Unit) {
                collectNavigatorEvents(navigator, navController)
            }

            // The cast is unchecked: a flow of another element type passes here and fails only
            // where its elements are used as pairs.
            SellatecMainView(
                navController = navController,
                intentFlow = intentFlow as Flow<Pair<Long, Intent?>?>,
            )
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun RequestNotificationsPermission() {
    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions ask for
    // nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val notificationsPermissionState = rememberPermissionState(
            android.Manifest.permission.POST_NOTIFICATIONS,
        )
        // Launches the request once per entry into composition.
        LaunchedEffect(Unit) {
            notificationsPermissionState.launchPermissionRequest()
        }
    }
}

/**
 * The tabs graph with the router of incoming intents over it, inside the shell's padding.
 */
@Composable
fun ScreenContent(
    padding: PaddingValues,
    navController: NavHostController,
    intentFlow: Flow<Pair<Long, Intent?>?>,
) {
    Box(modifier = Modifier.fillMaxSize().padding(padding)) {
        BottomNavigationGraph(navController)
        OutAppRouter(intentFlow, navController)
    }
}

/**
 * The activity's content: the cold start graph in the theme the user chose, and the notifications
 * permission request.
 */
@Composable
fun SellatecActivity.AppNavigator() {
    val navController = rememberNavController()
    // The theme flag follows the mode held by the splash view model; System defers to the device
    // setting.
    val mode by splashViewModel.dayNightModeState
    ProvideThemeMode(
        when (mode) {
            DayNightMode.Day -> false
            DayNightMode.Night -> true
            DayNightMode.System -> isSystemInDarkTheme()
        }
    ) {
        coldStartGraph(navController, intentFlow)
        RequestNotificationsPermission()
    }
}
