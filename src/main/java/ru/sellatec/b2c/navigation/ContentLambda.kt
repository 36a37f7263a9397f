/*
 * Picks one Compose screen by a fixed integer index and connects that screen's callbacks to
 * navigation. Its invoke operator takes an AnimatedContentScope and a NavBackStackEntry, the same
 * parameters as a Navigation Compose destination's content lambda. Route arguments come from the
 * entry's arguments Bundle as strings and are converted on the spot. Moves are made either
 * directly on navController or through DeepLinkRouter, ProfileManager, HelpAppNavigator,
 * FuelNavigator, PaymentNavigator and AppRouter. Any index not in 0..28, negatives included, falls
 * through to a closable web page.
 */
package ru.sellatec.b2c.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import java.net.URLDecoder
import sellatec.core.common.presentation.web.CloseableWebScreen
import sellatec.core.common.presentation.web.WebScreen
import sellatec.feature.card_details.impl.presentation.CardDetailsScreen
import sellatec.feature.card_details.impl.presentation.GetPointsScreen
import sellatec.feature.card_details.impl.presentation.LevelUpScreen
import sellatec.feature.card_details.impl.presentation.LoyaltyProgramScreen
import sellatec.feature.cards.impl.presentation.auth.CardSmsScreen
import sellatec.feature.cards.impl.presentation.auth.CardsLimitScreen
import sellatec.feature.cards.impl.presentation.auth.RegisterCardScreen
import sellatec.feature.cards.impl.presentation.forecast.BurningPointsScreen
import sellatec.feature.cards.impl.presentation.password.CreatePasswordScreen
import sellatec.feature.cards.impl.presentation.unbind.UnbindCardScreen
import sellatec.feature.change.password.card.impl.presentation.ChangePasswordScreen
import sellatec.feature.charity.impl.presentation.CharityScreen
import sellatec.feature.check_app_version.impl.presentation.UpdateAppScreen
import sellatec.feature.coupons_impl.presentation.CouponsScreen
import sellatec.feature.fueling.impl.presentation.FuelDispenserScreen
import sellatec.feature.fueling.impl.presentation.FuelPostDataScreen
import sellatec.feature.fueling.impl.presentation.FuelPrepaymentScreen
import sellatec.feature.fueling.impl.presentation.FuelScreen
import sellatec.feature.fueling.impl.presentation.FuelingErrorScreen
import sellatec.feature.help.impl.presentation.AppealScreen
import sellatec.feature.help.impl.presentation.HelpScreen
import sellatec.feature.help.impl.presentation.QAScreen
import sellatec.feature.help.impl.presentation.QuestionsScreen
import sellatec.feature.products.impl.presentation.ProductsScreen
import sellatec.feature.rating.impl.presentation.RatingScreen
import sellatec.feature.transaction.impl.presentation.TransactionsScreen
import sellatec.feature.unbind_card_handler.impl.presentation.UnbindingCardScreen

/**
 * The index is fixed at construction, so an instance renders the same branch on every
 * recomposition. Every callback in every branch captures the same navController.
 */
class ContentLambda(
    private val navController: NavController,
    private val index: Int
) {
    // Renders the content of the destination selected by index
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Indexes 27 and 28 delegate to the private helpers at the end of the class. The else
        // branch catches every other Int, so no index leaves invoke without a branch.
        when (index) {
            // The two values passed to the SMS callback are discarded. The offer and
            // privacy-policy callbacks reuse the help route builder with different URI constants.
            0 -> RegisterCardScreen(
                onRegisterCardSmsScreen = { _, _ -> DeepLinkRouter.onRegisterCardSmsScreen(navController) },
                onShowOffer = { navController.navigate(NavRoutes.help(NavRoutes.URI_OFFER_CARD)) },
                onShowPersonalDataProcessingPolicy = { navController.navigate(NavRoutes.help(NavRoutes.URI_CONFIDENTIAL)) },
                onGoNext = { navController.navigate(NavRoutes.USER_CARDS) }
            )

            1 -> {
                val bundle = backStackEntry.arguments
                // If the argument is absent, cardType is null and the string template below puts
                // the text "null" into the route.
                val cardType = bundle?.getString("cardType")
                CardSmsScreen(
                    onBack = { navController.popBackStack() },
                    onShowCardsLimitScreen = { _, _, _ ->
                        navController.navigate("${NavRoutes.CARDS_LIMIT}/${cardType}") {
                            // With inclusive = false, USER_CARDS stays on the stack and only the
                            // entries above it are popped, so going back from the limit screen
                            // lands on the cards list.
                            popUpTo(NavRoutes.USER_CARDS) {
                                inclusive = false
                            }
                        }
                    }
                )
            }

            2 -> CardsLimitScreen(
                onGoToLimit = { ProfileManager.onNavigateToMyCardLimit(navController) },
                onGoNext = { ProfileManager.onNavigateToMyCards(navController) }
            )

            3 -> {
                // Most recent back stack entry of the card authorization route
                val parentBackStack = navController.currentBackStack.value.lastOrNull {
                    val currentRoute = it.destination.route
                    currentRoute == "auth_card" || currentRoute?.startsWith("auth_card?") == true
                }

                val bundle = backStackEntry.arguments
                // toString on a nullable value yields the text "null" when the argument is
                // missing, so currentPassword is never null.
                val currentPassword = bundle?.getString("currentPassword").toString()

                CreatePasswordScreen(
                    currentPassword = currentPassword,
                    onResetPassword = { DeepLinkRouter.onResetPassword(navController) },
                    onNavigateToAuth = { DeepLinkRouter.onNavigateToAuthCard(parentBackStack, navController) }
                )
            }

            // The trailing lambda fills the screen's last function parameter.
            4 -> ChangePasswordScreen {
                navController.navigate(NavRoutes.AUTH_CARD)
            }

            5 -> {
                val bundle = backStackEntry.arguments
                val uri = bundle?.getString("uri")
                // A null or empty uri renders nothing, so this destination shows a blank screen
                // instead of failing.
                if (!uri.isNullOrEmpty()) {
                    WebScreen(
                        url = uri,
                        onClose = { navController.navigateUp() }
                    )
                }
            }

            6 -> UnbindCardScreen(
                onShowPreviousScreen = {
                    navController.popBackStack()
                },
                onShowNextScreen = {
                    navController.navigate(NavRoutes.CARD_UNBIND_CARD) {
                        // Navigating to CARD_UNBIND_CARD while popping CARD_UNBIND_CARD
                        // inclusively removes any existing entry of that route and everything
                        // above it before the new one is pushed. The stack then holds a single
                        // copy.
                        popUpTo(NavRoutes.CARD_UNBIND_CARD) {
                            inclusive = true
                        }
                    }
                },
                onShowError = { _, _, _, _ -> navController.navigate(NavRoutes.GLOBAL_ERROR) },
                onShowProblemsWithCard = {
                    navController.navigate(NavRoutes.HELP) {
                        // This uses the Int overload of popUpTo, which takes a destination id
                        // rather than a route, with inclusive = true before HELP is pushed.
                        popUpTo(0) {
                            inclusive = true
                        }
                    }
                }
            )

            7 -> BurningPointsScreen(
                onConfidentialPolicy = {
                    navController.navigate(NavRoutes.help(NavRoutes.URI_CONFIDENTIAL))
                }
            )

            8 -> CharityScreen(
                onShowNextScreen = {
                    navController.navigate(NavRoutes.CHARITY_SUCCESS) {
                        // Removing CHARITY and everything above it means Back from the success
                        // screen cannot return to the charity form.
                        popUpTo(NavRoutes.CHARITY) {
                            inclusive = true
                        }
                    }
                },
                onShowMyTransactions = {
                    navController.navigate(NavRoutes.CHARITY_TRANSACTIONS)
                },
                onShowCharityListScreen = { navController.navigate(NavRoutes.CHARITY_FUNDS) },
                onShowCharityRequestScreen = { _ -> navController.navigate(NavRoutes.CHARITY_REQUEST) }
            )

            9 -> TransactionsScreen(
                onShowTransactionZero = { navController.navigate(NavRoutes.TRANSACTION_ZERO_SCREEN) },
                onShowProblemsWithTransaction = {
                    navController.navigate(NavRoutes.HELP) {
                        // HELP is pushed directly above CARD_DETAILS, which is kept, so Back from
                        // help returns to card details rather than to the transaction list.
                        popUpTo(NavRoutes.CARD_DETAILS) {
                            inclusive = false
                        }
                    }
                },
                onShowCharityTransaction = { _ ->
                    navController.navigate(NavRoutes.CHARITY_UNDER_TRANSACTIONS) {
                        // Same pruning as above: CARD_DETAILS stays and the transactions entry
                        // above it is removed. The transaction passed to the callback is ignored.
                        popUpTo(NavRoutes.CARD_DETAILS) {
                            inclusive = false
                        }
                    }
                }
            )

            10 -> RatingScreen { navController.navigate(NavRoutes.HELP) }

            // Each callback that receives arguments ignores them and navigates to a constant
            // route. Data the screen hands over is therefore not carried into the destination
            // route here.
            11 -> CardDetailsScreen(
                onShowLoyaltyProgramScreen = {
                    navController.navigate(NavRoutes.CARD_DETAILS_LOYALTY_PROGRAM)
                },
                onShowNextScreen = { _, _, _, _, _ ->
                    navController.navigate(NavRoutes.CARD_DETAILS_LOYALTY_LEVEL_UP)
                },
                onShowProgramScreen = {
                    navController.navigate(NavRoutes.CARD_DETAILS_POINTS_EXPIRED)
                },
                onRatingAppScreen = {
                    navController.navigate(NavRoutes.CARD_DETAILS_RATINGS)
                },
                onShowTransactions = {
                    navController.navigate(NavRoutes.SHOW_TRANSACTIONS)
                },
                onShowAddPointScreen = { _ ->
                    navController.navigate(NavRoutes.CARD_DETAILS_GET_POINTS)
                },
                onShowCardsLimitScreen = {
                    navController.navigate(NavRoutes.CARD_DETAILS_CARDS_LIMIT)
                }
            )

            12 -> LoyaltyProgramScreen { navController.navigateUp() }

            13 -> {
                val bundle = backStackEntry.arguments
                // A missing argument gives 0, but a present non-numeric string makes toInt throw
                // NumberFormatException during composition. For example "3" gives 3, and an absent
                // value gives 0.
                val currentLevel = bundle?.getString("currentLevel")?.toInt() ?: 0
                val nextLvl = bundle?.getString("nextLevel")?.toInt() ?: 0
                // These three stay nullable here and are turned into "" by orEmpty when passed to
                // LevelUpScreen.
                val nextLvlDate = bundle?.getString("date")
                val nextLvlFuel = bundle?.getString("fuel")
                val nextLvlPurchases = bundle?.getString("purchases")
                LevelUpScreen(
                    currentLevel = currentLevel,
                    nextLvl = nextLvl,
                    nextLvlDate = nextLvlDate.orEmpty(),
                    nextLvlFuel = nextLvlFuel.orEmpty(),
                    nextLvlPurchases = nextLvlPurchases.orEmpty(),
                    onShowMyCards = { ProfileManager.onNavigateToMyCard(navController) },
                    onSurveyScreen = { ProfileManager.onNavigateToLevelUpSurveyPointsExpiredScreen(navController) },
                    onShowCharity = { _, _ -> DeepLinkRouter.onNavigateToCharity(navController) },
                    onShowProgramScreen = { ProfileManager.onNavigateToLoyaltyBenefits(navController) }
                )
            }

            14 -> {
                val bundle = backStackEntry.arguments
                // As with the password branch, a missing card argument becomes the text "null",
                // not null.
                val card = bundle?.getString("card").toString()
                GetPointsScreen(
                    card = card,
                    onBack = { navController.navigateUp() },
                    onGoNext = { _ ->
                        navController.navigate(NavRoutes.CARD_DETAILS) {
                            // Destination id 0 is passed to popUpTo with inclusive = false before
                            // CARD_DETAILS is pushed. The value handed to onGoNext is unused.
                            popUpTo(0) {
                                inclusive = false
                            }
                        }
                    }
                )
            }

            15 -> CouponsScreen(
                onShowCardsList = { navController.navigate(NavRoutes.COUPONS_LIST) },
            )

            16 -> UnbindingCardScreen { ProfileManager.onNavigateToMyCard(navController) }

            17 -> HelpScreen(
                onShowQuestionsScreen = { HelpAppNavigator.onNavigateToQuestions(navController) },
                onShowAppealsScreen = { HelpAppNavigator.onNavigateToAppeals(navController) },
                onShowComplaint = { HelpAppNavigator.onNavigateToComplaints(navController) }
            )

            18 -> QuestionsScreen(
                onBack = { navController.navigateUp() },
                onShowQuestionsListScreen = { _, _ ->
                    ProfileManager.onNavigateToQuestionsList(
                        navController
                    )
                }
            )

            19 -> {
                val bundle = backStackEntry.arguments
                // Both values go through toString, so each becomes "null" when absent. They are
                // passed to QAScreen positionally, categoryId first.
                val categoryId = bundle?.getString("categoryId").toString()
                val category = bundle?.getString("category").toString()
                QAScreen(
                    categoryId,
                    category,
                    onReadDocs = { navController.navigateUp() },
                    onTechnicalSupport = { _ -> PaymentNavigator.onNavigateToTechSupport(navController) }
                )
            }

            20 -> AppealScreen(
                onBack = { HelpAppNavigator.onNavigateToHelp(navController) }
            )

            // On choosing a payment method, FUEL_PRODUCT_SELECTION and everything above it are
            // removed, so Back from PAYMENT_METHODS skips product selection.
            21 -> FuelDispenserScreen(
                onShowConfidentialPolicy = {
                    navController.navigate(NavRoutes.help(NavRoutes.URI_CONFIDENTIAL))
                },
                onBack = {
                    navController.navigateUp()
                },
                onShowPaymentMethodScreen = { _, _, _, _ ->
                    navController.navigate(NavRoutes.PAYMENT_METHODS) {
                        popUpTo(NavRoutes.FUEL_PRODUCT_SELECTION) {
                            inclusive = true
                        }
                    }
                })

            // All values the screen reports are discarded. FuelNavigator receives only the
            // controller, so the next step cannot depend on the twelve or eleven callback
            // arguments.
            22 -> FuelScreen(
                onShowLoginScreen = { _, _ -> DeepLinkRouter.onNavigateToLogin(navController) },
                onShowMyCards = { AppRouter.navigateToMyCards(navController) },
                onNavigateNext = { _, _, _, _, _, _, _, _, _, _, _, _ -> FuelNavigator.onNavigateNext(navController) },
                onShowFuelPreparePayment = { _, _, _, _, _, _, _, _, _, _, _ ->
                    FuelNavigator.onShowFuelPreparePayment(navController)
                }
            )

            23 -> {
                val bundle = backStackEntry.arguments
                // toBoolean is true only for "true", ignoring case. A missing argument makes the
                // left side null, and the == true comparison turns that into false.
                val sbp = bundle?.getString("sbp")?.toBoolean() == true
                FuelPostDataScreen(
                    onShowPaySuccess = {
                        navController.navigate(NavRoutes.FUEL_PAYMENT_SUCCESS) {
                            popUpTo(0) {
                                inclusive = true
                            }
                        }
                    },
                    onNavigateNext = { _, _, _, _, _, _, _, _, _ ->
                        navController.navigate("${NavRoutes.FUEL_PAYMENT_SUCCESS}?sbp=$sbp") {
                            popUpTo(0) {
                                inclusive = true
                            }
                        }
                    }
                )
            }

            24 -> FuelingErrorScreen {
                DeepLinkRouter.onNavigateToMyCards(navController)
            }

            // onTryAgain pushes FUEL_DISPENSERS without popping anything, so the prepayment screen
            // stays below it.
            25 -> FuelPrepaymentScreen(
                onShowFuelDispensersScreen = { _, _ -> ProfileManager.onNavigateToFuelDispensers(navController) },
                onTryAgain = { _, _, _, _, _, _, _, _, _ ->
                    navController.navigate(NavRoutes.FUEL_DISPENSERS)
                }
            )

            26 -> ProductsScreen(
                onDetails = { sku ->
                    navController.navigate(NavRoutes.productSelection(sku)) {
                        popUpTo(0) {
                            inclusive = false
                        }
                    }
                },
                onNavigateToMyCards = { _, _ ->
                    navController.navigate(NavRoutes.USER_CARDS) {
                        // Popping to the graph's start destination, non-inclusive, leaves only
                        // that start entry beneath USER_CARDS.
                        popUpTo(navController.graph.startDestinationId) {
                            inclusive = false
                        }
                    }
                },
                onBack = {
                    navController.navigate(NavRoutes.PRODUCT_COUPONS_LIST) {
                        popUpTo(0) {
                            inclusive = false
                        }
                    }
                }
            )

            // Index 27 shows the same ProductsScreen with a leading positional 1 and different
            // callbacks from index 26.
            27 -> productsContent()
            28 -> updateAppContent()

            else -> {
                val bundle = backStackEntry.arguments
                val uri = bundle?.getString("uri")
                // As in branch 5, nothing is drawn when uri is null or empty. The title is read
                // only when a uri is present.
                if (!uri.isNullOrEmpty()) {
                    val title = try {
                        bundle?.getString("title")?.let {
                            // The title arrives percent-encoded. For example "My%20card" decodes
                            // to "My card", and a "+" also becomes a space.
                            URLDecoder.decode(it, "utf-8")
                        }
                    } catch (e: Exception) {
                        // A malformed escape makes URLDecoder throw, and any exception here falls
                        // back to a null title instead of breaking composition.
                        null
                    }
                    // The uri is passed as it is read from the bundle and is not decoded, unlike
                    // the title.
                    CloseableWebScreen(
                        title = title,
                        url = uri,
                        onClose = { navController.navigateUp() })
                }
            }
        }
    }

    /**
     * Ignores the sku passed to onDetails and always opens COUPONS. Back pushes USER_CARDS rather
     * than popping.
     */
    @Composable
    private fun productsContent() {
        ProductsScreen(
            1,
            onDetails = { _ -> navController.navigate(NavRoutes.COUPONS) },
            onNavigateToMyCards = { _, _ -> DeepLinkRouter.onNavigateToMyCards(navController) },
            onBack = { navController.navigate(NavRoutes.USER_CARDS) }
        )
    }

    /**
     * The screen's only callback leads to the user's cards through AppRouter.
     */
    @Composable
    private fun updateAppContent() {
        UpdateAppScreen { AppRouter.navigateToMyCards(navController) }
    }
}
