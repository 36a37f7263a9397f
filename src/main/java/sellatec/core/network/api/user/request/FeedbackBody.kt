/*
 * Feedback request body. sessionId, both names, phoneNumber, email and comment are required
 * strings, and cardNumber is nullable without a default, so callers must pass it. The three
 * station fields default to null when omitted.
 */
package sellatec.core.network.api.user.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FeedbackBody(
    @Json(name = "cardNumber")
    val cardNumber: String?,

    @Json(name = "sessionId")
    val sessionId: String,

    @Json(name = "lastName")
    val lastName: String,

    @Json(name = "firstName")
    val firstName: String,

    @Json(name = "phoneNumber")
    val phoneNumber: String,

    @Json(name = "email")
    val email: String,

    @Json(name = "comment")
    val comment: String,

    @Json(name = "stationId")
    val stationId: String? = null,

    @Json(name = "stationName")
    val stationName: String? = null,

    @Json(name = "stationAddress")
    val stationAddress: String? = null,
)
