/*
 * Supplies transaction data by turning a filter into an optional card id, fetching one page of ten
 * transactions from the cards API, and exposing flows from the data store and the app event
 * source. loadTransactions emits a loading state first and then one converted result. isAuth and
 * checkAppEvent only transform existing flows.
 */
package sellatec.feature.transaction.impl.data

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import sellatec.core.data_store.api.db.dao.PetrolStationPointsDao
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.cards.CardsApiService
import sellatec.core.network.api.cards.models.request.TimePeriod
import sellatec.core.network.api.cards.models.request.TransactionsBody
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.feature.app_events.api.AppEvent
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.UpdateTransactionsEvent
import sellatec.feature.cards.impl.presentation.select.SwitchLambda
import sellatec.feature.transaction.api.domain.TransactionFilter
import sellatec.feature.transaction.api.domain.TransactionsRepository
import sellatec.feature.transaction.api.domain.models.Transaction
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class TransactionsRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val cardsApiService: CardsApiService,
    val dataStoreSource: DataStoreSource,
    val petrolStationPointsDao: PetrolStationPointsDao,
    val appEventsDataSource: AppEventsDataSource
) : TransactionsRepository {
    /**
     * Counts as authorized when the stored card id is non-empty, giving one value for each card id
     * the data store emits.
     */
    override fun isAuth(): Flow<Boolean> = dataStoreSource.readCardId().map { it.isNotEmpty() }

    /**
     * Lets only UpdateTransactionsEvent notifications through, still typed as AppEvent.
     */
    override fun checkAppEvent(): Flow<AppEvent> =
        appEventsDataSource.notifications.filter { it is UpdateTransactionsEvent }

    override fun loadTransactions(
        filter: TransactionFilter,
        page: Int,
        timePeriod: TimePeriod
    ): Flow<ApiResult<List<Transaction>>> = flow {
        // Loading goes out before any storage read or network call, so collectors see it while the
        // request runs.
        emit(ApiResult.Loading(null, null))
        // All sends a null card id. CurrentCardOnly reads only the first stored id, so later
        // changes do not affect this request.
        val cardId = when (filter) {
            is TransactionFilter.ByCardId -> filter.cardId
            TransactionFilter.CurrentCardOnly -> dataStoreSource.readCardId().first()
            TransactionFilter.All -> null
        }
        val byCardIdStr = dataStoreSource.readUserSessionId()
        // The page size is fixed at 10, while page and timePeriod pass through unchanged.
        val response = cardsApiService.getTransactions(
            TransactionsBody(cardId, 10, page, timePeriod, byCardIdStr)
        )
        // The converted result is cast to a list of transactions without checking its element
        // type.
        @Suppress("UNCHECKED_CAST")
        emit(response.toApiResult(SwitchLambda(8, this@TransactionsRepositoryImpl)) as ApiResult<List<Transaction>>)
    }
}
