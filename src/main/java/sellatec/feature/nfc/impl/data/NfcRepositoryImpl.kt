/*
 * Caches NFC state and the active card number, fed by two flows that are collected for the
 * application's lifetime. The constructor starts both collectors on the IO dispatcher, and the
 * getters only read the latest cached values. Until the first emissions arrive, callers see false
 * and an empty number.
 */
package sellatec.feature.nfc.impl.data

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.api.db.dao.CardsDao
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.StartNfcEvent
import sellatec.feature.app_events.api.StopNfcEvent
import sellatec.feature.nfc.api.domain.NfcRepository
import javax.inject.Inject

class NfcRepositoryImpl @Inject constructor(
    applicationCoroutineScope: ApplicationCoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val cardsDao: CardsDao,
    private val appEventsDataSource: AppEventsDataSource
) : NfcRepository {

    /**
     * Volatile because the collectors write these fields on other threads while callers read them.
     */
    @Volatile
    private var nfcEnabled: Boolean = false

    @Volatile
    private var cardNumber: String = ""

    init {
        applicationCoroutineScope.launch(dispatchersProvider.ioDispatcher) {
            // Each emitted list replaces the number with that of its first active card.
            cardsDao
                .observeAll()
                .collect {
                    // A list without a selected card clears the number.
                    val cardNumber = it.firstOrNull { card -> card.isActive }?.cardNumber.orEmpty()
                    this@NfcRepositoryImpl.cardNumber = cardNumber
                }
        }

        applicationCoroutineScope.launch(dispatchersProvider.ioDispatcher) {
            appEventsDataSource
                .notifications
                .filter { it is StartNfcEvent || it is StopNfcEvent }
                .collect { withContext(dispatchersProvider.mainDispatcher) { nfcEnabled = it is StartNfcEvent } }
        }
    }

    override fun isNfcEnabled(): Boolean {
        return nfcEnabled
    }

    override fun getCardNumber(): String {
        return cardNumber
    }
}
