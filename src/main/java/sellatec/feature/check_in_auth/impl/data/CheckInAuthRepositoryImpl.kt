/*
 * Keeps the stored card list and the selected card in step with the server. Each fetch reads the
 * session id from the data store and asks the cards API for the list. It then rewrites the
 * selected card id, its country code and the cards table, so observers of the data store and DAO
 * see the change. A collector started at construction refetches on every NeedUpdateCardListEvent,
 * and refresh runs the same flow to completion.
 */
package sellatec.feature.check_in_auth.impl.data

import android.content.res.Resources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.common.utils.detectCountry
import sellatec.core.common.utils.groupByFour
import sellatec.core.common.utils.maskAccountNumber
import sellatec.core.data_store.api.db.dao.CardsDao
import sellatec.core.data_store.api.db.dao.QrOfflineDao
import sellatec.core.data_store.api.db.entities.CardEntity
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.cards.CardsApiService
import sellatec.core.network.api.cards.models.response.CardListResponse
import sellatec.core.network.api.core.SessionIdBody
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.NeedUpdateCardListEvent
import sellatec.feature.check_in_auth.api.domain.CheckInAuthRepository
import ru.telnotro.lukoilmobileapp.R
import javax.inject.Inject

class CheckInAuthRepositoryImpl @Inject constructor(
    private val resources: Resources,
    private val cardsDao: CardsDao,
    private val qrOfflineDao: QrOfflineDao,
    private val cardsApiService: CardsApiService,
    private val dataStoreSource: DataStoreSource,
    appEventsDataSource: AppEventsDataSource,
    applicationCoroutineScope: ApplicationCoroutineScope,
    dispatchersProvider: DispatchersProvider,
) : CheckInAuthRepository {

    /**
     * Runs for the life of the application scope on the IO dispatcher; flatMapLatest cancels a
     * fetch still running when a newer update event arrives, so only the latest fetch finishes its
     * writes.
     */
    init {
        applicationCoroutineScope.launch(dispatchersProvider.ioDispatcher) {
            appEventsDataSource
                .notifications
                .filter { it is NeedUpdateCardListEvent }
                .flatMapLatest { fetchCard() }
                .collect()
        }
    }

    /**
     * Returns the stored selected card id, not a list of cards.
     */
    override fun observeCardList(): Flow<String> = dataStoreSource.readCardId()
    override fun observeCardStatus(): Flow<List<CardEntity>> = cardsDao.observeAll()
    override fun getCardsFromDb(): Flow<List<CardEntity>> = cardsDao.observeAll()
    /**
     * Collects without looking at the emitted results, so an API error does not reach the caller.
     */
    override suspend fun refresh() = fetchCard().collect()

    override fun fetchCard(): Flow<ApiResult<Unit>> = flow {
        emit(ApiResult.Loading(null, null))

        // Set only by the toApiResult success callback; on failure it stays null, and the flow
        // emits the failed result and stops without touching stored data.
        var cardListData: CardListResponse? = null

        val result = cardsApiService
            .getCardList(
                SessionIdBody(
                    sessionId = dataStoreSource.readUserSessionId()
                )
            )
            .toApiResult { cardListData = this }

        val cards = cardListData?.cards ?: run {
            emit(result)
            return@flow
        }

        // An empty list clears the agreement list, sets the holder to the app name and empties the
        // cards table; the card id and country code are reset only if a card was selected.
        if (cards.isEmpty()) {
            val entities = listOf<CardEntity>()
            dataStoreSource.saveAgreementCardList("")
            dataStoreSource.saveCardHolder(resources.getString(R.string.sellatec_app_name))
            // Reset the selected card only if one was stored
            if (dataStoreSource.readCardId().first().isNotEmpty()) {
                dataStoreSource.saveCardId("")
                dataStoreSource.saveCardCountryCode(CountryCode.RU)
            }
            cardsDao.replaceAll(entities)
            emit(result)
            return@flow
        } else {
            // Offline QR data is deleted whenever the server returns at least one card, even if
            // none of them is active.
            qrOfflineDao.deleteAll()
        }

        // Example: cards A (active) and B (blocked) with B selected give an active list of A only,
        // so the selection moves to A and only A is stored.
        val activeCardList = cards.filter { it.cardStatus == "active" }
        val activeBySessionId = activeCardList.filter { it.id == dataStoreSource.readCardId().first() }

        when {
            // If the selected card is no longer active, the first active card is selected and its
            // country code is taken from its number; with no active card at all, the selection is
            // cleared and the country falls back to RU.
            activeBySessionId.isEmpty() && activeCardList.isNotEmpty() -> {
                activeCardList.first().let {
                    dataStoreSource.saveCardId(it.id)
                    dataStoreSource.saveCardCountryCode(it.cardNumber.detectCountry())
                }
            }
            activeBySessionId.isEmpty() && activeCardList.isEmpty() -> {
                dataStoreSource.saveCardId("")
                dataStoreSource.saveCardCountryCode(CountryCode.RU)
            }
        }

        // The selected id is read after the update above, so the newly chosen card is the one
        // marked active; a missing balance, level or gift value becomes 0 or an empty string.
        val entities = activeCardList.map { card ->
            CardEntity(
                cardId = card.id,
                cardNumber = groupByFour(card.cardNumber),
                shortCardNumber = card.cardNumber.maskAccountNumber(),
                isActive = dataStoreSource.readCardId().first() == card.id,
                isVirtual = card.virtual,
                balance = card.balance ?: 0L,
                level = card.cardLevel?.level ?: 0,
                levelDescription = card.cardLevel?.description ?: "",
                giftLevelTitle = card.giftDescription?.title ?: "",
                giftLevelDescription = card.giftDescription?.description ?: "",
                giftLevel = card.giftDescription?.giftLevel ?: 0
            )
        }
        // Replaces the whole table, so inactive cards disappear for observers of observeAll.
        cardsDao.replaceAll(entities)

        emit(result)
    }

}
