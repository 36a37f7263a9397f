/*
 * Holds the phone string returned under the JSON key phone, which is required.
 */
package sellatec.core.network.api.user.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateCardResponse(
    @Json(name = "phone")
    val phone: String
)
