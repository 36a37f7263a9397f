/*
 * Models an order payment status check with an optional status and an optional error description,
 * both null when the JSON omits them.
 */
package sellatec.core.network.api.payments_order.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CheckOrderStatusResponse(
    @Json(name = "orderPaymentStatus") val orderPaymentStatus: OrderPaymentStatus? = null,
    @Json(name = "paymentErrorDescription") val paymentErrorDescription: String? = null
) {
    /**
     * Moshi's standard enum adapter maps these JSON names, and any other string makes parsing
     * fail.
     */
    @JsonClass(generateAdapter = false)
    enum class OrderPaymentStatus {
        @Json(name = "notReceived")
        NotReceived,

        @Json(name = "inProgress")
        InProgress,

        @Json(name = "received")
        Received,

        @Json(name = "error")
        Error
    }
}
