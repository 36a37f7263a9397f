/*
 * Request body for revokeLoyalty: a session id and a confirmation code, both required strings.
 */
package sellatec.core.network.api.agreement.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AgreementAccountDeletionBody(
    @Json(name = "sessionId") val sessionId: String,
    @Json(name = "confirmCode") val confirmCode: String,
)
