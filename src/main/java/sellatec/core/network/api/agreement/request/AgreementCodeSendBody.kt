/*
 * Request body for sendLoyaltyRevokeCode: a session id, a card id and an isAgreement flag, all
 * required.
 */
package sellatec.core.network.api.agreement.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AgreementCodeSendBody(
    @Json(name = "sessionId") val sessionId: String,
    @Json(name = "cardId") val cardId: String,
    @Json(name = "isAgreement") val isAgreement: Boolean,
)
