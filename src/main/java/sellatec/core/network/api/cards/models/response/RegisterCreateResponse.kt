/*
 * Holds the registration id returned from a create call, as a required JSON string.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RegisterCreateResponse(
    @Json(name = "registrationId")
    val registrationId: String
)
