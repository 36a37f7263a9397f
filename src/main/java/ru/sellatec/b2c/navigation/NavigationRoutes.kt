/*
 * Composable route functions that turn a navigation destination into its feature screen: each
 * reads its string arguments from the current back stack entry through arg(), wraps navController
 * in callback objects or lambdas, and passes them to the screen. entry() casts
 * LocalViewModelStoreOwner to NavBackStackEntry, so these functions only work when composed inside
 * a NavHost destination; elsewhere the cast throws ClassCastException. Paths and queries are built
 * by string templates, so a null argument appears in them as the text null. Results returned from
 * web screens come through result(), which clears each value after reading it.
 */
package ru.sellatec.b2c.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.db.callbacks.TaggedLambda
import java.net.URLDecoder
import java.net.URLEncoder
import ru.sellatec.b2c.ui.main.MainScreen
import ru.sellatec.b2c.ui.sellatec.navigateIfNotCurrent
import ru.sellatec.b2c.ui.sellatec.navigateToMapStation
import ru.telnotro.lukoilmobileapp.R
import sellatec.core.common.presentation.stub.FeatureDisabledScreen
import sellatec.core.common.presentation.web.CloseableWebScreen
import sellatec.core.common.presentation.web.PaymentWebViewClient
import sellatec.core.common.presentation.web.WebScreen
import sellatec.feature.about.presentation.app.AboutAppScreen
import sellatec.feature.about.presentation.company.AboutCompanyScreen
import sellatec.feature.account_deletion.impl.presentation.AccountDeletionScreen
import sellatec.feature.card_details.impl.presentation.CardDetailsScreen
import sellatec.feature.card_details.impl.presentation.GetPointsScreen
import sellatec.feature.card_details.impl.presentation.LevelUpScreen
import sellatec.feature.card_details.impl.presentation.showLoyaltyProgramScreen
import sellatec.feature.cards.impl.presentation.auth.ActivateCardScreen
import sellatec.feature.cards.impl.presentation.auth.AuthCardPasswordScreen
import sellatec.feature.cards.impl.presentation.auth.AuthCardsScreen
import sellatec.feature.cards.impl.presentation.auth.AuthCardsViewModel
import sellatec.feature.cards.impl.presentation.auth.AuthScreen
import sellatec.feature.cards.impl.presentation.auth.AuthSmsScreen
import sellatec.feature.cards.impl.presentation.auth.CardSmsScreen
import sellatec.feature.cards.impl.presentation.auth.CardsLimitScreen
import sellatec.feature.cards.impl.presentation.auth.ConnectByCardNumberScreen
import sellatec.feature.cards.impl.presentation.auth.ConnectForbiddenScreen
import sellatec.feature.cards.impl.presentation.auth.CreateVirtualCardScreen
import sellatec.feature.cards.impl.presentation.auth.RegisterCardScreen
import sellatec.feature.cards.impl.presentation.auth.TempCardPasswordScreen
import sellatec.feature.cards.impl.presentation.forecast.BurningPointsScreen
import sellatec.feature.cards.impl.presentation.password.CreatePasswordScreen
import sellatec.feature.cards.impl.presentation.unbind.UnbindCardScreen
import sellatec.feature.change.password.card.impl.presentation.ChangePasswordScreen
import sellatec.feature.charity.impl.presentation.CharityScreen
import sellatec.feature.check_app_version.impl.presentation.UpdateAppScreen
import sellatec.feature.coupons_impl.presentation.CouponsScreen
import sellatec.feature.e_agreement.impl.presentation.EDataScreen
import sellatec.feature.favorites_impl.presentation.FavoritesScreen
import sellatec.feature.fueling.impl.presentation.FuelDispenserScreen
import sellatec.feature.fueling.impl.presentation.FuelPostDataScreen
import sellatec.feature.fueling.impl.presentation.FuelPrepaymentScreen
import sellatec.feature.fueling.impl.presentation.FuelScreen
import sellatec.feature.fueling.impl.presentation.FuelingErrorScreen
import sellatec.feature.help.impl.presentation.AppealScreen
import sellatec.feature.help.impl.presentation.HelpScreen
import sellatec.feature.help.impl.presentation.QAScreen
import sellatec.feature.help.impl.presentation.QuestionsScreen
import sellatec.feature.map.presentation.map_filters.MapFilterScreen
import sellatec.feature.map.presentation.map_search.MapSearchScreen
import sellatec.feature.news.impl.presentation.details.NewsDetailsScreen
import sellatec.feature.news.impl.presentation.list.NewsScreen
import sellatec.feature.partners_impl.presentation.PartnersScreen
import sellatec.feature.partners_impl.presentation.category.PartnersCategoryScreen
import sellatec.feature.partners_impl.presentation.details.PartnersOfferDetailsScreen
import sellatec.feature.payment.impl.presentation.PaymentScreen
import sellatec.feature.permissions.impl.presentation.GeoPermissionScreen
import sellatec.feature.products.impl.presentation.ProductsScreen
import sellatec.feature.promocodes.impl.presentation.PromoCodesScreen
import sellatec.feature.promocodes.impl.presentation.PromoCodesViewModel
import sellatec.feature.quiz.impl.presentation.QuizScreen
import sellatec.feature.rating.impl.presentation.RatingScreen
import sellatec.feature.regions.impl.presentation.list.RegionListScreen
import sellatec.feature.save_forest.impl.presentation.carbon_dioxide_calc.CarbonDioxideCalcScreen
import sellatec.feature.settings.impl.presentation.SettingsScreen
import sellatec.feature.settings.impl.presentation.SettingsViewModel
import sellatec.feature.settings.impl.presentation.change_email.ChangeEmailScreen
import sellatec.feature.settings.impl.presentation.change_phone_number.ChangePhoneNumberScreen
import sellatec.feature.settings.impl.presentation.loyalty_cards.LoyaltyCardsScreen
import sellatec.feature.settings.impl.presentation.notifications.NotificationSettingsScreen
import sellatec.feature.settings.impl.presentation.payment_methods.bind.PaymentMethodsScreen
import sellatec.feature.transaction.impl.presentation.TransactionsScreen
import sellatec.feature.unbind_card_handler.impl.presentation.UnbindingCardScreen
import sellatec.feature_promo_impl.presentation.details.PromoDetailsScreen
import sellatec.feature_promo_impl.presentation.list.PromoScreen

// The destination's own back stack entry: NavHost provides it as the view model store owner.
@Composable
private fun entry() = LocalViewModelStoreOwner.current as NavBackStackEntry

/**
 * Bundle.getString gives null when the entry has no arguments, the name is absent or the value is
 * not a String, so each caller picks its own fallback, such as orEmpty() or toIntOrNull() ?: 0.
 */
@Composable
private fun arg(name: String) = entry().arguments?.getString(name)

// Reads a result that a web screen left on this entry, then clears it so it is handled once.
@Composable
private fun result(key: String): Boolean? = entry().savedStateHandle.run { get<Boolean>(key).also { set(key, null) } }

/**
 * Builds a new lambda on every call, so screens get a fresh instance on each recomposition; the
 * Boolean that popBackStack returns is dropped because the lambda's type returns Unit.
 */
private fun NavController.back(): () -> Unit = { popBackStack() }

/**
 * The possibly null string from the screen goes to navigateToWebPage as the uri unchanged; no
 * encoding happens here.
 */
private fun NavController.link(): (String?) -> Unit = { navigateToWebPage(uri = it) }

/** Content of the "main" tab; promos open in the menu list or in their own tab as the country sets. */
@Composable
internal fun BottomNavigationNavGraph(model: BottomNavigationViewModel, navController: NavHostController) = MainScreen(
    NavHostRouteAction(navController, 4), NavHostRouteAction(navController, 8),
    { navController.navigate("rating?rating=$it&navFromTransaction=false") }, DeepLinkRouter(navController, 2),
    { if (model.state.value.promoInMenu) navController.navigate("promo") else navController.navigateIfNotCurrent("bottom_navigation_promo") },
    DeepLinkRouter(navController, 3), RouteNavigator(navController, 3), NavHostRouteAction(navController, 9),
    NavHostRouteAction(navController, 10), NavHostRouteAction(navController, 11), NavHostRouteAction(navController, 5),
    NavigationActions(navController, 3), navController.link(),
    { skip, url -> RouteNavigator(navController, 1)(skip, URLEncoder.encode(url.orEmpty(), "utf-8")) },
    SessionRouteNavigator(navController, 0), NavHostRouteAction(navController, 6), NavHostRouteAction(navController, 7),
)

@Composable
fun AboutCompanyContent(navController: NavController) = AboutCompanyScreen(CardNavigationAction(navController, 16))

/**
 * A missing appVersion argument reaches the screen as an empty string rather than null.
 */
@Composable
fun AboutAppContent(navController: NavController) =
    AboutAppScreen(arg("appVersion").orEmpty(), navController.back(), navController.link())

/** web/{uri} shows the plain web screen, closeable_web?title&uri the one with a title bar. */
@Composable
fun WebContent(navController: NavController) {
    // The uri is used as it comes from the entry's arguments; no decoding is applied here, unlike
    // the title.
    val uri = arg("uri")
    // With no uri, or an empty one, the destination composes nothing at all, not even a back
    // button.
    if (uri.isNullOrEmpty()) return
    // Both web routes share this function, so the route string decides the screen: a route
    // starting with the Web route and a slash, like the web/{uri} form, gets the plain screen; any
    // other route, including a null one, gets the closeable screen.
    if (entry().destination.route?.startsWith(NavigationGraph.Web.route + "/") == true) {
        WebScreen(url = uri, onClickExitButton = navController.back())
    } else {
        // The title is URL-decoded; if decoding throws, for example on a malformed percent escape
        // such as %G1, the title becomes null instead of failing the screen.
        val title = arg("title")?.let { try { URLDecoder.decode(it, "utf-8") } catch (e: Exception) { null } }
        CloseableWebScreen(title = title, url = uri, navigationBack = navController.back())
    }
}

@Composable
private fun PaymentWeb(navController: NavController, onResult: (Boolean) -> Unit) {
    val uri = arg("uri")
    if (uri.isNullOrEmpty()) return
    val context = LocalContext.current
    // The client is remembered per uri, so the context and onResult captured on first composition
    // stay in use until the uri changes, even though a new handler object is built on every
    // recomposition.
    val client = remember(uri) { PaymentWebViewClient(context, onResult) }
    // Closing the page goes through the card navigation action with 21, not through a plain
    // popBackStack.
    CloseableWebScreen(url = uri, client = client, navigationBack = CardNavigationAction(navController, 21))
}

/**
 * Same web flow as PaymentWebRoute; only the handler given as onResult differs, 5 here against 23
 * there.
 */
@Composable
fun PaymentBindWeb(navController: NavController) = PaymentWeb(navController, NavigationActionHandler(navController, 5))

@Composable
fun PaymentWebRoute(navController: NavController) = PaymentWeb(navController, NavigationActionHandler(navController, 23))

@Composable
fun AuthCardRoute(navController: NavController) = AuthScreen(
    HelpNavigationAction(navController, 26), NavigationActionHandler(navController, 19), DeepLinkRouter(navController, 17),
)

@Composable
fun AuthCardSmsRoute(navController: NavController) = AuthSmsScreen(navController.back(), DeepLinkRouter(navController, 11))

@Composable
fun AuthCardsRoute(navController: NavController) {
    // authId is read once per composition and captured by the card callback below; a missing value
    // ends up in the path as null, as in auth_card_password/{number}/{cardId}/{phone}/null.
    val authId = arg("authId")
    val model = hiltViewModel<AuthCardsViewModel>()
    // The card callback ignores its last two arguments and looks up the card's number in the
    // model's current cards; first throws NoSuchElementException if no card has that id.
    AuthCardsScreen(
        navController.back(),
        { cardId, phone, _, _ ->
            val card = model.uiState.value.cards.first { it.id == cardId }.number
            // Segment order is number, id, phone, authId, the same order ConnectByCardNumberRoute
            // uses for this path.
            navController.navigate("auth_card_password/$card/$cardId/$phone/$authId")
        },
        DeepLinkRouter(navController, 4), DeepLinkRouter(navController, 5), model,
    )
}

/**
 * The activation callback keeps its parameter order in the path: phone, authId, cardId, card, with
 * authId taken from the callback itself.
 */
@Composable
fun CardPasswordRoute(navController: NavController) = AuthCardPasswordScreen(
    HelpNavigationAction(navController, 3), CardFlowRouter(navController, 1), navController.back(),
    ProfileNavigationAction(navController, 18),
    { phone, authId, cardId, card -> navController.navigate("activate_card/$phone/$authId/$cardId/$card") },
    NavigationActionHandler(navController, 9),
)

@Composable
fun CardPasswordActivationRoute(navController: NavController) = ActivateCardScreen(
    HelpNavigationAction(navController, 3), ProfileNavigationAction(navController, 18), navController.back(),
    PaymentNavigationAction(navController, 9),
)

@Composable
fun CreateVirtualCardRoute(navController: NavController) = CreateVirtualCardScreen(
    DeepLinkRouter(navController, 16), ProfileNavigationAction(navController, 18), navController.back(),
    PaymentNavigationAction(navController, 9),
)

/**
 * The unchecked cast only makes the compiler accept TaggedLambda as a one-string callback; at run
 * time just the Function1 interface is checked, so a type mismatch would appear only when the
 * screen calls it. A missing cardType is passed as an empty string.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TempCardPasswordRoute(navController: NavController) =
    TempCardPasswordScreen(navController.back(), TaggedLambda(23, navController, arg("cardType").orEmpty()) as (String) -> Unit)

/**
 * The first callback's arguments go into auth_card_password in the order they arrive; the second
 * builds register_card from cardId, phone and authId.
 */
@Composable
fun ConnectByCardNumberRoute(navController: NavController) = ConnectByCardNumberScreen(
    NavigationActionHandler(navController, 10),
    { card, cardId, phone, authId -> navController.navigate("auth_card_password/$card/$cardId/$phone/$authId") },
    { cardId, phone, authId -> navController.navigate("register_card/$cardId/$phone/$authId") },
    ProfileNavigationAction(navController, 18), navController.back(), PaymentNavigationAction(navController, 9),
)

/**
 * phone is passed as is, so the screen receives null when the argument is absent.
 */
@Composable
fun ConnectForbiddenRoute(navController: NavController) =
    ConnectForbiddenScreen(arg("phone"), navController.back(), ProfileNavigationAction(navController, 18))

@Composable
fun RegisterRoute(navController: NavController) = RegisterCardScreen(
    DeepLinkRouter(navController, 13), ProfileNavigationAction(navController, 18), navController.back(),
    PaymentNavigationAction(navController, 9),
)

@Composable
fun CardSmsRoute(navController: NavController) {
    // cardType is read from this route and captured; when absent it is written into the query as
    // cardType=null. Query values are inserted without URL encoding.
    val cardType = arg("cardType")
    CardSmsScreen(navController.back(), { phone, authId, cardId ->
        navController.navigate("temp_card_password?phone=$phone&authId=$authId&cardId=$cardId&cardType=$cardType")
    })
}

@Composable
fun CardsLimitRoute(navController: NavController) =
    CardsLimitScreen(ProfileNavigationAction(navController, 18), navController.back())

/**
 * currentPassword may be null when the route has no such argument; the screen gets it unchanged.
 */
@Composable
fun CreatePasswordRoute(navController: NavController) =
    CreatePasswordScreen(arg("currentPassword"), HelpNavigationAction(navController, 3), navController.back())

@Composable
fun ChangePasswordRoute(navController: NavController) = ChangePasswordScreen(navController.back())

@Composable
fun UnbindCardRoute(navController: NavController) {
    val authId = arg("authId")
    // Unlike CardPasswordRoute, authId here comes from this route's arguments and the callback's
    // third argument is ignored, so cardId 7 and card 1234 become
    // activate_card/{phone}/{authId}/7/1234.
    UnbindCardScreen(
        navController.back(), ProfileNavigationAction(navController, 18),
        { cardId, phone, _, card -> navController.navigate("activate_card/$phone/$authId/$cardId/$card") },
        HelpNavigationAction(navController, 3),
    )
}

@Composable
fun BurningPointsRoute(navController: NavController) = BurningPointsScreen(navController.back())

/**
 * Both back and complete pop the back stack, each through its own lambda from back().
 */
@Composable
fun CharityRoute(navController: NavController) = CharityScreen(
    navigationBack = navController.back(), navigationAuthCard = ProfileNavigationAction(navController, 18),
    navigationComplete = navController.back(), navigationFoundation = navController.link(),
)

@Composable
fun TransactionsRoute(navController: NavController) = TransactionsScreen(
    navigationBack = navController.back(), navigationSupport = PaymentNavigationAction(navController, 9),
    navigationRating = NavigationActionHandler(navController, 15),
)

@Composable
fun RatingRoute(navController: NavController) = RatingScreen(navController.back())

/**
 * navigationGetPoints turns whatever value the screen passes into its string form before handing
 * it on, so a null arrives as the text null.
 */
@Composable
fun CardDetailsRoute(navController: NavController) = CardDetailsScreen(
    navigationBack = navController.back(),
    navigationLevelUp = CardFlowRouter(navController, 0),
    navigationSettings = CardNavigationAction(navController, 9),
    navigationTransactions = CardNavigationAction(navController, 10),
    navigationLoyaltyProgram = CardNavigationAction(navController, 11),
    navigationGetPoints = { NavigationActionHandler(navController, 1)("$it") },
    navigateBurningPoints = CardNavigationAction(navController, 12),
)

@Composable
fun LoyaltyProgramRoute(navController: NavController) = showLoyaltyProgramScreen(navController.back())

/**
 * Both levels fall back to 0 when the argument is missing or not an integer: "3" gives 3, while
 * "3a" or null gives 0. The promo callback ignores its second argument and puts only the id into
 * the promo_details query.
 */
@Composable
fun LevelUpRoute(navController: NavController) = LevelUpScreen(
    arg("currentLevel")?.toIntOrNull() ?: 0, arg("nextLevel")?.toIntOrNull() ?: 0,
    arg("date").orEmpty(), arg("fuel").orEmpty(), arg("purchases").orEmpty(),
    ProfileNavigationAction(navController, 24), navController.back(),
    { id, _ -> navController.navigate("promo_details?promoId=$id") }, ProfileNavigationAction(navController, 26),
)

/**
 * The screen's networkId comes from the argument named card and may be null.
 */
@Composable
fun GetPointsRoute(navController: NavController) =
    GetPointsScreen(networkId = arg("card"), navigationBack = navController.back(), navigationLink = navController.link())

@Composable
fun CouponsRoute(navController: NavController) = CouponsScreen(navController.back())

@Composable
fun UnbindingCardRoute(navController: NavController) = UnbindingCardScreen(HelpNavigationAction(navController, 3))

/**
 * Help receives three payment actions and no back callback.
 */
@Composable
fun HelpRoute(navController: NavController) = HelpScreen(
    PaymentNavigationAction(navController, 0), PaymentNavigationAction(navController, 4), PaymentNavigationAction(navController, 5),
)

@Composable
fun QuestionsRoute(navController: NavController) =
    QuestionsScreen(navigationBack = navController.back(), navigationQA = DeepLinkRouter(navController, 7))

/**
 * A missing categoryId or category becomes an empty string, so the screen always gets non-null
 * text.
 */
@Composable
fun QARoute(navController: NavController) = QAScreen(
    arg("categoryId").orEmpty(), arg("category").orEmpty(),
    navigationBack = navController.back(), navigationLink = navController.link(),
)

@Composable
fun AppealRoute(navController: NavController) = AppealScreen(navController.back())

/**
 * The fuel path takes the four callback values in the order they arrive: session, station, point,
 * name.
 */
@Composable
fun FuelDispenserRoute(navController: NavController) = FuelDispenserScreen(
    navController.back(), HelpNavigationAction(navController, 17),
    { sessionId, stationId, point, name -> navController.navigate("fuel/$sessionId/$stationId/$point/$name") },
)

@Composable
fun FuelRoute(navController: NavController) {
    // Both navigators are built anew on each composition and captured by the lambdas below.
    val postData = FuelPostNavigator(navController)
    val prepayment = FuelPrepaymentNavigator(navController)
    // The back callback ignores both arguments and pops. For post data, d, e, f and h to k are
    // turned into strings, a, b, c and g pass through, and l == true maps a null l to false. For
    // prepayment the first ten values are turned into strings and k is read with toBoolean, which
    // is true only for the text true in any letter case.
    FuelScreen(
        { _, _ -> navController.popBackStack() }, HelpNavigationAction(navController, 17),
        { a, b, c, d, e, f, g, h, i, j, k, l -> postData(a, b, c, "$d", "$e", "$f", g, "$h", "$i", "$j", "$k", l == true) },
        { a, b, c, d, e, f, g, h, i, j, k -> prepayment("$a", "$b", "$c", "$d", "$e", "$f", "$g", "$h", "$i", "$j", k.toBoolean()) },
    )
}

@Composable
fun FuelPostDataRoute(navController: NavController) {
    // sbp is true only when the argument reads true in any letter case; a missing argument or
    // other text gives false.
    val payment = PostpayPaymentNavigator(navController, arg("sbp").toBoolean())
    FuelPostDataScreen(navController.back(), payment)
}

@Composable
fun ErrorRoute(navController: NavController) = FuelingErrorScreen(navController.back())

@Composable
fun FuelPrepaymentRoute(navController: NavController) {
    val payment = PrepayPaymentNavigator(navController)
    // As in FuelRoute, the back callback ignores both of its arguments and only pops.
    FuelPrepaymentScreen({ _, _ -> navController.popBackStack() }, payment)
}

@Composable
fun ProductsRoute(navController: NavController) = ProductsScreen(
    navigationLink = navController.link(), navigationSelectOil = DeepLinkRouter(navController, 0),
    navigationBack = navController.back(),
)

// No screen of its own exists for this route; the stub names the fuel and offers back.
@Composable
fun AboutEctoRoute(navController: NavController) =
    FeatureDisabledScreen(title = stringResource(R.string.fuel_ecto), onClickBackButton = navController.back())

@Composable
fun UpdateAppRoute(navController: NavController) = UpdateAppScreen(navController.back())

@Composable
fun CardEAgreementRoute(navController: NavController) = EDataScreen(
    HelpNavigationAction(navController, 3), HelpNavigationAction(navController, 4), NavigationActionHandler(navController, 16),
)

/**
 * No plain back callback is given; both actions come from ProfileNavigationAction, with 27 and 28.
 */
@Composable
fun AccountDeletionRoute(navController: NavController) =
    AccountDeletionScreen(ProfileNavigationAction(navController, 27), ProfileNavigationAction(navController, 28))

@Composable
fun NewsRoute(navController: NavController) = NewsScreen(HelpNavigationAction(navController, 5), DeepLinkRouter(navController, 12))

@Composable
fun NewsDetailsRoute(navController: NavController) =
    NewsDetailsScreen(CardNavigationAction(navController, 20), NavigationActionHandler(navController, 4))

@Composable
fun PromoRoute(navController: NavController) = PromoScreen(ProfileNavigationAction(navController, 11), DeepLinkRouter(navController, 6))

@Composable
fun PromoCodesRoute(navController: NavController) {
    // The entry is read before hiltViewModel, which by default scopes the model to the same owner,
    // this entry.
    val entry = entry()
    val model = hiltViewModel<PromoCodesViewModel>()
    // rememberSaveable keeps the timestamp across configuration changes and saved-state restore;
    // it starts at 0 on the first visit.
    val timestamp = rememberSaveable { mutableStateOf(0L) }
    // Keyed on Unit, the effect starts once when the route enters composition and is cancelled
    // when it leaves, so recomposition does not restart the observer; it gets the entry, the
    // timestamp holder and the model.
    LaunchedEffect(Unit) { observePromoCodeTimestamp(entry, timestamp, model) }
    PromoCodesScreen(PaymentNavigationAction(navController, 10), model)
}

@Composable
fun PromoDetailsRoute(navController: NavController) =
    PromoDetailsScreen(ProfileNavigationAction(navController, 21), NavigationActionHandler(navController, 14))

@Composable
fun PartnersRoute(navController: NavController) = PartnersScreen(
    ProfileNavigationAction(navController, 22), ProfileNavigationAction(navController, 23),
    DeepLinkRouter(navController, 8), DeepLinkRouter(navController, 9),
)

@Composable
fun PartnerCategoryRoute(navController: NavController) = PartnersCategoryScreen(
    PaymentNavigationAction(navController, 1), DeepLinkRouter(navController, 18), DeepLinkRouter(navController, 19),
)

@Composable
fun PartnerDetailsRoute(navController: NavController) = PartnersOfferDetailsScreen(
    ProfileNavigationAction(navController, 17), NavigationActionHandler(navController, 12), ProfileNavigationAction(navController, 18),
)

@Composable
fun SettingsContainer(navController: NavController) {
    // Same arrangement as PromoCodesRoute: entry first, model scoped to it, saved timestamp from
    // 0, and one observer started per entry into composition.
    val entry = entry()
    val model = hiltViewModel<SettingsViewModel>()
    val timestamp = rememberSaveable { mutableStateOf(0L) }
    LaunchedEffect(Unit) { observeSettingsTimestamp(entry, timestamp, model) }
    SettingsScreen(SettingsNavigation(navController), model)
}

@Composable
fun SettingsLoyaltyCardsRoute(navController: NavController) = LoyaltyCardsScreen(
    CardNavigationAction(navController, 0), CardNavigationAction(navController, 1), CardNavigationAction(navController, 2),
)

@Composable
fun NotificationSettingsRoute(navController: NavController) = NotificationSettingsScreen(navController.back())

@Composable
fun ChangeEmailRoute(navController: NavController) = ChangeEmailScreen(navController.back())

@Composable
fun ChangePhoneRoute(navController: NavController) = ChangePhoneNumberScreen(navController.back())

@Composable
fun GeoPermissionRoute(navController: NavController) = GeoPermissionScreen(navController.back())

@Composable
fun QuizRoute(navController: NavController) =
    QuizScreen(navController.back(), ProfileNavigationAction(navController, 18), navController.link())

/**
 * result clears payResult as it reads it, so only the first composition after a value arrives
 * passes it on: a stored true is passed once, and later recompositions pass null.
 */
@Composable
fun PaymentRoute(navController: NavController) = PaymentScreen(
    result("payResult"), PaymentNavigationAction(navController, 0), PaymentNavigationAction(navController, 6),
    { navController.navigateToMapStation() }, navController.link(), NavigationActionHandler(navController, 8),
    PaymentNavigationAction(navController, 7), CardNavigationAction(navController, 2),
)

@Composable
fun FavoritesRoute(navController: NavController) = FavoritesScreen(
    navController.back(), DeepLinkRouter(navController, 10), DeepLinkRouter(navController, 3), navController.link(),
)

@Composable
fun MapFilterRoute(navController: NavController) = MapFilterScreen(navController.back())

/**
 * Map search gets no back callback; its only action is the handler built with 22.
 */
@Composable
fun MapSearchRoute(navController: NavController) = MapSearchScreen(NavigationActionHandler(navController, 22))

@Composable
fun RegionsRoute(navController: NavController) = RegionListScreen(navController.back())

/**
 * payment_bind_result is consumed the same way, so the screen sees the value on one composition
 * only.
 */
@Composable
fun ChangePaymentMethodsRoute(navController: NavController) = PaymentMethodsScreen(
    result("payment_bind_result"), navController.back(), NavigationActionHandler(navController, 13),
)

@Composable
fun CarbonDioxideRoute(navController: NavController) = CarbonDioxideCalcScreen(navController.back(), navController.link())

/**
 * No title is passed, so the stub keeps its own default title.
 */
@Composable
fun FeatureDisabledRoute(navController: NavController) = FeatureDisabledScreen(onClickBackButton = navController.back())
