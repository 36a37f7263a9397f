package sellatec.core.data_store.api.db.entities

import androidx.room.Entity

@Entity
data class LevelEntity(
    val level: Int,
    val levelDescription: Int,
    val levelImage: Int,
    val bonuses: List<Int>,
    val extraBonuses: List<ExtraBonusesEntity>,
)
