/*
 * Kinds of progress scale read into ProgressScales.scaleType; the wire strings are fuel, purchase
 * and default.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ProgressScaleType {

    @Json(name = "fuel")
    FUEL,

    @Json(name = "purchase")
    PURCHASE,

    @Json(name = "default")
    DEFAULT,
}
