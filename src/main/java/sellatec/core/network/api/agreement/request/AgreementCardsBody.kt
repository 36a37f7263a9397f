/*
 * Request body for listAgreementCards, holding the session id and card id as required strings.
 */
package sellatec.core.network.api.agreement.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AgreementCardsBody(
    @Json(name = "sessionId") val sessionId: String,
    @Json(name = "cardId") val cardId: String,
)
