/*
 * Response model with a required Long balanceChange and a String date, both read and written by
 * BalanceForecastInfoJsonAdapter.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BalanceForecastInfo(
    @Json(name = "balanceChange")
    val balanceChange: Long,
    @Json(name = "date")
    val date: String,
)
