/*
 * Declares region storage: a bulk insert that replaces on conflict, a stream of all regions that
 * updates on change, and a blocking lookup of one region by id that yields null when no row
 * matches.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.RegionsEntity

@Dao
interface RegionsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: List<RegionsEntity>)

    @Query("SELECT * FROM regions_table")
    fun observeRegions(): Flow<List<RegionsEntity>>

    @Query("SELECT * FROM regions_table WHERE id = :id")
    fun findById(id: String): RegionsEntity?
}
