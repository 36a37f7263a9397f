/*
 * Gender values, which Moshi reads and writes as "male" or "female".
 */
package sellatec.core.network.api.cards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class Gender {
    @Json(name = "male") MALE,
    @Json(name = "female") FEMALE
}
