/*
 * Request body naming a session and the binding id to remove, both required strings.
 */
package sellatec.core.network.api.payment_methods.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PaymentRemoveBody(
    @Json(name = "sessionId") val sessionId: String,
    @Json(name = "bindingId") val bindingId: String,
)
