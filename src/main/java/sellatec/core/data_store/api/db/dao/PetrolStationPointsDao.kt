/*
 * Room access for petrol station points: replaceAll clears then inserts in one transaction, so the
 * table holds only newPoints, and getAll streams all rows as a Flow.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.PetrolStationPointEntity

@Dao
interface PetrolStationPointsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(points: List<PetrolStationPointEntity>)

    @Transaction
    fun replaceAll(newPoints: List<PetrolStationPointEntity>) {
        clear()
        insertAll(newPoints)
    }

    @Query("SELECT * FROM $PETROL_STATION_POINTS_TABLE")
    fun getAll(): Flow<List<PetrolStationPointEntity>>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM $PETROL_STATION_POINTS_TABLE WHERE id = :id")
    fun getById(id: String): PetrolStationPointEntity?

    @Query("DELETE FROM $PETROL_STATION_POINTS_TABLE")
    fun clear()
}
