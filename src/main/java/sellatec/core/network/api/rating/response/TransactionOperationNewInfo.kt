/*
 * Describes one transaction's payment details as read from JSON, with six required text fields and
 * an optional rrn that may be absent or null.
 */
package sellatec.core.network.api.rating.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TransactionOperationNewInfo(
    @Json(name = "paidTotal") val paidTotal: String,
    @Json(name = "currency") val currency: String,
    @Json(name = "stationNumber") val stationNumber: String,
    @Json(name = "stationAddress") val stationAddress: String,
    @Json(name = "date") val date: String,
    @Json(name = "orderNumber") val orderNumber: String,
    @Json(name = "rrn") val rrn: String?
)
