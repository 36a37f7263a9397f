/*
 * Holds the cards as a non-null list of CardResponse items, plus an optional showQrBlock flag that
 * is null when absent.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardListResponse(
    @Json(name = "cards")       val cards: List<CardResponse>,
    @Json(name = "showQrBlock") val showQrBlock: Boolean? = null,
)
