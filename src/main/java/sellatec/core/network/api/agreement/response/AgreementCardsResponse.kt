/*
 * Holds the card list read from the JSON "list" field.
 */
package sellatec.core.network.api.agreement.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AgreementCardsResponse(
    @Json(name = "list") val cards: List<CardsResponse>
)
