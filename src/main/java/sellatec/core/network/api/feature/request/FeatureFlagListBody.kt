/*
 * Request body holding the two integer ids that Moshi writes under the keys countryId and
 * platformId.
 */
package sellatec.core.network.api.feature.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FeatureFlagListBody(

    @Json(name = "countryId")
    val countryId: Int,

    @Json(name = "platformId")
    val platformId: Int

)
