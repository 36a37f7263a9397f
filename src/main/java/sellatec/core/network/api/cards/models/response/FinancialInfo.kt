/*
 * Holds thirteen properties read from one JSON object. The paid amounts are strings except
 * paidByPoints, which is a Long. It also holds lists of TransactionPromo and Position, the station
 * id, number and address, rrn, a RatingStatusType, a currency string, and latitude and longitude
 * as Double. FinancialInfoJsonAdapter requires each one to be present and non-null.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class FinancialInfo(
    @Json(name = "paidTotal") public val paidTotal: String,
    @Json(name = "paidByMoney") public val paidByMoney: String,
    @Json(name = "paidByPoints") public val paidByPoints: Long,
    @Json(name = "transactionPromo") public val transactionPromo: List<TransactionPromo>,
    @Json(name = "positions") public val positions: List<Position>,
    @Json(name = "stationId") public val stationId: Long,
    @Json(name = "stationNumber") public val stationNumber: String,
    @Json(name = "stationAddress") public val stationAddress: String,
    @Json(name = "rrn") public val rrn: String,
    @Json(name = "ratingStatus") public val ratingStatus: RatingStatusType,
    @Json(name = "currency") public val currency: String,
    @Json(name = "latitude") public val latitude: Double,
    @Json(name = "longitude") public val longitude: Double,
)
