package sellatec.feature.transaction.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.network.api.cards.models.request.TimePeriod

interface TransactionsRepository {
  fun isAuth(): Flow<Boolean>

  fun checkAppEvent(): Flow<Any>

  /**
   * Returns Any, so callers have to check the concrete type first.
   */
  suspend fun loadTransactions(
    filter: TransactionFilter,
    page: Int,
    period: TimePeriod,
  ): Any
}
