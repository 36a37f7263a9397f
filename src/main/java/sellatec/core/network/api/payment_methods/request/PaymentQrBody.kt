/*
 * Request body for a QR payment, holding a session id, a default binding id and a required
 * qrPayFlag boolean.
 */
package sellatec.core.network.api.payment_methods.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PaymentQrBody(
    @Json(name = "sessionId") val sessionId: String,
    @Json(name = "defaultBindingId") val defaultBindingId: String,
    @Json(name = "qrPayFlag") val qrPayFlag: Boolean,
)
