/*
 * Disconnects the given card ids for the current session, then brings local card storage in line
 * with the card list the server returns, and emits the mapped result last. Each collection emits
 * Loading first. When a response body is mapped, the active cards replace the cached card table.
 * The stored selected card id and country code are also corrected when they no longer match an
 * active card. The selection is saved before the entities are built, because each entity's
 * selected flag is read back from the data store.
 */
package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.utils.detectCountry
import sellatec.core.common.utils.groupByFour
import sellatec.core.common.utils.maskAccountNumber
import sellatec.core.data_store.api.db.entities.CardEntity
import sellatec.core.network.api.cards.models.request.DisconnectAllBody
import sellatec.core.network.api.cards.models.response.CardListResponse
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.feature.cards.api.domain.models.Card
import sellatec.feature.cards.api.domain.models.ConnectedCardList
import sellatec.feature.cards.api.domain.models.Level

internal class ConnectedCardsFlow(
    private val repository: CardRepositoryImpl,
    private val cardIds: List<String>
) : Flow<ApiResult<ConnectedCardList>> {

    override suspend fun collect(collector: FlowCollector<ApiResult<ConnectedCardList>>) {
        collector.emit(ApiResult.Loading())

        // This is set only inside the toApiResult mapping block, so it stays null when that block
        // does not run, and that marks the no-data path below.
        var cardListResponse: CardListResponse? = null

        val sessionId = repository.dataStoreSource.readUserSessionId()
        val body = DisconnectAllBody(
            sessionId,
            cardIds
        )

        val result = repository.cardsApi.disconnectAllCards(body).toApiResult {
            cardListResponse = this
            ConnectedCardList(cards.map {
                Card(it.id, it.cardNumber, it.tempPassword, it.clientStatus, it.cardStatus, it.balance, it.cardLevel?.let { l -> Level(l.level, l.description) })
            })
        }

        // With no mapped response, the result is emitted unchanged and local storage is not
        // touched.
        val response = cardListResponse ?: run {
            collector.emit(result)
            return
        }

        // An empty list clears the cached cards but leaves the stored card id and country code as
        // they were.
        if (response.cards.isEmpty()) {
            repository.cardsDao.replaceAll(emptyList())
            collector.emit(result)
            return
        }

        // Only cards whose status equals exactly "active" count, so any other status, including a
        // different letter case, is dropped.
        val activeCards = response.cards.filter { it.cardStatus == "active" }

        // Active cards matching the currently stored card id
        val selectedCards = activeCards.filter {
            // The stored id is read from the data store's flow once for each active card.
            it.id == repository.dataStoreSource.readCardId().first()
        }

        when {
            // The stored selection is not among the active cards, so the first active card is
            // selected. For example, stored "X" with active ids ["A","B"] saves "A" and the
            // country detected from A's number.
            selectedCards.isEmpty() && activeCards.isNotEmpty() -> {
                repository.dataStoreSource.saveCardId(activeCards.first().id)
                repository.dataStoreSource.saveCardCountryCode(activeCards.first().cardNumber.detectCountry())
            }
            // The card list is non-empty here but none of its cards is active, so the selection is
            // cleared and the country falls back to RU.
            selectedCards.isEmpty() && activeCards.isEmpty() && response.cards.isNotEmpty() -> {
                repository.dataStoreSource.saveCardId("")
                repository.dataStoreSource.saveCardCountryCode(CountryCode.RU)
            }
        }

        // The stored id is read again after the update above, so exactly the newly selected card
        // gets its flag set. A missing balance, level or gift field becomes 0 or an empty string.
        val entities = activeCards.map { card ->
            val cardNumber = card.cardNumber
            CardEntity(
                card.id,
                groupByFour(cardNumber),
                cardNumber.maskAccountNumber(),
                repository.dataStoreSource.readCardId().first() == card.id,
                card.virtual,
                card.balance ?: 0L,
                card.cardLevel?.level ?: 0,
                card.cardLevel?.description.orEmpty(),
                card.giftDescription?.title.orEmpty(),
                card.giftDescription?.description.orEmpty(),
                card.giftDescription?.giftLevel ?: 0
            )
        }

        // The cache then holds only the active cards, and the result is emitted only after the
        // database write finishes.
        repository.cardsDao.replaceAll(entities)
        collector.emit(result)
    }
}
