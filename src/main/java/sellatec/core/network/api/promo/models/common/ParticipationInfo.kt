/*
 * JSON model for a participation prompt: optional button text and information text, both
 * defaulting to null.
 */
package sellatec.core.network.api.promo.models.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ParticipationInfo(
    @Json(name = "buttonText")  val buttonText: String? = null,
    @Json(name = "informationText") val informationText: String? = null
)
