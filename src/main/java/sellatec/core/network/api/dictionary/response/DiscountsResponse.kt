package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds three required strings read from the JSON keys percent, text and type.
 */
@JsonClass(generateAdapter = true)
class DiscountsResponse(
  @Json(name = "percent")
  val percent: String,
  @Json(name = "text")
  val text: String,
  @Json(name = "type")
  val type: String,
)
