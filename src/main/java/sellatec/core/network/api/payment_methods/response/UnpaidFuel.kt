/*
 * Holds an unpaid fuel quantity as a Long, with a unit string that falls back to a fixed default
 * when the key is absent.
 */
package sellatec.core.network.api.payment_methods.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UnpaidFuel(
    @Json(name = "quantity") val quantity: Long,
    @Json(name = "measurementUnit") val measurementUnit: String = "л",
)
