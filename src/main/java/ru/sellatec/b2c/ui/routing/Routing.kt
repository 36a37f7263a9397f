/*
 * Turns incoming Android intents into in-app navigation and shows a login prompt sheet when the
 * view model asks for one. Timestamped intents come in through a flow, and each one is handled at
 * most once by comparing it with a saved timestamp. The intent is then passed to the view model's
 * four handlers, and the view model later emits IntentRoute values on its routes flow. A second
 * coroutine collects those routes and maps each one to a navigation call, a web page or an
 * external URL. Both coroutines and the sheet use the same RoutingViewModel and NavHostController.
 */
package ru.sellatec.b2c.ui.routing

import android.content.Intent
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import sellatec.core.common.presentation.bottomsheet.AuthBottomSheet
import sellatec.core.common.presentation.bottomsheet.SellatecBottomSheet
import sellatec.core.common.presentation.theme.sheetColor
import sellatec.core.common.utils.openUrl
import sellatec.feature.map.presentation.MapViewModel
import ru.sellatec.b2c.navigation.NavOptionsAction
import ru.sellatec.b2c.navigation.NavigationActions
import ru.sellatec.b2c.navigation.PaymentNavigationAction
import ru.sellatec.b2c.navigation.navigateToWebPage
import ru.sellatec.b2c.ui.sellatec.IntentRoute
import ru.sellatec.b2c.ui.sellatec.doActionIfAuth
import ru.sellatec.b2c.ui.sellatec.navigateIfNotCurrent
import ru.telnotro.lukoilmobileapp.R

/**
 * The view model comes from Hilt by default. The caller supplies the intent flow as pairs of a
 * timestamp and a nullable intent, and the whole pair may also be null.
 */
@Composable
fun OutAppRouter(
    intentFlow: Flow<Pair<Long, Intent?>?>,
    navController: NavHostController,
    viewModel: RoutingViewModel = hiltViewModel(),
) {
    // Until the view model's flow emits, the sheet state is hidden, so nothing shows on the first
    // frame.
    val uiState =
        viewModel.uiStateFlow.collectAsState(initial = UIData(authBottomSheetVisible = false))
    // The last handled timestamp survives recreation through rememberSaveable, so an intent
    // already handled is not replayed afterwards. It starts at 0, so the first pair passes only if
    // its timestamp is above 0.
    val lastTime = rememberSaveable { mutableLongStateOf(0L) }

    // Keyed on the flow instance, so collection restarts only when a different flow object is
    // passed in.
    LaunchedEffect(intentFlow) {
        // Each intent is handled only once, newer timestamps only
        intentFlow.filterNotNull().filter {
            // The comparison is strict. With lastTime at 5, a pair stamped 5 is dropped and one
            // stamped 6 passes. Older or re-emitted pairs are ignored the same way.
            lastTime.longValue < it.first
        }.collect {
            // The timestamp is stored before the handlers run, so the intent counts as handled
            // even if a handler does nothing with it.
            lastTime.longValue = it.first
            // Every accepted intent goes to all four handlers in this order, and this loop does
            // not stop after the first one. The intent itself may be null.
            viewModel.tryHandleAppLinksRoute(it.second)
            viewModel.tryHandleNotificationRoute(it.second)
            viewModel.tryHandleWidgetRoute(it.second)
            viewModel.tryHandleShortcutRoute(it.second)
        }
    }
    // Keyed on Unit, so route collection starts once and lasts while this composable stays in
    // composition. Each emitted route becomes exactly one branch below.
    LaunchedEffect(Unit) {
        viewModel.routes.collect { route ->
            val context = navController.context
            when (route) {
                // List and tab routes pass the NavOptionsAction.toTab builder. Detail routes such
                // as news_details are pushed with no options and carry their IDs as query
                // arguments.
                IntentRoute.NewsList -> navController.navigate(
                    route = "news",
                    builder = NavOptionsAction.toTab(NavigationTabs.News)
                )

                is IntentRoute.News -> navController.navigate("news_details?newsId=${route.newsId}")
                is IntentRoute.Partners -> navController.navigate("partners_offer_details?partnerId=${route.partnerId}&forceUrlNavigation=true")
                is IntentRoute.PartnersCategory -> navController.navigate("partners_offer_category?categoryId=${route.categoryId}")
                is IntentRoute.PartnersList -> navController.navigate(
                    route = "partners?tag=${route.tag}",
                    builder = NavOptionsAction.toTab(NavigationTabs.Partners),
                )

                IntentRoute.PromoList -> navController.navigate(
                    route = "promo",
                    builder = NavOptionsAction.toTab(NavigationTabs.Promo),
                )

                is IntentRoute.Promo -> navController.navigate("promo_details?promoId=${route.promoId}")
                // Quiz and Coupons are pushed as plain routes with no tab options.
                IntentRoute.Quiz -> navController.navigate("quiz")
                is IntentRoute.UnratedOperation -> navController.navigate("transactions?cardId=${route.cardId}")

                IntentRoute.Coupons -> navController.navigate("coupons")

                IntentRoute.Charity -> navController.navigate(
                    "charity",
                    NavOptionsAction.toTab(NavigationTabs.Charity)
                )

                IntentRoute.Help -> navController.navigate(
                    "help",
                    NavOptionsAction.toTab(NavigationTabs.Help)
                )

                IntentRoute.HelpPopularQuestions -> navController.navigate(
                    "questions",
                    NavOptionsAction.toTab(NavigationTabs.PopularQuestions)
                )

                IntentRoute.Settings -> navController.navigate(
                    "settings",
                    NavOptionsAction.toTab(NavigationTabs.Settings)
                )

                // Each settings sub-flow uses the same settings route with a flow argument. The
                // current time is added, so two requests for the same flow in a row still differ
                // in their arguments.
                IntentRoute.ChangePassword -> navController.navigate(
                    route = "settings?flow=changePassword&timestamp=${System.currentTimeMillis()}",
                    builder = NavOptionsAction.toTab(NavigationTabs.Settings),
                )

                IntentRoute.SellatecProducts -> navController.navigate(
                    "products",
                    NavOptionsAction.toTab(NavigationTabs.SellatecProducts)
                )

                // Both the page title and the address come from string resources, read through the
                // NavController's context.
                IntentRoute.SellatecProductsOil -> navController.navigateToWebPage(
                    title = context.getString(R.string.lubricant_advisor_title),
                    uri = context.getString(R.string.oilLink)
                )

                IntentRoute.Notifications -> navController.navigate(
                    route = "settings?flow=notifications&timestamp=${System.currentTimeMillis()}",
                    builder = NavOptionsAction.toTab(NavigationTabs.Notifications)
                )

                IntentRoute.PaymentsMethods -> navController.navigate(
                    route = "settings?flow=paymentMethod&timestamp=${System.currentTimeMillis()}",
                    builder = NavOptionsAction.toTab(NavigationTabs.PaymentMethods)
                )

                IntentRoute.ChangeAppTheme -> navController.navigate(
                    route = "settings?flow=changeAppTheme&timestamp=${System.currentTimeMillis()}",
                    builder = NavOptionsAction.toTab(NavigationTabs.AppTheme)
                )

                IntentRoute.UnbindCard -> navController.navigate(
                    route = "settings?flow=unbindCard&timestamp=${System.currentTimeMillis()}",
                    builder = NavOptionsAction.toTab(NavigationTabs.ExitFromAccount)
                )

                IntentRoute.DeleteAccount -> navController.navigate(
                    route = "settings?flow=deleteAccount&timestamp=${System.currentTimeMillis()}",
                    builder = NavOptionsAction.toTab(NavigationTabs.DeleteAccount)
                )

                is IntentRoute.Qr -> navController.navigate(
                    route = "qr",
                    builder = NavOptionsAction.toTab(NavigationTabs.Qr)
                )

                // The popBackStack call only happens when the current route is not already refuel,
                // because of short-circuit evaluation. If refuel is lower in the stack,
                // popBackStack pops back to it and keeps it, then returns true.
                IntentRoute.FuelingNear -> {
                    if (navController.currentDestination?.route == "refuel" || navController.popBackStack(
                            "refuel", inclusive = false
                        )
                    ) {
                        navController.currentBackStackEntry?.run {
                            // The view model is looked up by the key MapViewModel in the entry's
                            // store. The is check covers both a missing entry and an entry of
                            // another type, and in either case nothing is written.
                            val viewModel = viewModelStore["MapViewModel"]
                            if (viewModel is MapViewModel) {
                                // The flag is written to the existing map view model's saved
                                // state, not passed as a navigation argument, so the reused screen
                                // keeps its instance.
                                viewModel.savedStateHandle["nearestFueling"] = true
                            }
                        }
                    } else {
                        // This only runs when refuel is neither current nor anywhere in the back
                        // stack.
                        navController.navigateIfNotCurrent("refuel")
                    }
                }

                IntentRoute.Map -> navController.navigate(
                    route = "map",
                    builder = NavOptionsAction.toTab(NavigationTabs.Map)
                )

                is IntentRoute.Promocodes -> doActionIfAuth(
                    context,
                    { NavigationActions(navController, 3)(route.code.orEmpty()) }
                )

                is IntentRoute.Service -> navController.navigateToWebPage(
                    uri = route.url
                )

                IntentRoute.SaveForest -> doActionIfAuth(
                    context,
                    PaymentNavigationAction(navController, 12)
                )

                IntentRoute.BurningPoints -> navController.navigate(
                    "burning_points",
                    NavOptionsAction.toTab(NavigationTabs.BurningPoints)
                )

                IntentRoute.Points -> navController.navigate(
                    route = "card_details",
                    builder = NavOptionsAction.toTab(NavigationTabs.Points)
                )

                IntentRoute.Transactions -> navController.navigate(
                    route = "transactions",
                    builder = NavOptionsAction.toTab(NavigationTabs.Transactions)
                )

                // This route has no navigation here and is consumed without effect.
                IntentRoute.MtsSubscribe -> Unit

                IntentRoute.ConnectCard -> navController.navigate(
                    route = "auth_card",
                    builder = NavOptionsAction.toTab(NavigationTabs.AddCard)
                )

                is IntentRoute.Fueling -> {
                    val stationId = route.stationId
                    // A non-numeric value becomes null. For example, "3" gives 3, "03" gives 3 and
                    // is stored as "3", and "abc" gives null.
                    val pointNumber = route.fuelingPointNumber.toIntOrNull()

                    // The query part is stripped, so a current route like map?stationId=... still
                    // counts as map. The refuel check above compares the whole route instead.
                    if (navController.currentDestination?.route?.substringBefore('?') == "map" || navController.popBackStack(
                            "map", inclusive = false
                        )
                    ) {
                        // As with FuelingNear, an existing map entry is reused and receives both
                        // values through its saved state. The point number is stored as a string
                        // or null.
                        navController.currentBackStackEntry?.run {
                            val viewModel = viewModelStore["MapViewModel"]
                            if (viewModel is MapViewModel) {
                                viewModel.savedStateHandle["stationId"] = stationId
                                viewModel.savedStateHandle["fuelingPointNumber"] = pointNumber?.toString()
                            }
                        }
                    } else {
                        // When map is not in the back stack, both values travel as query arguments
                        // of a new map route instead.
                        navController.navigateIfNotCurrent(
                            route = "map?stationId=$stationId&fuelingPointNumber=$pointNumber"
                        )
                    }
                }

                is IntentRoute.WebBrowser -> route.url?.let(context::openUrl)
            }
        }
    }
    // Visibility follows the view model's state. Dismissing the sheet and both buttons all hide
    // it, and the login button then also navigates to the LoginPin route.
    SellatecBottomSheet(
        visible = uiState.value.authBottomSheetVisible,
        onDismissRequest = {
            viewModel.hideAuthBottomSheet()
        },
        containerColor = MaterialTheme.colors.sheetColor,
        content = {
            AuthBottomSheet(
                onNotNow = {
                    viewModel.hideAuthBottomSheet()
                },
                onLogin = {
                    viewModel.hideAuthBottomSheet()
                    navController.navigate(AppRoute.LoginPin.name)
                },
            )
        }
    )
}
