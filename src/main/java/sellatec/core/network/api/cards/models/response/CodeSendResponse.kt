/*
 * Reads the required integer lifetime field from a code-send response.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CodeSendResponse(
    @Json(name = "lifetime")
    val lifetime: Int,
)
