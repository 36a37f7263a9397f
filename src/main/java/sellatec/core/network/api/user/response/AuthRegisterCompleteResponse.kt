/*
 * Holds the card summary returned under the JSON key cardShortInfo, which must be present.
 */
package sellatec.core.network.api.user.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AuthRegisterCompleteResponse(
    @Json(name = "cardShortInfo")
    val cardShortInfo: AuthCardInfo
)
