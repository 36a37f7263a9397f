/*
 * Keeps the coffee loyalty snippet in one shared state flow. That flow is fed by a coroutine
 * launched at construction on the application scope and IO dispatcher. The stored card id and the
 * coffeeBanner feature flag are combined. A turned-off banner or an empty card id publishes a
 * service error; otherwise promo results are observed and the first coffee promo becomes
 * CoffeeSnippetData. fetchSnippet hands that flow to callers, and refresh only clears the promo
 * repository's cache.
 */
package sellatec.feature.coffee_snippet.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.coupons.CouponsApiService
import sellatec.feature.coffee_snippet.api.domain.CoffeeSnippetRepository
import sellatec.feature.coffee_snippet.api.domain.models.CoffeeSnippetData
import sellatec.feature.promo.domain.PromoRepository
import sellatec.feature.promo.domain.models.Promo
import sellatec.feature.remote_config_api.domain.FeatureFlagsDataSource
import javax.inject.Inject

/**
 * Coffee Snippet Repository impl
 */
internal class CoffeeSnippetRepositoryImpl @Inject constructor(
    private val couponsApi: CouponsApiService?,
    private val promoRepository: PromoRepository,
    private val dataStoreSource: DataStoreSource,
    private val featureFlagsSource: FeatureFlagsDataSource,
    dispatchersProvider: DispatchersProvider,
    applicationCoroutineScope: ApplicationCoroutineScope
) : CoffeeSnippetRepository {

    /**
     * The last snippet result built from a promo list, paired with the card id it was built for,
     * so a later network error for the same card can re-emit it.
     */
    private var lastResult: ApiResult<CoffeeSnippetData>? = null
    private var lastResultCardId: String? = null
    /**
     * Holds a -5000 "idle" service error until the first upstream value arrives.
     */
    private val stateFlow = MutableStateFlow<ApiResult<CoffeeSnippetData>>(
        ApiResult.ServiceError(errorCode = -5000, errorMessage = "idle")
    )

    init {
        applicationCoroutineScope.launch(dispatchersProvider.ioDispatcher) {
            val cardIdFlow = dataStoreSource.readCardId().distinctUntilChanged()
            // A null flags object counts as enabled; only an explicit false turns the banner off.
            val coffeeBannerFlow = featureFlagsSource.flagsFlow()
                .map { it?.coffeeBanner != false }

            // Mapping a turned-off banner to an empty id sends it down the same path as a missing
            // card id.
            combine(cardIdFlow, coffeeBannerFlow) { cardId, enabled ->
                if (enabled) cardId else ""
            }.flatMapLatest { cardId ->
                if (cardId.isNotEmpty()) {
                    // flatMapLatest cancels this observation whenever the card id or flag changes,
                    // so results for a previous card stop arriving.
                    promoRepository.observePromos().onEach { result ->
                        when (result) {
                            is ApiResult.Loading ->
                                stateFlow.emit(ApiResult.Loading())
                            is ApiResult.Success -> {
                                // Only the first promo with a Coffee type is used; later coffee
                                // promos are ignored.
                                val coffeePromo = result.data.firstOrNull { promo ->
                                    promo.type is Promo.Type.Coffee
                                }

                                val snippetResult: ApiResult<CoffeeSnippetData> =
                                    if (coffeePromo != null) {
                                        val coffeeType = coffeePromo.type as Promo.Type.Coffee

                                        // A thresholdAmount of 0 falls back to 5. For example, a
                                        // threshold of 0 with a counter of 3 shows 3 of 5 stamps.
                                        ApiResult.Success(
                                            CoffeeSnippetData(
                                                promoId = coffeePromo.id,
                                                cardId = cardId,
                                                stampsTotal = if (coffeeType.thresholdAmount == 0) 5 else coffeeType.thresholdAmount,
                                                stampsCollected = coffeeType.currentCounter,
                                                bonusStamps = coffeeType.couponsCounter,
                                                rewardName = coffeeType.bannerTitle
                                            )
                                        )
                                    } else {
                                        // A list without a coffee promo reports the same error as
                                        // a missing card id.
                                        ApiResult.ServiceError(
                                            errorCode = -5000,
                                            errorMessage = "cardId not found"
                                        )
                                    }
                                stateFlow.emit(snippetResult)
                                lastResult = snippetResult
                                // When the card later changes from A to B, a network error for B
                                // no longer matches this id, so the raw error is emitted.
                                lastResultCardId = cardId
                            }
                            is ApiResult.NetworkError ->
                                stateFlow.emit(lastResult.takeIf { lastResultCardId == cardId } ?: result)

                            is ApiResult.ServiceError ->
                                stateFlow.emit(result)
                        }
                    }
                } else {
                    // The error is emitted first. The empty flow then keeps this branch silent
                    // until the card id or flag changes.
                    stateFlow.emit(ApiResult.ServiceError(errorCode = -5000, errorMessage = "cardId not found"))
                    emptyFlow()
                }
            }.collect()
        }
    }

    /**
     * Every caller gets the same StateFlow, and a new collector receives its current value at
     * once.
     */
    override fun fetchSnippet(): Flow<ApiResult<CoffeeSnippetData>> = stateFlow

    /**
     * Nothing is emitted here; new values arrive only if observePromos emits again.
     */
    override fun refresh() {
        promoRepository.clearCache()
    }
}
