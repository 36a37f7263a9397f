/*
 * Holds an additional bonus block's title, description and bonus levels, encoded to and from JSON
 * by Moshi.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalBlockEntity(
    val additionalBonusTitle : String,
    val additionalBonusDescription : String,
    val bonus : List<BonusLevelEntity>
)
