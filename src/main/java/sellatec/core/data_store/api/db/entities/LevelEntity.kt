/*
 * Describes one level by number, with its bonus and extra-bonus lists.
 */
package sellatec.core.data_store.api.db.entities

import androidx.room.Entity

@Entity
data class LevelEntity(
    val level: Int,
    val levelDescription: Int,
    val levelImage: Int,
    val bonuses: List<BonusEntity>,
    val extraBonuses: List<ExtraBonusEntity>,
)
