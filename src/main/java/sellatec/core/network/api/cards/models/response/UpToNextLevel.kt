/*
 * Holds four numeric fields bound to same-named JSON keys: two Int levels, plus fuelToNextLevel
 * and purchaseToNextLevel as Longs.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpToNextLevel(
    @param:Json(name = "currentLevel") val currentLevel: Int,
    @param:Json(name = "nextLevel") val nextLevel: Int,
    @param:Json(name = "fuelToNextLevel") val fuelToNextLevel: Long,
    @param:Json(name = "purchaseToNextLevel") val purchaseToNextLevel: Long,
)
