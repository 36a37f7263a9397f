/*
 * Holds the non-null authId string read from the JSON "authId" field.
 */
package sellatec.core.network.api.agreement.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AgreementSessionResponse(
    @Json(name = "authId") val authId: String
)
