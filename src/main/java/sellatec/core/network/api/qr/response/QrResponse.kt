package sellatec.core.network.api.qr.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both hash and expirationDate must be present and non-null to decode.
 */
@JsonClass(generateAdapter = true)
class QrResponse(
    @Json(name = "hash") val hash: String,
    @Json(name = "expirationDate") val expirationDate: String
)
