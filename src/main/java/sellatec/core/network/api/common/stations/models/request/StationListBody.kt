/*
 * Request body with a single flag, all, which defaults to true when not supplied.
 */
package sellatec.core.network.api.common.stations.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class StationListBody(
  @Json(name = "all")
  public val all: Boolean = true
)
