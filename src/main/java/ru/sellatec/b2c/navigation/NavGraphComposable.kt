/*
 * Registers Compose destinations on a NavGraphBuilder, one per route, and turns each screen's
 * callbacks into NavController calls. Most callbacks pop the back stack; others navigate to a
 * fixed route or build a route string from the values the callback receives. Results travel
 * between destinations through savedStateHandle. The pay web view writes "payResult" into the
 * entry below it, and Payment reads and then clears that key. The card password screens search the
 * back stack for the topmost "auth_card" entry so that back can leave the whole auth flow at once.
 */
package ru.sellatec.b2c.navigation

import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import sellatec.core.common.presentation.stub.FeatureDisabledScreen
import sellatec.core.common.presentation.web.CloseableWebScreen
import sellatec.core.common.presentation.web.PaymentWebViewClient
import sellatec.feature.about.presentation.app.AboutAppScreen
import sellatec.feature.cards.impl.presentation.auth.ActivateCardScreen
import sellatec.feature.cards.impl.presentation.auth.AuthCardPasswordScreen
import sellatec.feature.cards.impl.presentation.auth.AuthCardsScreen
import sellatec.feature.cards.impl.presentation.auth.AuthSmsScreen
import sellatec.feature.cards.impl.presentation.auth.ConnectByCardNumberScreen
import sellatec.feature.cards.impl.presentation.auth.ConnectForbiddenScreen
import sellatec.feature.cards.impl.presentation.auth.CreateVirtualCardScreen
import sellatec.feature.cards.impl.presentation.auth.TempCardPasswordScreen
import sellatec.feature.favorites_impl.presentation.FavoritesScreen
import sellatec.feature.map.presentation.map_filters.MapFilterScreen
import sellatec.feature.map.presentation.map_search.MapSearchScreen
import sellatec.feature.payment.impl.presentation.PaymentScreen
import sellatec.feature.permissions.impl.presentation.GeoPermissionScreen
import sellatec.feature.quiz.impl.presentation.QuizScreen
import sellatec.feature.regions.impl.presentation.list.RegionListScreen
import sellatec.feature.save_forest.impl.presentation.carbon_dioxide_calc.CarbonDioxideCalcScreen
import sellatec.feature.settings.impl.presentation.SettingsScreen
import sellatec.feature.settings.impl.presentation.SettingsViewModel
import sellatec.feature.settings.impl.presentation.change_email.ChangeEmailScreen
import sellatec.feature.settings.impl.presentation.change_phone_number.ChangePhoneNumberScreen
import sellatec.feature.settings.impl.presentation.loyalty_cards.LoyaltyCardsScreen
import sellatec.feature.settings.impl.presentation.notifications.NotificationSettingsScreen
import sellatec.feature.settings.impl.presentation.payment_methods.bind.PaymentMethodsScreen

/**
 * Every lambda below captures navController, so all navigation goes through whichever controller
 * is passed in here.
 */
fun NavGraphBuilder.composableScreens(navController: NavController) {
    composable(Routes.Settings) { entry ->
        val viewModel = hiltViewModel<SettingsViewModel>()
        // hiltViewModel scopes the view model to this back stack entry, and each argument the
        // entry delivers is forwarded to it through onArgument.
        entry.ObserveArgument { argument -> viewModel.onArgument(argument) }
        // Settings actions are handled by a SettingsNavigation object wrapping the same
        // controller, not by inline lambdas.
        SettingsScreen(
            onActionHandler = SettingsNavigation(navController)
        )
    }
    // Scanning goes to the Barcode destination, while adding a card by hand goes to
    // BarcodeByPhone.
    composable(Routes.LoyaltyCards) {
        LoyaltyCardsScreen(
            onBackClick = { navController.popBackStack() },
            onScanCardClick = { navController.navigate(Routes.Barcode) },
            onAddCardClick = { navController.navigate(Routes.BarcodeByPhone) }
        )
    }
    composable(Routes.NotificationSettings) {
        NotificationSettingsScreen(
            onActionHandler = { navController.popBackStack() }
        )
    }
    composable(Routes.ChangeEmail) {
        ChangeEmailScreen(
            onActionHandler = { navController.popBackStack() }
        )
    }
    composable(Routes.ChangePhoneNumber) {
        ChangePhoneNumberScreen(
            onActionHandler = { navController.popBackStack() }
        )
    }
    composable(Routes.GeoPermission) {
        GeoPermissionScreen(
            onActionHandler = { navController.popBackStack() }
        )
    }
    // The barcode handler ignores both of its arguments and always opens the same Barcode route.
    composable(Routes.AuthSms) {
        AuthSmsScreen(
            onBackActionHandler = { navController.popBackStack() },
            onBarcodeActionHandler = { _, _ -> navController.navigate(Routes.Barcode) }
        )
    }
    // Success, finish and back all end the same way, by popping the quiz off the stack.
    composable(Routes.Quiz) {
        QuizScreen(
            onNavigateToSuccessHandler = { navController.popBackStack() },
            onNavigateToFinishHandler = { navController.popBackStack() },
            onBackHandler = { _ -> navController.popBackStack() }
        )
    }
    // The virtual card route is built in the order card, cardId, phone, authId. Each value fills
    // one path segment, so none may contain "/" if the route is to match.
    composable(Routes.Cards) {
        AuthCardsScreen(
            onNavigateToQuizHandler = { navController.navigate(Routes.Quiz) },
            onNavigateToVirtualCardHandler = { card, cardId, phone, authId ->
                navController.navigate("auth_card_password/$card/$cardId/$phone/$authId")
            },
            onOpenQualityClaimWebByLinkHandler = { _, _ -> navController.popBackStack() },
            onOpenUrlHandler = { _, _ -> navController.popBackStack() }
        )
    }
    composable(Routes.Payment) {
        // The result is null when nothing has written "payResult" to this entry, for example on a
        // first visit.
        val payResult: Boolean? = it.savedStateHandle.get("payResult")
        // After this clear, every later recomposition of this entry reads null. For example, the
        // web view sets true and pops; Payment composes once with true, then with null.
        it.savedStateHandle["payResult"] = null
        // Arguments are positional in this order: result, back, Cards, Payments, two pops that
        // ignore their argument, Favorite, MapSearch.
        PaymentScreen(
            payResult,
            { navController.popBackStack() },
            { navController.navigate(Routes.Cards) },
            { navController.navigate(Routes.Payments) },
            { _ -> navController.popBackStack() },
            { _ -> navController.popBackStack() },
            { navController.navigate(Routes.Favorite) },
            { navController.navigate(Routes.MapSearch) }
        )
    }
    composable(Routes.Payments) {
        // This follows the same read-then-clear pattern as Payment, so a bind result reaches the
        // screen only once.
        val bindResult: Boolean? = it.savedStateHandle.get("payment_bind_result")
        it.savedStateHandle["payment_bind_result"] = null

        PaymentMethodsScreen(
            bindResult = bindResult,
            onActionHandler = { navController.popBackStack() },
            onPickPayMethodAction = { _ -> navController.popBackStack() }
        )
    }
    composable(
        route = Routes.PayWebView,
        arguments = Routes.PayWebViewArguments
    ) {
        val context = LocalContext.current
        // If uri is null or empty, the destination draws nothing and stays on the stack until the
        // user navigates away.
        val uri = it.arguments?.getString("uri")
        if (!uri.isNullOrEmpty()) {
            // The result is stored before the pop because previousBackStackEntry refers to the
            // Payment entry only while this entry is on top. If there is no previous entry, the
            // safe calls skip the write and the pop still runs.
            val client = PaymentWebViewClient(
                context = context,
                navController = { result ->
                    navController.previousBackStackEntry?.savedStateHandle?.set("payResult", result)
                    navController.popBackStack()
                }
            )
            // Closing the web view pops without writing payResult, so Payment then reads null.
            CloseableWebScreen(
                url = uri,
                webViewClient = client,
                onClose = { navController.popBackStack() }
            )
        }
    }
    // Both station callbacks discard their two arguments and simply return.
    composable(Routes.Favorite) {
        FavoritesScreen(
            onPaymentNavigation = { navController.navigate(Routes.Payment) },
            onRouteByStation = { _, _ -> navController.popBackStack() },
            onRouteByStation2 = { _, _ -> navController.popBackStack() },
            onBackHandler = { _ -> navController.popBackStack() }
        )
    }
    composable(Routes.MapFilter) {
        MapFilterScreen(
            onBackHandlerIndex = { navController.popBackStack() }
        )
    }
    composable(Routes.RegionList) {
        RegionListScreen(
            onNavigateBackIndex = { navController.popBackStack() }
        )
    }
    composable(Routes.MapSearch) {
        MapSearchScreen(
            onNavigateBackIndex = { _ -> navController.popBackStack() }
        )
    }
    // This destination is a stub screen whose only action returns to the previous destination.
    composable(Routes.DevFeatureStub) {
        FeatureDisabledScreen(
            onBackClickHandler = { navController.popBackStack() }
        )
    }
    // Checking payment methods opens Payments, and barcode or card-number entry opens Barcode or
    // BarcodeByPhone.
    composable(Routes.ActivateCard) {
        ActivateCardScreen(
            onCheckPaymentMethodActionHandler = { navController.navigate(Routes.Payments) },
            onBackActionHandler = { navController.popBackStack() },
            onBarcodeActionHandler = { navController.navigate(Routes.Barcode) },
            onEnterCardNumberActionHandler = { navController.navigate(Routes.BarcodeByPhone) }
        )
    }
    // A successful PIN moves forward to Cards, while a failed PIN or back returns to the previous
    // destination.
    composable(Routes.CreateVirtualCard) {
        CreateVirtualCardScreen(
            onConnectLoyaltyActionHandler = { _, _ -> navController.navigate(Routes.BarcodeByPhone) },
            onBackActionHandler = { navController.popBackStack() },
            onPinFailedActionHandler = { navController.popBackStack() },
            onPinSuccessHandler = { navController.navigate(Routes.Cards) }
        )
    }
    composable(
        route = Routes.AuthCardPassword,
        arguments = Routes.AuthCardPasswordArguments
    ) {
        // Topmost entry whose route is "auth_card" or starts with "auth_card?"
        val authEntry = navController.currentBackStack.value.lastOrNull { entry ->
            val route = entry.destination.route
            // An exact "auth_card" matches, and so does "auth_card?cardType=x".
            // "auth_card_password/..." does not match, because it neither equals "auth_card" nor
            // starts with "auth_card?".
            route == "auth_card" || route?.startsWith("auth_card?") == true
        }
        // The first callback pops inclusively down to the auth entry, removing it and everything
        // above it, and does nothing when none was found. The fifth builds activate_card in the
        // order phone, authId, cardId, card.
        AuthCardPasswordScreen(
            { authEntry?.let { navController.popBackStack(it.destination.id, true) } },
            { _, _, _, _, _ -> navController.popBackStack() },
            { navController.popBackStack() },
            { navController.navigate(Routes.Cards) },
            { phone, authId, cardId, card ->
                navController.navigate("activate_card/$phone/$authId/$cardId/$card")
            },
            { _ -> navController.popBackStack() }
        )
    }
    composable(Routes.TempCardPassword) {
        // Topmost entry whose route is "auth_card" or starts with "auth_card?"
        val authEntry = navController.currentBackStack.value.lastOrNull { entry ->
            val route = entry.destination.route
            route == "auth_card" || route?.startsWith("auth_card?") == true
        }
        // cardType may be null. The string template then produces "auth_card?cardType=null".
        val cardType = it.arguments?.getString("cardType")
        // Loading cards pushes a new auth_card entry carrying this screen's own cardType instead
        // of popping back to the existing one.
        TempCardPasswordScreen(
            onBack = { authEntry?.let { navController.popBackStack(it.destination.id, true) } },
            onPinScreenResult = { navController.popBackStack() },
            onLoadCards = { _ -> navController.navigate("auth_card?cardType=$cardType") }
        )
    }
    // Arguments are positional: pop, the auth_card_password route built from card, cardId, phone
    // and authId, pop, pop, Payment, Payments.
    composable(Routes.BarcodeByPhone) {
        ConnectByCardNumberScreen(
            { _ -> navController.popBackStack() },
            { card, cardId, phone, authId ->
                navController.navigate("auth_card_password/$card/$cardId/$phone/$authId")
            },
            { _, _, _ -> navController.popBackStack() },
            { navController.popBackStack() },
            { navController.navigate(Routes.Payment) },
            { navController.navigate(Routes.Payments) }
        )
    }
    composable(Routes.ContactService) {
        // A missing phone argument reaches the screen as the text "null", because toString is
        // called on a nullable String.
        ConnectForbiddenScreen(
            onContactHotlineAction = { navController.popBackStack() },
            onFinishClickAction = { navController.popBackStack() },
            phone = it.arguments?.getString("phone").toString()
        )
    }
    composable(Routes.About) {
        // As with phone, a missing appVersion turns into the text "null" rather than an empty
        // string.
        val appVersion = it.arguments?.getString("appVersion").toString()
        AboutAppScreen(
            version = appVersion,
            onBackAction = { navController.popBackStack() },
            onOpenUrlAction = { _ -> navController.popBackStack() }
        )
    }
    // Claiming ignores its argument and only returns to the previous destination.
    composable(Routes.SaveForest) {
        CarbonDioxideCalcScreen(
            onBack = { navController.popBackStack() },
            onClaimClick = { _ -> navController.popBackStack() }
        )
    }
}
