/*
 * Holds whether registration is available, a separate enabled flag for each of four platforms, and
 * a list of ConfirmTypes. Every one of these is a required JSON key.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RegisterResponse(
    @Json(name = "available")
    val available: Boolean,
    @Json(name = "androidEnabled")
    val androidEnabled: Boolean,
    @Json(name = "iosEnabled")
    val iosEnabled: Boolean,
    @Json(name = "webEnabled")
    val webEnabled: Boolean,
    @Json(name = "huaweiEnabled")
    val huaweiEnabled: Boolean,
    @Json(name = "confirmTypes")
    val confirmTypes: List<ConfirmTypes>
)
