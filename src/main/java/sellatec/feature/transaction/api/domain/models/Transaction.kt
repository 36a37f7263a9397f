/*
 * Represents one card transaction, with its dates kept as preformatted strings. Financial details
 * and the partner name are nullable.
 */
package sellatec.feature.transaction.api.domain.models

data class Transaction(
  val transactionId: String,
  val transactionType: TransactionCard,
  val orderNumber: String,
  val operationType: Operation,
  val operationPoints: String,
  val points: Long,
  val cardNumber: String,
  val fullDate: String,
  val time: String,
  val shortDate: String,
  val originalDate: String,

  val financialInfo: Financial?,
  val partnerName: String?,
)
