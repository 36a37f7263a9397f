/*
 * Wraps the required card short-info object read from a code confirmation response.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CodeConfirmResponse(
    @Json(name = "cardShortInfo")
    val cardShortInfo: CardShortInfo,
)
