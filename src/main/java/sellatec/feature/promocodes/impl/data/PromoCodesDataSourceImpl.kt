/*
 * Wraps the gift-level and promo-code server calls in cold flows for the domain layer. Each flow
 * first emits a loading state, then reads the session id and the current card id from the data
 * store and sends them with the request. It then emits the converted result. When the server
 * accepts a promo code, card-refresh events are raised before that result is emitted.
 */
package sellatec.feature.promocodes.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.gifts.GiftApiService
import sellatec.core.network.api.gifts.models.request.GiftsLevelsBody
import sellatec.core.network.api.promocodes.PromocodesApiService
import sellatec.core.network.api.promocodes.models.ApplyPromoCodeBody
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.MainCardEvent
import sellatec.feature.app_events.api.NeedUpdateCardListEvent
import sellatec.feature.partners_impl.data.toModel
import sellatec.feature.promocodes.api.domain.PromoCodesDataSource
import sellatec.feature.promocodes.api.domain.models.GiftsLevel
import javax.inject.Inject

class PromoCodesDataSourceImpl @Inject constructor(
    private val promocodesApiService: PromocodesApiService,
    private val appEventsDataSource: AppEventsDataSource,
    private val giftApiService: GiftApiService,
    private val dataStoreSource: DataStoreSource
) : PromoCodesDataSource {
    override fun giftsLevels(): Flow<ApiResult<List<GiftsLevel>>> {
        return flow {
            // Loading goes out before any storage or network work, so collectors can show progress
            // at once.
            emit(ApiResult.Loading(null, null))
            val userId = dataStoreSource.readUserSessionId()
            // first() takes only the current card id and stops collecting, so later card changes
            // do not re-run this request.
            val card = dataStoreSource.readCardId().first()
            val response = giftApiService.fetchGiftLevels(
                GiftsLevelsBody(
                    sessionId = userId,
                    cardId = card
                )
            )
            // A missing list becomes empty, and a level missing its kind or end date is dropped.
            val result = response.toApiResult { toModel() }
            emit(result)
        }
    }

    override fun applyPromoCode(promoCode: String): Flow<ApiResult<Boolean>> {
        return flow {
            emit(ApiResult.Loading(null, null))
            val userId = dataStoreSource.readUserSessionId()
            val card = dataStoreSource.readCardId().first()
            val response = promocodesApiService.applyPromoCode(ApplyPromoCodeBody(userId, card, promoCode))
            val result = response!!.toApiResult { this }

            // Events fire only for a Success holding true; a Success holding false or any failure
            // is emitted without them.
            if (result is ApiResult.Success && result.data == true) {
                appEventsDataSource.emitEvent(NeedUpdateCardListEvent)
                appEventsDataSource.emitEvent(MainCardEvent)
            }

            emit(result)
        }
    }
}
