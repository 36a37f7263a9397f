/*
 * Response model wrapping one required CardShortInfo under the JSON key "cardShortInfo".
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardConnectResponse(
    @Json(name = "cardShortInfo")
    val cardShortInfo: CardShortInfo,
)
