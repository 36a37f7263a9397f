/*
 * Response model for partner categories. Every field is nullable and defaults to null, so absent
 * keys and explicit JSON nulls decode the same way.
 */
package sellatec.core.network.api.partners.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PartnersCategoriesNetwork(
  @Json(name = "categories") val categories: List<CategoryData>? = null,
) {
  @JsonClass(generateAdapter = true)
  class CategoryData(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "imageUrl") val imageUrl: String? = null,
  )
}
