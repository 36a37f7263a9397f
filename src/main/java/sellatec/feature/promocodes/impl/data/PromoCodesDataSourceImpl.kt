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
            // Loading is emitted before the session and card reads, so collectors see it while
            // those reads run.
            emit(ApiResult.Loading(null, null))
            val userId = dataStoreSource.readUserSessionId()
            // Only the current card id is taken, so a later card change does not rerun the
            // request.
            val card = dataStoreSource.readCardId().first()
            val response = giftApiService.fetchGiftLevels(
                GiftsLevelsBody(
                    guid = userId,
                    card = card
                )
            )
            val result = response.toApiResult {
                // A missing list becomes empty and each missing field an empty string, so
                // GiftsLevel never holds null.
                giftsLevels?.map {
                    GiftsLevel(
                        name = it.name.orEmpty(),
                        minim = it.minim.orEmpty(),
                        maxim = it.maxim.orEmpty(),
                        orderby = it.orderby.orEmpty(),
                        percent_acceptable = it.percentAcceptable.orEmpty(),
                        percent_acceptable_rial = it.percentAcceptableRial.orEmpty(),
                        minAmount = it.minAmount.orEmpty(),
                        maxPercent = it.maxPercent.orEmpty(),
                        maxAmount = it.maxAmount.orEmpty()
                    )
                }.orEmpty()
            }
            emit(result)
        }
    }

    override fun applyPromoCode(promoCode: String): Flow<ApiResult<Boolean>> {
        return flow {
            emit(ApiResult.Loading(null, null))
            val userId = dataStoreSource.readUserSessionId()
            val card = dataStoreSource.readCardId().first()
            val response = promocodesApiService.applyPromoCode(ApplyPromoCodeBody(userId, card, promoCode))
            val result = response.toApiResult {
                // Both flags must be exactly "true"; "TRUE", null or any other text yields false.
                info.orEmpty().toBooleanStrictOrNull() == true && result.orEmpty().toBooleanStrictOrNull() == true
            }

            // Card refresh events fire only for an accepted code, and before the result is
            // emitted.
            if (result is ApiResult.Success && result.data == true) {
                appEventsDataSource.emitEvent(NeedUpdateCardListEvent)
                appEventsDataSource.emitEvent(MainCardEvent)
            }

            emit(result)
        }
    }
}
