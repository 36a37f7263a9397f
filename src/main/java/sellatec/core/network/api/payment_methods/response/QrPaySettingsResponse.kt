/*
 * Holds one optional flag, showQrBlock, which defaults to null when the JSON lacks it.
 */
package sellatec.core.network.api.payment_methods.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class QrPaySettingsResponse(
    @Json(name = "showQrBlock") val showQrBlock: Boolean? = null
)
