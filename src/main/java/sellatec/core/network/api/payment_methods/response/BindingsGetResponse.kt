/*
 * Response models for listing saved cards: a list of bindings plus a qrPayFlag. Every property is
 * nullable and defaults to null, so absent keys still parse.
 */
package sellatec.core.network.api.payment_methods.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BindingsGetResponse(
    @Json(name = "bindings") val bindings: List<Binding>? = null,
    @Json(name = "qrPayFlag") val qrPayFlag: Boolean? = null
) {

    @JsonClass(generateAdapter = true)
    class Binding(
        @Json(name = "bindingId") val bindingId: String? = null,
        @Json(name = "displayPan") val displayPan: String? = null,
        @Json(name = "expiryDate") val expiryDate: String? = null,
        @Json(name = "paymentSystem") val paymentSystem: PaymentSystem? = null,
        @Json(name = "defaultCard") val defaultCard: Boolean? = null
    )

    @JsonClass(generateAdapter = false)
    enum class PaymentSystem {
        @Json(name = "VISA")
        VISA,
        @Json(name = "MASTERCARD")
        MASTERCARD,
        @Json(name = "AMEX")
        AMEX,
        @Json(name = "JCB")
        JCB,
        @Json(name = "CUP")
        CUP,
        @Json(name = "MIR")
        MIR,
        @Json(name = "UNKNOWN")
        UNKNOWN
    }
}
