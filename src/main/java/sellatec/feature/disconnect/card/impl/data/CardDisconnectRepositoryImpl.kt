/*
 * Disconnects a card on the server, then brings local state in line with it. The flow is cold:
 * nothing runs until it is collected, and it then emits Loading first and the mapped result last.
 * When the server confirms the disconnection, the card is removed from the local table. If that
 * card was the stored current one, the stored card id and country code are moved to whatever the
 * DAO reports as current. Listeners are then told to reload the card list.
 */
package sellatec.feature.disconnect.card.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.utils.detectCountry
import sellatec.core.data_store.api.db.dao.CardsDao
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.cards.CardsApiService
import sellatec.core.network.api.cards.models.request.CardDisconnectBody
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.NeedUpdateCardListEvent
import sellatec.feature.disconnect.card.api.domain.CardDisconnectRepository
import sellatec.feature.disconnect.card.api.domain.models.CardDisconnect
import javax.inject.Inject

class CardDisconnectRepositoryImpl @Inject constructor(
    private val cardsDao: CardsDao,
    private val dataStoreSource: DataStoreSource,
    private val cardsApiService: CardsApiService,
    private val appEventsDataSource: AppEventsDataSource,
) : CardDisconnectRepository {

    override fun disconnectCard(
        cardId: String?
    ): Flow<ApiResult<CardDisconnect>> = flow {
        emit(ApiResult.Loading())

        // A null cardId means the stored card; only the first value of the stored id is used.
        val formCardId = cardId ?: dataStoreSource.readCardId().first()
        val userSessionId = dataStoreSource.readUserSessionId()
        val body = CardDisconnectBody(
            cardId = formCardId,
            sessionId = userSessionId
        )
        val response = cardsApiService.disconnectCard(body)
        val result = response.toApiResult { CardDisconnect(this) }
        // Local cleanup runs only on success with disconnect true; failures and false results pass
        // through untouched.
        if (result is ApiResult.Success && result.data.disconnect) {
            cardsDao.deleteCardById(formCardId)
            // The stored id is read again after the deletion so it can be compared with the
            // removed card.
            val currentCardId = dataStoreSource.readCardId().first()
            // проверяем, является ли отключаемая карта текущей
            if (currentCardId == formCardId) {
                val currentCardDB = cardsDao.getCurrentCard()
                // If getCurrentCard returns null, an empty id is stored.
                dataStoreSource.saveCardId(currentCardDB?.cardId.orEmpty())
                // The country falls back to RU when there is no card or card number.
                val countryCode = currentCardDB?.cardNumber?.let { cardNumber ->
                    cardNumber.detectCountry()
                } ?: CountryCode.RU

                dataStoreSource.saveCardCountryCode(countryCode)
            }
            // This is sent after the local changes so that listeners reload from the updated data.
            appEventsDataSource.emitEvent(NeedUpdateCardListEvent)
        }
        emit(result)
    }
}
