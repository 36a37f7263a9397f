/*
 * Defines the transaction data contract as flows: auth state, app events, and transaction pages.
 */
package sellatec.feature.transaction.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.network.api.cards.models.request.TimePeriod
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEvent
import sellatec.feature.transaction.api.domain.models.Transaction

interface TransactionsRepository {
  fun isAuth(): Flow<Boolean>

  fun checkAppEvent(): Flow<AppEvent>

  /**
   * Each call emits ApiResult-wrapped lists for one filter, page number and time period.
   */
  fun loadTransactions(
    filter: TransactionFilter,
    page: Int,
    timePeriod: TimePeriod,
  ): Flow<ApiResult<List<Transaction>>>
}
