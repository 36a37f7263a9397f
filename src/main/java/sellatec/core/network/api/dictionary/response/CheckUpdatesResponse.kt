/*
 * Wraps the required hashesByTableName object that the checkUpdates request returns.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CheckUpdatesResponse(
    @Json(name = "hashesByTableName") val hashesByTableName: HashesByTableNameResponse,
)
