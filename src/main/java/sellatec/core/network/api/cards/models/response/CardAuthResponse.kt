/*
 * Response model with the required Strings authId and phone, mapped by
 * CardAuthResponseJsonAdapter.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardAuthResponse(
    @Json(name = "authId")
    val authId: String,
    @Json(name = "phone")
    val phone: String,
)
