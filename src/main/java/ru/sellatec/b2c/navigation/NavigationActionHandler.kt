/*
 * Maps an integer action kind onto a Jetpack Navigation operation, so one callable type serves as
 * a navigation callback, a route registrar and a navigation-options builder. Each instance is
 * fixed to one kind at construction, and invoke casts its single untyped argument to whatever that
 * kind needs. Most kinds navigate the shared controller to a route string or a web page. Two kinds
 * hand a Boolean back to the previous screen and pop. Kind 24 registers every composable
 * destination on a graph builder, and any other kind configures options that pop to the start
 * destination.
 */
package ru.sellatec.b2c.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import sellatec.feature.save_forest.impl.data.DispatchingFunction
import ru.sellatec.b2c.ui.sellatec.navigateToMapStation
import java.net.URLEncoder

/**
 * The class is a function of Any?, and function types are contravariant in their parameter, so an
 * instance can also be passed wherever a function of a NavOptionsBuilder, NavArgumentBuilder or
 * NavGraphBuilder is expected. The argument's runtime type must still match the branch that
 * actionKind selects. The controller is captured for the instance's lifetime and is used by every
 * branch, including the destinations registered in kind 24.
 */
class NavigationActionHandler(
    private val controller: NavController,
    private val actionKind: Int
) : (Any?) -> Unit {

    /**
     * There is no fallthrough: exactly one branch runs for each call, chosen only by actionKind. A
     * value of the wrong type makes the cast in that branch throw before any navigation happens,
     * and so does a null where a non-null type is cast.
     */
    override fun invoke(value: Any?) {
        when (actionKind) {
            // Kinds 0, 2, 3, 4, 14 and 16 to 19 all take this path, handing the raw string to
            // navigateToWeb unchanged.
            0 -> controller.navigateToWeb(value as String)
            // The string becomes one path segment after a fixed prefix, so a value of "123"
            // navigates to "get_points/123". This only resolves if a registered template matches
            // that route.
            1 -> controller.navigate("get_points/" + (value as String))
            2 -> controller.navigateToWeb(value as String)
            3 -> controller.navigateToWeb(value as String)
            4 -> controller.navigateToWeb(value as String)
            5 -> {
                // The cast comes first, so a non-Boolean value throws before the saved state is
                // touched or the stack is popped.
                val paymentResult = value as Boolean
                // Either lookup may yield null, and then the boolean is dropped; popBackStack() still runs in
                // both cases, after the write when the write is reached.
                controller.previousBackStackEntry?.savedStateHandle?.set("payment_bind_result", paymentResult)
                controller.popBackStack()
            }
            // Kinds 6, 7, 12, 20 and 21 call navigateToWebPage with only the uri. Kind 11 differs
            // in passing its own configurator.
            6 -> controller.navigateToWebPage(uri = value as String)
            7 -> controller.navigateToWebPage(uri = value as String)
            8 -> {
                val encoded = URLEncoder.encode(value as String, "utf-8")
                // Encoding an empty string yields an empty string, so an empty value skips
                // navigation entirely instead of producing a route with an empty segment.
                if (encoded.isNotEmpty()) {
                    // The configurator is passed as the NavOptionsBuilder block for this
                    // navigation, so its own invoke decides the options.
                    controller.navigate("payment_web/" + encoded, PopUpToNavConfigurator(8))
                }
            }
            // The value is encoded before it goes into the query, so it reaches the
            // currentPassword argument whole, whatever characters it holds.
            9 -> controller.navigate("create_password?currentPassword=" + Uri.encode(value as String), NavOptionsConfigurator(9))
            10 -> controller.navigate("connect_forbidden/" + (value as String))
            // Same destination helper as the other web-page kinds, but with an options
            // configurator supplied for this one call.
            11 -> controller.navigateToWebPage(uri = value as String, configurator = PopUpToNavConfigurator(2))
            12 -> controller.navigateToWebPage(uri = value as String)
            13 -> {
                // Same encoding and empty-value guard as kind 8. It differs only in the route
                // prefix and the options configurator used.
                val encoded = URLEncoder.encode(value as String, "utf-8")
                if (encoded.isNotEmpty()) {
                    controller.navigate("payment_bind_web/" + encoded, NavOptionsConfigurator(25))
                }
            }
            14 -> controller.navigateToWeb(value as String)
            // The Int is concatenated as decimal text, and the second query flag is always "true".
            // A rating of 4 gives "rating?rating=4&navFromTransaction=true", which has to match
            // the query template registered for Rating below.
            15 -> controller.navigate("rating?rating=" + (value as Int) + "&navFromTransaction=true")
            16 -> controller.navigateToWeb(value as String)
            17 -> controller.navigateToWeb(value as String)
            18 -> controller.navigateToWeb(value as String)
            19 -> controller.navigateToWeb(value as String)
            20 -> controller.navigateToWebPage(uri = value as String)
            21 -> controller.navigateToWebPage(uri = value as String)
            // Unlike the other string kinds, the cast is to a nullable String, so a null value is
            // passed on to navigateToMapStation instead of throwing.
            22 -> controller.navigateToMapStation(stationId = value as String?)
            23 -> {
                val paymentIsSuccess = value as Boolean
                // The write must come before the pop. Once the stack is popped,
                // previousBackStackEntry points to a different entry, and the result would go to
                // the wrong screen. Under the key "payResult" the Boolean waits in the screen that
                // becomes current; if either lookup is null, nothing is written.
                controller.previousBackStackEntry?.savedStateHandle?.set("payResult", paymentIsSuccess)
                // Pops only the current entry, returning to the screen that just received the
                // result.
                controller.popBackStack()
            }
            24 -> {
                (value as NavGraphBuilder).apply {
                    // A template with no arguments matches only the bare route.
                    composable(NavigationGraph.AboutCompany.route) {
                        AboutCompanyContent(navController = controller)
                    }
                    // A braced path segment is a required argument; a route without the trailing
                    // version segment would not match this destination.
                    composable(NavigationGraph.AboutApp.route + "/{appVersion}") {
                        AboutAppContent(navController = controller)
                    }
                    composable(NavigationGraph.Web.route + "/{uri}") {
                        WebContent(navController = controller)
                    }
                    // Query-style arguments come after "?" and are declared through navArgument.
                    // The block passed for each name is invoked on that argument's builder.
                    composable(
                        route = NavigationGraph.CloseableWeb.route + "?title={title}&uri={uri}",
                        arguments = listOf(
                            navArgument("title", NavBuilderConfigurator(24)),
                            navArgument("uri", NavBuilderConfigurator(27))
                        )
                    ) {
                        WebContent(navController = controller)
                    }
                    composable(NavigationGraph.PaymentBindWeb.route + "/{uri}") {
                        PaymentBindWeb(navController = controller)
                    }
                    composable(NavigationGraph.AuthCard.route) {
                        AuthCardRoute(navController = controller)
                    }
                    composable(NavigationGraph.AuthSms.route + "/{phone}/{authId}") {
                        AuthCardSmsRoute(navController = controller)
                    }
                    composable(NavigationGraph.AuthCards.route + "/{phone}/{authId}") {
                        AuthCardsRoute(navController = controller)
                    }
                    composable(NavigationGraph.AuthCardPassword.route + "/{card}/{cardId}/{phone}/{authId}") {
                        CardPasswordRoute(navController = controller)
                    }
                    composable(NavigationGraph.ActivateCard.route + "/{phone}/{authId}/{cardId}/{card}") {
                        CardPasswordActivationRoute(navController = controller)
                    }
                    composable(NavigationGraph.CreateVirtualCard.route + "/{phone}/{authId}") {
                        CreateVirtualCardRoute(navController = controller)
                    }
                    // All four arguments are query parameters, so a caller may list them in any
                    // order within the query string. Each one's declaration is supplied by its own
                    // configurator.
                    composable(
                        route = NavigationGraph.TempCardPassword.route +
                            "?phone={phone}&authId={authId}&cardId={cardId}&cardType={cardType}",
                        arguments = listOf(
                            navArgument("phone", NavOptionsConfigurator(1)),
                            navArgument("authId", NavOptionsConfigurator(2)),
                            navArgument("cardId", NavOptionsConfigurator(3)),
                            navArgument("cardType", NavOptionsConfigurator(4))
                        )
                    ) {
                        TempCardPasswordRoute(navController = controller)
                    }
                    composable(NavigationGraph.ConnectByCardNumber.route + "/{phone}/{authId}") {
                        ConnectByCardNumberRoute(navController = controller)
                    }
                    composable(NavigationGraph.ConnectForbidden.route + "/{phone}") {
                        ConnectForbiddenRoute(navController = controller)
                    }
                    composable(NavigationGraph.RegisterCard.route + "/{card}/{phone}/{authId}") {
                        RegisterRoute(navController = controller)
                    }
                    // The phone argument receives a PopUpToNavConfigurator as its builder block.
                    // This compiles only because that type is callable with the argument builder,
                    // the same way this class is.
                    composable(
                        route = NavigationGraph.CardSms.route + "?phone={phone}&authId={authId}&cardType={cardType}",
                        arguments = listOf(
                            navArgument("phone", PopUpToNavConfigurator(23)),
                            navArgument("authId", NavBuilderConfigurator(4)),
                            navArgument("cardType", NavBuilderConfigurator(9))
                        )
                    ) {
                        CardSmsRoute(navController = controller)
                    }
                    composable(NavigationGraph.CardsLimit.route) {
                        CardsLimitRoute(navController = controller)
                    }
                    // Kind 9 navigates here with only currentPassword in the query, so cardType is
                    // absent from that route string.
                    composable(
                        route = NavigationGraph.CreatePassword.route + "?currentPassword={currentPassword}&cardType={cardType}",
                        arguments = listOf(
                            navArgument("currentPassword", NavBuilderConfigurator(16)),
                            navArgument("cardType", NavBuilderConfigurator(17))
                        )
                    ) {
                        CreatePasswordRoute(navController = controller)
                    }
                    composable(NavigationGraph.ChangePassword.route) {
                        ChangePasswordRoute(navController = controller)
                    }
                    // Five positional segments: callers must supply authId, card, cardId, password
                    // and phone in this order, and one that is missing stops the route from
                    // matching.
                    composable(NavigationGraph.UnbindCard.route + "/{authId}/{card}/{cardId}/{password}/{phone}") {
                        UnbindCardRoute(navController = controller)
                    }
                    composable(NavigationGraph.BurningPoints.route) {
                        BurningPointsRoute(navController = controller)
                    }
                    composable(NavigationGraph.Charity.route) {
                        CharityRoute(navController = controller)
                    }
                    composable(
                        route = NavigationGraph.Transactions.route + "?isSingleCard={isSingleCard}&cardId={cardId}",
                        arguments = listOf(
                            navArgument("isSingleCard", NavBuilderConfigurator(19)),
                            navArgument("cardId", NavBuilderConfigurator(20))
                        )
                    ) {
                        TransactionsRoute(navController = controller)
                    }
                    // The target of kind 15, whose route fills both parameters, with
                    // navFromTransaction always set to true.
                    composable(
                        route = NavigationGraph.Rating.route + "?rating={rating}&navFromTransaction={navFromTransaction}",
                        arguments = listOf(
                            navArgument("rating", NavBuilderConfigurator(21)),
                            navArgument("navFromTransaction", NavBuilderConfigurator(22))
                        )
                    ) {
                        RatingRoute(navController = controller)
                    }
                    composable(NavigationGraph.CardDetails.route) {
                        CardDetailsRoute(navController = controller)
                    }
                    composable(NavigationGraph.LoyaltyProgram.route) {
                        LoyaltyProgramRoute(navController = controller)
                    }
                    // Five required segments; because they are positional, swapping two values in
                    // a caller's string silently swaps the arguments.
                    composable(NavigationGraph.LevelUp.route + "/{currentLevel}/{nextLevel}/{date}/{fuel}/{purchases}") {
                        LevelUpRoute(navController = controller)
                    }
                    composable(NavigationGraph.GetPoints.route + "/{card}") {
                        GetPointsRoute(navController = controller)
                    }
                    composable(NavigationGraph.Coupons.route) {
                        CouponsRoute(navController = controller)
                    }
                    composable(NavigationGraph.UnbindingCardHandler.route) {
                        UnbindingCardRoute(navController = controller)
                    }
                    composable(NavigationGraph.Help.route) {
                        HelpRoute(navController = controller)
                    }
                    composable(NavigationGraph.Questions.route) {
                        QuestionsRoute(navController = controller)
                    }
                    composable(NavigationGraph.QA.route + "/{categoryId}/{category}") {
                        QARoute(navController = controller)
                    }
                    // stationId is the only argument and is a query parameter, so the bare Appeal
                    // route is also a candidate match, depending on how the argument is declared.
                    composable(
                        route = NavigationGraph.Appeal.route + "?stationId={stationId}",
                        arguments = listOf(navArgument("stationId", NavBuilderConfigurator(26)))
                    ) {
                        AppealRoute(navController = controller)
                    }
                    // Only fuelingPointNumber gets a declaration. The other two path arguments are
                    // undeclared and therefore default to string arguments.
                    composable(
                        route = NavigationGraph.FuelDispenser.route + "/{fuelSessionId}/{stationId}/{fuelingPointNumber}",
                        arguments = listOf(navArgument("fuelingPointNumber", NavBuilderConfigurator(28)))
                    ) {
                        FuelDispenserRoute(navController = controller)
                    }
                    composable(NavigationGraph.Fuel.route + "/{fuelSessionId}/{stationId}/{dispenserNumber}/{dispenserId}") {
                        FuelRoute(navController = controller)
                    }
                    // Twelve required path segments in this exact order, from productName through
                    // sbp; the caller must build the route in the same order.
                    composable(
                        NavigationGraph.FuelPostData.route +
                            "/{productName}/{calculation}/{price}/{fuelSessionId}/{stationId}/{productQuantity}/{productAmount}/{dispenserNumber}/{nozzleId}/{productId}/{dispenserId}/{sbp}"
                    ) {
                        FuelPostDataRoute(navController = controller)
                    }
                    composable(NavigationGraph.FuelingError.route) {
                        ErrorRoute(navController = controller)
                    }
                    // Eleven required segments. The order differs from FuelPostData:
                    // dispenserNumber is second, and maxLimit and currency appear only here.
                    composable(
                        NavigationGraph.FuelPrepayment.route +
                            "/{productName}/{dispenserNumber}/{price}/{maxLimit}/{fuelSessionId}/{stationId}/{nozzleId}/{productId}/{currency}/{dispenserId}/{sbp}"
                    ) {
                        FuelPrepaymentRoute(navController = controller)
                    }
                    composable(NavigationGraph.Products.route) {
                        ProductsRoute(navController = controller)
                    }
                    composable(NavigationGraph.AboutEcto.route) {
                        AboutEctoRoute(navController = controller)
                    }
                    // url is a single path segment, so any slashes in the value would have to be
                    // escaped by the caller to match.
                    composable(
                        route = NavigationGraph.UpdateApp.route + "/{skipAvailable}/{url}",
                        arguments = listOf(navArgument("url", NavArgumentConfigurator(0)))
                    ) {
                        UpdateAppRoute(navController = controller)
                    }
                    composable(NavigationGraph.CardEAgreement.route + "/{type}/{phone}/{url}") {
                        CardEAgreementRoute(navController = controller)
                    }
                    composable(NavigationGraph.AccountDeletion.route + "/{phone}") {
                        AccountDeletionRoute(navController = controller)
                    }
                    composable(NavigationGraph.News.route) {
                        NewsRoute(navController = controller)
                    }
                    composable(
                        route = NavigationGraph.NewsDetails.route + "?newsId={newsId}&title={title}",
                        arguments = listOf(
                            navArgument("newsId", NavArgumentConfigurator(1)),
                            navArgument("title", NavArgumentConfigurator(2))
                        )
                    ) {
                        NewsDetailsRoute(navController = controller)
                    }
                    composable(NavigationGraph.Promo.route) {
                        PromoRoute(navController = controller)
                    }
                    composable(
                        route = NavigationGraph.PromoCodes.route + "?code={code}&timestamp={timestamp}",
                        arguments = listOf(
                            navArgument("code", NavArgumentConfigurator(4)),
                            navArgument("timestamp", NavArgumentConfigurator(5))
                        )
                    ) {
                        PromoCodesRoute(navController = controller)
                    }
                    composable(
                        route = NavigationGraph.PromoDetails.route + "?promoId={promoId}&promoTitle={promoTitle}",
                        arguments = listOf(
                            navArgument("promoId", NavArgumentConfigurator(6)),
                            navArgument("promoTitle", NavArgumentConfigurator(7))
                        )
                    ) {
                        PromoDetailsRoute(navController = controller)
                    }
                    composable(
                        route = NavigationGraph.Partners.route + "?tag={tag}",
                        arguments = listOf(navArgument("tag", NavArgumentConfigurator(8)))
                    ) {
                        PartnersRoute(navController = controller)
                    }
                    composable(
                        route = NavigationGraph.PartnersOfferCategory.route + "?title={title}&categoryId={categoryId}",
                        arguments = listOf(
                            navArgument("title", NavArgumentConfigurator(9)),
                            navArgument("categoryId", NavArgumentConfigurator(10))
                        )
                    ) {
                        PartnerCategoryRoute(navController = controller)
                    }
                    composable(
                        route = NavigationGraph.PartnersOfferDetails.route +
                            "?partnerId={partnerId}&partnerName={partnerName}&forceUrlNavigation={forceUrlNavigation}",
                        arguments = listOf(
                            navArgument("partnerId", NavArgumentConfigurator(11)),
                            navArgument("partnerName", NavArgumentConfigurator(12)),
                            navArgument("forceUrlNavigation", NavArgumentConfigurator(13))
                        )
                    ) {
                        PartnerDetailsRoute(navController = controller)
                    }
                    // For timestamp, a DispatchingFunction is built and immediately invoked with
                    // the argument builder as its receiver, so that builder is what it configures.
                    composable(
                        route = NavigationGraph.Settings.route + "?flow={flow}&timestamp={timestamp}",
                        arguments = listOf(
                            navArgument("flow", NavArgumentConfigurator(14)),
                            navArgument("timestamp") { DispatchingFunction(18)(this) }
                        )
                    ) {
                        SettingsContainer(navController = controller)
                    }
                    composable(NavigationGraph.SettingsLoyaltyCards.route) {
                        SettingsLoyaltyCardsRoute(navController = controller)
                    }
                    composable(NavigationGraph.NotificationSettings.route) {
                        NotificationSettingsRoute(navController = controller)
                    }
                    composable(NavigationGraph.ChangeEmail.route) {
                        ChangeEmailRoute(navController = controller)
                    }
                    composable(NavigationGraph.ChangePhoneNumber.route) {
                        ChangePhoneRoute(navController = controller)
                    }
                    composable(NavigationGraph.GeoPermission.route) {
                        GeoPermissionRoute(navController = controller)
                    }
                    composable(NavigationGraph.Quiz.route) {
                        QuizRoute(navController = controller)
                    }
                    // Eleven query parameters, all declared. Ten are configured by
                    // DispatchingFunction instances, each invoked on its argument's builder;
                    // productQuantity uses a NavArgumentConfigurator instead.
                    composable(
                        route = NavigationGraph.Payment.route +
                            "?fuelSessionId={fuelSessionId}&stationId={stationId}&dispenserNumber={dispenserNumber}&dispenserId={dispenserId}&nozzleId={nozzleId}&productId={productId}&productName={productName}&postpay={postpay}&sbp={sbp}&productQuantity={productQuantity}&productAmount={productAmount}",
                        arguments = listOf(
                            navArgument("fuelSessionId") { DispatchingFunction(19)(this) },
                            navArgument("stationId") { DispatchingFunction(21)(this) },
                            navArgument("dispenserNumber") { DispatchingFunction(22)(this) },
                            navArgument("dispenserId") { DispatchingFunction(23)(this) },
                            navArgument("nozzleId") { DispatchingFunction(24)(this) },
                            navArgument("productId") { DispatchingFunction(25)(this) },
                            navArgument("productName") { DispatchingFunction(26)(this) },
                            navArgument("postpay") { DispatchingFunction(27)(this) },
                            navArgument("sbp") { DispatchingFunction(28)(this) },
                            navArgument("productQuantity", NavArgumentConfigurator(15)),
                            navArgument("productAmount") { DispatchingFunction(20)(this) }
                        )
                    ) {
                        PaymentRoute(navController = controller)
                    }
                    // A single uri segment, which is why kind 8 escapes slashes before building
                    // its route.
                    composable(NavigationGraph.PaymentWeb.route + "/{uri}") {
                        PaymentWebRoute(navController = controller)
                    }
                    composable(NavigationGraph.Favorites.route) {
                        FavoritesRoute(navController = controller)
                    }
                    composable(NavigationGraph.MapFilter.route) {
                        MapFilterRoute(navController = controller)
                    }
                    composable(NavigationGraph.MapSearch.route) {
                        MapSearchRoute(navController = controller)
                    }
                    composable(NavigationGraph.Regions.route) {
                        RegionsRoute(navController = controller)
                    }
                    composable(NavigationGraph.ChangePaymentMethods.route) {
                        ChangePaymentMethodsRoute(navController = controller)
                    }
                    composable(NavigationGraph.CarbonDioxideCalc.route) {
                        CarbonDioxideRoute(navController = controller)
                    }
                    composable(NavigationGraph.FeatureDisabled.route) {
                        FeatureDisabledRoute(navController = controller)
                    }
                }
            }
            // Clears the back stack down to the graph's start destination, keeping it.
            else -> (value as NavOptionsBuilder).apply {
                // If the destination is already on top of the stack, it is reused instead of a
                // second copy being pushed.
                launchSingleTop = true
                // findStartDestination descends through nested graphs to a concrete destination,
                // so popping targets that screen's id and not a graph id.
                popUpTo(controller.graph.findStartDestination().id) {
                    inclusive = false
                }
            }
        }
    }
}
