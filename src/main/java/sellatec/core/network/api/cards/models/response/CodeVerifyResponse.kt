/*
 * Holds the required "authId" string that CodeVerifyResponseJsonAdapter reads and writes.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class CodeVerifyResponse(
    @Json(name = "authId") public val authId: String,
)
