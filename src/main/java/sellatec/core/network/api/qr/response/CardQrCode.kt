/*
 * Response entry for one card: id, number, a list of hash strings and an expiration date held as
 * text.
 */
package sellatec.core.network.api.qr.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardQrCode(
    @Json(name = "cardId") val cardId: String,
    @Json(name = "cardNumber") val cardNumber: String,
    @Json(name = "hashes") val hashes: List<String>,
    @Json(name = "expirationDate") val expirationDate: String
)
