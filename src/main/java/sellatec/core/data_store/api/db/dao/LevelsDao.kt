/*
 * Room access for level rows: bulk insert replacing conflicts, a clear, and a Flow that re-emits
 * the full list whenever levels_table changes.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.LevelEntity

@Dao
interface LevelsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(levels: ArrayList<LevelEntity>)

    @Query("SELECT * FROM $LEVELS_TABLE")
    fun getLevels(): Flow<List<LevelEntity>>

    @Query("DELETE FROM $LEVELS_TABLE")
    fun clear()
}
