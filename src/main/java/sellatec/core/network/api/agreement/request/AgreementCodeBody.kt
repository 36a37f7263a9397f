/*
 * Request body for sendAgreementCode: an authId string and a pushAvailable flag.
 */
package sellatec.core.network.api.agreement.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AgreementCodeBody(
    @Json(name = "authId") val authId: String,
    @Json(name = "pushAvailable") val pushAvailable: Boolean,
)
