/*
 * Holds the spend section's title, condition title and condition text, each a non-null string.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SpendResponse(
    @Json(name = "title")
    val title: String,
    @Json(name = "conditionTitle")
    val conditionTitle: String,
    @Json(name = "condition")
    val condition: String
)
