/*
 * An order's id, with a description that may be null.
 */
package sellatec.feature.payment.api.models

class Order(
    val orderId: String,
    val description: String?
)
