/*
 * Describes one element of ProgressBars.scales. Every property except alternativeTitle has a
 * non-null type, and no property has a default.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * rate is a Float, while currentAmount and needAmount are Long whole numbers.
 */
@JsonClass(generateAdapter = true)
class ProgressScales(

    @Json(name = "title")
    val title: String,

    @Json(name = "alternativeTitle")
    val alternativeTitle: String?,

    @Json(name = "rate")
    val rate: Float,

    @Json(name = "currentAmount")
    val currentAmount: Long,

    @Json(name = "needAmount")
    val needAmount: Long,

    @Json(name = "remainingText")
    val remainingText: String,

    @Json(name = "scaleType")
    val scaleType: ProgressScaleType,
)
