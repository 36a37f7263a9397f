/*
 * Wraps the loyalty program list that the JSON delivers under the key list.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LoyaltyProgramInfoResponse(
    @Json(name = "list")
    val list: List<LoyaltyProgramResponse>
)
