/*
 * Holds one fueling point: a required id, point number and integer status, plus unpaid-fuel and
 * nozzle details that may be null.
 */
package sellatec.core.network.api.payment_methods.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FuelingPoint(
    @param:Json(name = "id")val id: String,
    @param:Json(name = "pointNumber")val pointNumber: Long,
    @param:Json(name = "status")val status: Int,
    @param:Json(name = "unpaid")val unpaid: UnpaidFuel?,
    @param:Json(name = "nozzleInfo")val nozzleInfo: NozzleInfo?,
)
