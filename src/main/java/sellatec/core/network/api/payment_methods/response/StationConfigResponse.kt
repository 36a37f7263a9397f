/*
 * Holds a station's configuration: a list of FuelingPoint entries, two Long step values, an Int
 * npoKey and the sbpAvailable flag, all required and non-null.
 */
package sellatec.core.network.api.payment_methods.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StationConfigResponse(
    @Json(name = "fuelingPoints") val fuelingPoints: List<FuelingPoint>,
    @Json(name = "amountStep") val amountStep: Long,
    @Json(name = "quantityStep") val quantityStep: Long,
    @Json(name = "npoKey") val npoKey: Int,
    @Json(name = "sbpAvailable") val sbpAvailable: Boolean,
)
