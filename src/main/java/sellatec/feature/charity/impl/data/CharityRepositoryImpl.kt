/*
 * Serves the charity feature: it relays the stored card id, exposes RU cards from the local
 * database and wraps both charity network calls in cold flows. Each network flow emits
 * ApiResult.Loading, reads the user session id from dataStoreSource, sends one request through
 * cardsApiService and then emits the mapped result. Donating takes two steps: sendPointsToCharity
 * yields an operation id, which the caller passes to confirmSmsToCharity along with the SMS code.
 * A confirmed success also sends card refresh events through appEventsDataSource.
 */
package sellatec.feature.charity.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlin.jvm.internal.Ref
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.utils.detectCountry
import sellatec.core.data_store.api.db.dao.CardsDao
import sellatec.core.data_store.api.db.entities.CardEntity
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.cards.CardsApiService
import sellatec.core.network.api.cards.models.request.CharityConfirmBody
import sellatec.core.network.api.cards.models.request.CharityPointsBody
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.MainCardEvent
import sellatec.feature.app_events.api.NeedUpdateCardListEvent
import sellatec.feature.charity.api.domain.CharityRepository
import sellatec.feature.charity.api.domain.models.CharityOperationId
import sellatec.feature.charity.api.domain.models.CharitySmsConfirmation
import javax.inject.Inject

class CharityRepositoryImpl @Inject constructor(
    private val cardsDao: CardsDao,
    private val dataStoreSource: DataStoreSource,
    private val cardsApiService: CardsApiService,
    private val appEventsDataSource: AppEventsDataSource,
) : CharityRepository {

    // -------------------------------------------------------- card list

    override fun observeCardList(): Flow<String> =
        dataStoreSource.readCardId()

    override fun getCardListFromDb(): Flow<List<CardEntity>> {
        // The event fires as soon as this method is called, even if the returned flow is never
        // collected.
        appEventsDataSource.emitEvent(NeedUpdateCardListEvent)
        // The filter runs again on every DAO emission and keeps only cards whose number
        // detectCountry maps to CountryCode.RU.
        return cardsDao.observeAll().map { list ->
            list.filter { it.cardNumber.detectCountry() == CountryCode.RU }
        }
    }

    // -------------------------------------------------------- API

    override fun sendPointsToCharity(
        amount: Long,
        cardId: String,
    ): Flow<ApiResult<CharityOperationId>> = flow {
        emit(ApiResult.Loading())
        val sessionId = dataStoreSource.readUserSessionId()
        val req = CharityPointsBody(
            points = amount,
            cardId = cardId,
            sessionId = sessionId,
        )
        // The mapper takes the response data as its receiver, so operationId is read from that
        // data.
        val result = cardsApiService.getCharityPoints(req).toApiResult { CharityOperationId(operationId) }
        emit(result)
    }

    override fun confirmSmsToCharity(
        cardId: String,
        operationCode: String,
        smsCode: String,
    ): Flow<ApiResult<CharitySmsConfirmation>> = flow {
        emit(ApiResult.Loading())
        // Filled by the mapper with the confirmation's success flag
        val isSuccess = Ref.ObjectRef<Boolean?>()
        val sessionId = dataStoreSource.readUserSessionId()

        val body = CharityConfirmBody(
            confirmationCode = smsCode,
            operationId = operationCode,
            cardId = cardId,
            sessionId = sessionId,
        )

        val response = cardsApiService.confirmCharity(body)
        // The mapper stores the flag in isSuccess before wrapping it, so the check below can read
        // it.
        val mappedResult = response.toApiResult {
            isSuccess.element = this
            CharitySmsConfirmation(this)
        }

        // A false or still-null flag sends no events. The flag stays null if the mapper never ran.
        if (isSuccess.element == true) {
            // Both events go out before the result is emitted, so refresh requests come before
            // collectors see the confirmation.
            appEventsDataSource.emitEvent(NeedUpdateCardListEvent)
            appEventsDataSource.emitEvent(MainCardEvent)
        }

        emit(mappedResult)
    }
}
