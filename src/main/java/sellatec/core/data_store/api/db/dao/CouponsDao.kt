/*
 * Room DAO for coupons: observeAll re-emits the full table as a Flow, and insertAll overwrites
 * coupons whose key already exists.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.CouponEntity

@Dao
interface CouponsDao {
    @Query("SELECT * FROM coupons_table")
    fun observeAll(): Flow<List<CouponEntity>>

    @Query("DELETE FROM coupons_table")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = CouponEntity::class)
    fun insertAll(coupons: List<CouponEntity>)
}
