/*
 * Handles service errors by launching card-maintenance coroutines on the application scope with
 * the IO dispatcher. deleteCurrentCard removes the stored card from the database, re-points the
 * stored card id and country code to whatever current card remains, navigates back, then refetches
 * the card. updateCardList refreshes the stored selection while disconnecting the card
 * concurrently. Each operation keeps its own Job, so a repeat call made while a run is active is
 * ignored.
 */
package sellatec.feature.service_error_handler_impl.data

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.common.navigation.Navigator
import sellatec.core.common.utils.detectCountry
import sellatec.core.data_store.api.db.dao.CardsDao
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.feature.check_in_auth.api.domain.CheckInAuthRepository
import sellatec.feature.disconnect.card.api.domain.CardDisconnectRepository
import sellatec.feature.service_error_handler_api.domain.ServiceErrorHandlerRepository
import javax.inject.Inject

internal class ServiceErrorHandlerRepositoryImpl @Inject constructor(
    private val dataStoreSource: DataStoreSource,
    private val cardsDao: CardsDao,
    private val navigator: Navigator,
    private val coroutineScope: ApplicationCoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val disconnectRepository: CardDisconnectRepository,
    private val checkInAuthRepository: CheckInAuthRepository,
) : ServiceErrorHandlerRepository {

    /**
     * These hold the last launched run of each operation and are checked to drop calls made while
     * that run is still active.
     */
    private var deleteCurrentCardJob: Job? = null
    private var updateCardListJob: Job? = null

    override fun deleteCurrentCard() {
        // A finished, cancelled or never-started job lets a new run begin.
        if (deleteCurrentCardJob?.isActive == true) {
            return
        }
        deleteCurrentCardJob = coroutineScope.launch(dispatchersProvider.ioDispatcher) {
            // first() takes only the currently stored id instead of observing later changes.
            val lastCardId = dataStoreSource.readCardId().first()
            cardsDao.deleteCardById(lastCardId)
            val card = cardsDao.getCurrentCard()
            // After the delete, the remaining current card becomes the selection; with none left,
            // the stored id and country code get fallback values.
            dataStoreSource.saveCardId(card?.cardId ?: "")
            dataStoreSource.saveCardCountryCode(card?.cardNumber?.detectCountry() ?: CountryCode.RU)  // TODO зачем это здесь?
            navigator.navigateUp()
            // collect() with no action runs the fetch flow to completion only for its side
            // effects.
            checkInAuthRepository.fetchCard().collect()
        }

    }

    override fun updateCardList() {
        if (updateCardListJob?.isActive == true) {
            return
        }
        updateCardListJob = coroutineScope.launch(dispatchersProvider.ioDispatcher)  {
            val updateCardFlow = flow {
                val lastCardId = dataStoreSource.readCardId().first()
                cardsDao.getCardByNumber(lastCardId)
                val card = cardsDao.getCurrentCard()
                dataStoreSource.saveCardId(card?.cardId ?: "")
                dataStoreSource.saveCardCountryCode(card?.cardNumber?.detectCountry() ?: CountryCode.RU)  // TODO зачем это здесь?
                emit(Unit)
            }
            // Both flows run concurrently, and the job ends once both complete.
            merge(
                disconnectRepository.disconnectCard(),
                updateCardFlow
            ).collect()
        }
    }
}
