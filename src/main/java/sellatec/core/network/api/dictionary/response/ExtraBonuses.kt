package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Three required strings and two optional ones; socialNetworkCondition and socialNetworkBonus may
 * be absent or null in the JSON and then stay null.
 */
@JsonClass(generateAdapter = true)
class ExtraBonuses(
  @Json(name = "title")
  val title: String,
  @Json(name = "friendsCondition")
  val friendsCondition: String,
  @Json(name = "friendsBonus")
  val friendsBonus: String,
  @Json(name = "socialNetworkCondition")
  val socialNetworkCondition: String?,
  @Json(name = "socialNetworkBonus")
  val socialNetworkBonus: String?,
)
