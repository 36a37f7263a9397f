/*
 * Keeps a card widget in step with stored state. The init block starts two coroutines in the
 * application scope on the IO dispatcher. One sets the widget status to NeedAuth whenever the
 * stored card id is empty. The other redraws the widget on every status change. The status
 * DataStore links them, so writing NeedAuth also triggers a redraw. updateMainCardData fetches the
 * main card only when a card id exists.
 */
package sellatec.feature.card_widget.impl.data

import android.content.Context
import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sellatec.core.common.api.models.CardWidgetStatus
import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.common.utils.safeUpdateAll
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.feature.card_widget.CardWidget
import sellatec.feature.card_widget.api.domain.CardWidgetRepository
import sellatec.feature.main_card.api.domain.MainCardRepository
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

internal class CardWidgetRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataStoreSource: DataStoreSource,
    private val cardWidgetStatusDataStore: DataStore<CardWidgetStatus>,
    private val mainCardRepository: MainCardRepository,
    applicationCoroutineScope: ApplicationCoroutineScope,
    dispatchersProvider: DispatchersProvider,
) : CardWidgetRepository {

    /**
     * Both collectors run in the application scope, not the caller's, so they keep running after
     * construction returns.
     */
    init {
        applicationCoroutineScope.launch(dispatchersProvider.ioDispatcher) {
            dataStoreSource
                .readCardId()
                .filter(String::isEmpty)
                .collect {
                    cardWidgetStatusDataStore.updateData { CardWidgetStatus.NeedAuth }
                }
        }
        applicationCoroutineScope.launch(dispatchersProvider.ioDispatcher) {
            cardWidgetStatusDataStore
                .data
                .collect {
                    // DataStore emits its current value first, so this also redraws once at
                    // startup.
                    CardWidget().safeUpdateAll(context)
                }
        }
    }

    override suspend fun updateMainCardData() {
        // first() reads the current id once instead of observing changes.
        val cardId = dataStoreSource.readCardId().first()
        if (cardId.isEmpty()) return
        // Only the fetch is needed; it writes the widget status, and the card it returns is discarded.
        mainCardRepository.fetchCard().collect()
    }
}
