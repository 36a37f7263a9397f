/*
 * Response wrapper holding the list of per-card QR entries under qrCode.
 */
package sellatec.core.network.api.qr.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class QrOfflineMultiple(
    @Json(name = "qrCode") val qrCode: List<CardQrCode>
)
