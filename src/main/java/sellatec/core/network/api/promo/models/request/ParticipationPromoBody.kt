/*
 * Request body holding the session, card and promo identifiers; every field is optional and
 * defaults to null.
 */
package sellatec.core.network.api.promo.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ParticipationPromoBody(
    @Json(name = "sessionId") val sessionId: String? = null,
    @Json(name = "cardId") val cardId: String? = null,
    @Json(name = "promoId") val promoId: String? = null,
)
