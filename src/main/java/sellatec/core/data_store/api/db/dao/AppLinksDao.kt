/*
 * Room DAO for the app links table that deletes and observes only the row whose id is 0.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.AppLinksEntity

@Dao
interface AppLinksDao {
    /**
     * The transaction makes delete and insert one unit, so a failing insert rolls the delete back
     * and observers see a single change.
     */
    @Transaction
    fun replace(entity: AppLinksEntity) {
        deleteAll()
        insert(entity)
    }

    @Query("DELETE FROM app_links_table WHERE id=0")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = AppLinksEntity::class)
    fun insert(entity: AppLinksEntity)

    @Query("SELECT * from app_links_table WHERE id=0")
    fun observeAll(): Flow<List<AppLinksEntity>>
}
