/*
 * A sealed choice of transaction scope: all, current card, or one card id.
 */
package sellatec.feature.transaction.api.domain

sealed class TransactionFilter {
      data object All : TransactionFilter()
      data object CurrentCardOnly : TransactionFilter()
      data class ByCardId(val cardId: String) : TransactionFilter()
}
