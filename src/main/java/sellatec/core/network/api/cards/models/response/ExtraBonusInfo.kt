/*
 * A required bonus entry: a level number, bonus and requirement text, and a type from
 * ExtraBonusTypeInfo, all handled by ExtraBonusInfoJsonAdapter.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class ExtraBonusInfo(
    @Json(name = "level") public val level: Int,
    @Json(name = "bonus") public val bonus: String,
    @Json(name = "requirement") public val requirement: String,
    @Json(name = "type") public val type: ExtraBonusTypeInfo,
)
