/*
 * One bonus level: its number with its regular and extra bonus groups, encoded as JSON by Moshi.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BonusLevelEntity(
    val level : Int,
    val bonuses : BonusesEntity,
    val extraBonuses : ExtraBonusesEntity
)
