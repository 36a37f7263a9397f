/*
 * Describes one purchased line item, with every value kept as a string.
 */
package sellatec.feature.transaction.api.domain.models

data class ProductPosition(
  val name: String,
  val price: String,
  val amount: String,
  val quantity: String,
)
