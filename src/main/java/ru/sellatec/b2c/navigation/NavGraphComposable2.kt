/*
 * Renders one navigation destination. An instance serves as the composable content lambda for a
 * graph entry, and screenIndex, fixed at construction, chooses which feature screen is drawn with
 * the shared NavController. Most branches build callback objects from the controller plus a fixed
 * number, memoize them in the composition and pass them to the screen. Branch 5 also obtains a
 * Hilt-created PromoCodesViewModel and starts a one-shot effect tied to the back-stack entry.
 * Branch 6 reads a "uri" argument and shows a web screen only when that argument is non-empty.
 */
package ru.sellatec.b2c.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.cache
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.createHiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import sellatec.core.common.presentation.bottomsheet.BottomSheetUtils
import sellatec.core.common.presentation.web.CloseableWebScreen
import sellatec.core.common.presentation.web.PaymentWebViewClient
import sellatec.feature.about.presentation.company.AboutCompanyScreen
import sellatec.feature.account_deletion.impl.presentation.AccountDeletionScreen
import sellatec.feature.cards.impl.presentation.auth.AuthScreen
import sellatec.feature.e_agreement.impl.presentation.EDataScreen
import sellatec.feature.news.impl.presentation.details.NewsDetailsScreen
import sellatec.feature.news.impl.presentation.list.NewsScreen
import sellatec.feature.partners_impl.presentation.PartnersScreen
import sellatec.feature.partners_impl.presentation.category.PartnersCategoryScreen
import sellatec.feature.partners_impl.presentation.details.PartnersOfferDetailsScreen
import sellatec.feature.promocodes.impl.presentation.PromoCodesScreen
import sellatec.feature.promocodes.impl.presentation.PromoCodesViewModel
import sellatec.feature_promo_impl.presentation.details.PromoDetailsScreen
import sellatec.feature_promo_impl.presentation.list.PromoScreen

/**
 * Content of a navigation graph destination; [screenIndex] selects the screen to show.
 */
class NavGraphComposable2(
    private val navController: NavController,
    private val screenIndex: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * screenIndex never changes for an instance, so the same branch runs on every recomposition.
     * That keeps the positional cache slots used below lined up between passes.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        when (screenIndex) {
            0 -> {
                // composer.cache recomputes its value only when its flag is true.
                // composer.changed(navController) is true only when the controller differs from
                // the one stored at this slot last time, so callback objects are reused across
                // recompositions and rebuilt only for a new controller. These calls must stay
                // unconditional within a branch, because the composer reads slots by position.
                val navLogin = composer.cache(composer.changed(navController)) { NavControllerCallback(navController, 3) }
                val navBack = composer.cache(composer.changed(navController)) { NavControllerCallback(navController, 4) }
                val rootBackToBottomNav = composer.cache(composer.changed(navController)) { BackNavigationFunction(navController, 16) }
                EDataScreen(navLogin, navBack, rootBackToBottomNav, null, composer, 0)
            }
            1 -> {
                val navBack = composer.cache(composer.changed(navController)) { NavControllerIndexAction(navController, 27) }
                val navLogin = composer.cache(composer.changed(navController)) { NavControllerIndexAction(navController, 28) }
                AccountDeletionScreen(navBack, navLogin, null, composer, 0)
            }
            2 -> {
                val navBack = composer.cache(composer.changed(navController)) { NavControllerCallback(navController, 5) }
                val bottomNavRoot = composer.cache(composer.changed(navController)) { ConfirmPhoneNumberUpdate(navController, 12) }
                NewsScreen(navBack, bottomNavRoot, null, composer, 0)
            }
            3 -> {
                val navLaunchingFragment = composer.cache(composer.changed(navController)) { ChangePasswordActionHandler(navController, 20) }
                val navBack = composer.cache(composer.changed(navController)) { BackNavigationFunction(navController, 4) }
                NewsDetailsScreen(navLaunchingFragment, navBack, null, composer, 0)
            }
            4 -> {
                val navLaunchingFragment = composer.cache(composer.changed(navController)) { NavControllerIndexAction(navController, 11) }
                val bottomNavRoot = composer.cache(composer.changed(navController)) { ConfirmPhoneNumberUpdate(navController, 6) }
                PromoScreen(navLaunchingFragment, bottomNavRoot, null, composer, 0)
            }
            5 -> {
                BottomSheetUtils.checkNavEntry(changed, scope, "\$this\$composable", entry, "entry")
                // The nearest ViewModelStoreOwner in the composition scopes the ViewModel. If none
                // is provided, error throws IllegalStateException with this message.
                val svmco = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val hiltFactory = createHiltViewModelFactory(svmco, composer)
                // Owners implementing HasDefaultViewModelProviderFactory pass their default
                // creation extras to the factory. Any other owner gets CreationExtras.Empty.
                val extras = if (svmco is HasDefaultViewModelProviderFactory) svmco.defaultViewModelCreationExtras else CreationExtras.Empty
                val type2 = PromoCodesViewModel::class
                // Returns the PromoCodesViewModel already stored in the owner, or creates one
                // through the Hilt factory the first time. The same instance therefore outlives
                // recomposition for as long as the owner lives.
                val viewModel = viewModel(type2, svmco, null, hiltFactory, extras, composer)
                val timestampInit = composer.cache(false) { ObserveArgumentLastTimestamp.INSTANCE }
                // With an empty input array, rememberSaveable keeps this value for the life of the
                // destination and restores it from saved instance state rather than resetting it.
                // timestampInit only supplies the first value.
                val timestamp = rememberSaveable(arrayOf<Any?>(), timestampInit, composer, 48)
                val effects = ObserveArgumentEffect(entry, timestamp, null, viewModel)
                // Because the key is Unit, the effect starts once when this branch enters
                // composition and is cancelled when it leaves. It is not restarted on
                // recomposition, even though a new effects object is built on each pass.
                LaunchedEffect(Unit, effects, composer)
                val navLaunchingFragment = composer.cache(composer.changed(navController)) { ButtonContentLambda(navController, 10) }
                PromoCodesScreen(navLaunchingFragment, viewModel, composer, 64)
            }
            6 -> {
                val context = composer.consume(LocalContext)
                // The arguments bundle may be absent, and a missing "uri" key also yields null.
                val url = entry.arguments?.getString("uri")
                // There are three outcomes. A null url draws nothing, and an empty one enters the
                // non-null group, then the empty inner group, and also draws nothing. Only a
                // string with at least one character reaches CloseableWebScreen.
                if (url == null) {
                    // Each outcome opens a replace group with its own key, so switching between
                    // outcomes replaces the previous content instead of reusing its slots. The
                    // endReplaceGroup after the if closes whichever outer group was opened.
                    composer.startReplaceGroup(1295613881)
                } else {
                    composer.startReplaceGroup(1295613882)
                    if (url.length > 0) {
                        composer.startReplaceGroup(2106927701)
                        val onBack = composer.cache(composer.changed(navController)) { BackNavigationFunction(navController, 5) }
                        // The web client receives the Android context and the memoized back
                        // callback. Unlike the cached callbacks, it is constructed anew on every
                        // recomposition.
                        val paymentViewClient = PaymentWebViewClient(context, onBack)
                        val onClose = composer.cache(composer.changed(navController)) { ChangePasswordActionHandler(navController, 21) }
                        CloseableWebScreen(null, url, paymentViewClient, onClose, composer, 512, 1)
                    } else {
                        composer.startReplaceGroup(2080229323)
                    }
                    // Closes the inner group opened by either side of the length check. It must
                    // run before the outer group ends so that starts and ends stay nested.
                    composer.endReplaceGroup()
                }
                // Closes the outer group for both the null and the non-null url.
                composer.endReplaceGroup()
            }
            7 -> {
                val navBack = composer.cache(composer.changed(navController)) { NavControllerIndexAction(navController, 21) }
                val navLaunchingFragment = composer.cache(composer.changed(navController)) { BackNavigationFunction(navController, 14) }
                PromoDetailsScreen(navBack, navLaunchingFragment, null, composer, 0)
            }
            8 -> {
                BottomSheetUtils.checkNavEntry(changed, scope, "\$this\$composable", entry, "it")
                val navLaunchingFragment = composer.cache(composer.changed(navController)) { ChangePasswordActionHandler(navController, 16) }
                AboutCompanyScreen(navLaunchingFragment, null, composer, 0)
            }
            9 -> {
                val navBack = composer.cache(composer.changed(navController)) { NavControllerIndexAction(navController, 22) }
                val navLaunchingFragment = composer.cache(composer.changed(navController)) { NavControllerIndexAction(navController, 23) }
                val bottomNavRoot = composer.cache(composer.changed(navController)) { ConfirmPhoneNumberUpdate(navController, 8) }
                val rootBackToBottomNav = composer.cache(composer.changed(navController)) { ConfirmPhoneNumberUpdate(navController, 9) }
                PartnersScreen(navBack, navLaunchingFragment, bottomNavRoot, rootBackToBottomNav, null, composer, 0)
            }
            10 -> {
                val navLaunchingFragment = composer.cache(composer.changed(navController)) { ButtonContentLambda(navController, 1) }
                val bottomNavRoot = composer.cache(composer.changed(navController)) { ConfirmPhoneNumberUpdate(navController, 18) }
                val rootBackToBottomNav = composer.cache(composer.changed(navController)) { ConfirmPhoneNumberUpdate(navController, 19) }
                PartnersCategoryScreen(navLaunchingFragment, bottomNavRoot, rootBackToBottomNav, null, composer, 0)
            }
            11 -> {
                val navBack = composer.cache(composer.changed(navController)) { NavControllerCallback(navController, 26) }
                val rootBackToBottomNav = composer.cache(composer.changed(navController)) { BackNavigationFunction(navController, 19) }
                val bottomNavRoot = composer.cache(composer.changed(navController)) { ConfirmPhoneNumberUpdate(navController, 17) }
                AuthScreen(navBack, rootBackToBottomNav, bottomNavRoot, null, composer, 0)
            }
            else -> {
                val navLaunchingFragment = composer.cache(composer.changed(navController)) { NavControllerIndexAction(navController, 17) }
                val rootBackToBottomNav = composer.cache(composer.changed(navController)) { BackNavigationFunction(navController, 12) }
                val bottomNavRoot = composer.cache(composer.changed(navController)) { NavControllerIndexAction(navController, 18) }
                PartnersOfferDetailsScreen(navLaunchingFragment, rootBackToBottomNav, bottomNavRoot, null, composer, 0)
            }
        }
    }
}
