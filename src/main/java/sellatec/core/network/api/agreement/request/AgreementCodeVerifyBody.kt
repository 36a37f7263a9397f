/*
 * Request body sent as JSON with the required string fields authId and code.
 */
package sellatec.core.network.api.agreement.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AgreementCodeVerifyBody(@Json(name = "authId") val authId: String, @Json(name = "code") val code: String)
