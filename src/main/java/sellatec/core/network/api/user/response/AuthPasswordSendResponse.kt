package sellatec.core.network.api.user.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response for send password request, contains phone number
 */

@JsonClass(generateAdapter = true)
public class AuthPasswordSendResponse(
    @Json(name = "phone")
    public val phone: String
)
