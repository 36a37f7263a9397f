/*
 * Holds the integer lifetime read from the JSON "lifetime" field.
 */
package sellatec.core.network.api.agreement.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AgreementCodeResponse(
    @Json(name = "lifetime") val lifetime: Int
)
