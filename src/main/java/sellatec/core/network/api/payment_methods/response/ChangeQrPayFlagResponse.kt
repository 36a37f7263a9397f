/*
 * Response carrying a default binding id and a qrPayFlag, both nullable and defaulting to null.
 */
package sellatec.core.network.api.payment_methods.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChangeQrPayFlagResponse(
    @Json(name = "defaultBindingId") val defaultBindingId: String? = null,
    @Json(name = "qrPayFlag") val qrPayFlag: Boolean? = null,
)
