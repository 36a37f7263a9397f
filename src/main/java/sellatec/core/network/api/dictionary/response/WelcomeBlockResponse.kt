/*
 * Carries a welcome block's title, description and discountsTitle, each a required string read
 * from the JSON key of the same name.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class WelcomeBlockResponse(
    @Json(name = "title")
    public val title: kotlin.String,
    @Json(name = "description")
    public val description: kotlin.String,
    @Json(name = "discountsTitle")
    public val discountsTitle: kotlin.String
)
