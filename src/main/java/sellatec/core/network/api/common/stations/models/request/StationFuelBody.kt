/*
 * Request body carrying a single station id, sent as the JSON key stationId.
 */
package sellatec.core.network.api.common.stations.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class StationFuelBody(
  @Json(name = "stationId")
  public val stationId: String
)
