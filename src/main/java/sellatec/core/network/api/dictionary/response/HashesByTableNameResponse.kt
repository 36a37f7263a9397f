package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Four required strings, one per JSON key; the adapter throws when any of them is missing or null.
 */
@JsonClass(generateAdapter = true)
class HashesByTableNameResponse(
  @Json(name = "dictHelp")
  val dictHelp: String,
  @Json(name = "dictLoyaltyProgram")
  val dictLoyaltyProgram: String,
  @Json(name = "dictRatingTagList")
  val dictRatingTagList: String,
  @Json(name = "dictUrls")
  val dictUrls: String,
)
