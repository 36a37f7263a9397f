/*
 * Lists the destinations an incoming intent can route to, and runs an action only when the user is
 * signed in. IntentRoute is a sealed hierarchy: objects name targets that need no data, and data
 * classes carry the id, url or code their target needs. doActionIfAuth reads the stored card id on
 * the IO dispatcher and, if it is non-empty, runs the action on the main dispatcher.
 */
package ru.sellatec.b2c.ui.sellatec

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.di.CoroutinesEntryPoint
import sellatec.core.data_store.impl.di.DataStoreEntryPoint

/**
 * Because the class is sealed, a when over IntentRoute can be exhaustive, so adding a subclass
 * makes every such exhaustive when handle it.
 */
sealed class IntentRoute {

    data class Fueling(val stationId: String, val fuelingPointNumber: String) : IntentRoute()

    data class UnratedOperation(val cardId: String) : IntentRoute()

    data class News(val newsId: String) : IntentRoute()

    data object NewsList : IntentRoute()

    data class Promo(val promoId: String) : IntentRoute()

    data object PromoList : IntentRoute()

    data object FuelingNear : IntentRoute()

    data class Partners(val partnerId: String) : IntentRoute()

    /**
     * An empty tag is used when none is passed.
     */
    data class PartnersList(val tag: String = "") : IntentRoute()

    data class PartnersCategory(val categoryId: String) : IntentRoute()

    data object MtsSubscribe : IntentRoute()

    data object ChangePassword : IntentRoute()

    data object Charity : IntentRoute()

    data object ConnectCard : IntentRoute()

    data object UnbindCard : IntentRoute()

    data object PaymentsMethods : IntentRoute()

    data object Coupons : IntentRoute()

    data object DeleteAccount : IntentRoute()

    data object SellatecProducts : IntentRoute()

    data object SellatecProductsOil : IntentRoute()

    data object SaveForest : IntentRoute()

    /**
     * The url is nullable, so any consumer must handle a missing link.
     */
    data class Service(val url: String?) : IntentRoute()

    data class WebBrowser(val url: String?) : IntentRoute()

    data object BurningPoints : IntentRoute()

    data object Map : IntentRoute()

    data class Promocodes(val code: String?) : IntentRoute()

    data object Qr : IntentRoute()

    data object Quiz : IntentRoute()

    data object HelpPopularQuestions : IntentRoute()

    data object Help : IntentRoute()

    data object Settings : IntentRoute()

    data object Notifications : IntentRoute()

    data object Transactions : IntentRoute()

    data object ChangeAppTheme : IntentRoute()

    data object Points : IntentRoute()
}

/**
 * Returns at once without waiting. The action runs later, and it is skipped when the stored card
 * id is empty, so the caller gets no signal either way.
 */
fun doActionIfAuth(context: Context, action: () -> Unit) {
    val coroutinesEntryPoint = EntryPointAccessors.fromApplication(
        context.applicationContext,
        CoroutinesEntryPoint::class.java
    )
    coroutinesEntryPoint.applicationCoroutineScope().launch(coroutinesEntryPoint.dispatchersProvider().ioDispatcher) {
        val dataStoreEntryPoint = EntryPointAccessors.fromApplication(
            context.applicationContext,
            DataStoreEntryPoint::class.java
        )
        // A non-empty stored card id means the user is signed in
        dataStoreEntryPoint.getDataStoreSource().readCardId().first().isNotEmpty()
            .let { isAuth ->

                withContext(coroutinesEntryPoint.dispatchersProvider().mainDispatcher) {
                    if (isAuth)
                        action()
                }
            }
    }
}
