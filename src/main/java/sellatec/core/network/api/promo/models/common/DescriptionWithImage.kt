/*
 * Moshi model for one description block: two optional strings, each null when its key is missing.
 */
package sellatec.core.network.api.promo.models.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DescriptionWithImage(
    @Json(name = "descriptionContent") val descriptionContent: String? = null,
    @Json(name = "descriptionType")    val descriptionType: String? = null
) {
    companion object
}
