/*
 * Holds four required strings; price, amount and quantity stay as text, so no number parsing or
 * rounding happens when the JSON is decoded.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Position(

    @Json(name = "name")
    val name: String,

    @Json(name = "price")
    val price: String,

    @Json(name = "amount")
    val amount: String,

    @Json(name = "quantity")
    val quantity: String,
)
