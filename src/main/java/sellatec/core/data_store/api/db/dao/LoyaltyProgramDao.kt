/*
 * Room access for loyalty program rows: bulk insert replacing conflicts, a clear, and a Flow that
 * emits a single entity.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.LoyaltyProgramEntity

@Dao
interface LoyaltyProgramDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(loyaltyProgram: ArrayList<LoyaltyProgramEntity>)

    /**
     * Emits only the first row the query returns, or null when the table is empty.
     */
    @Query("SELECT * FROM $LOYALTY_PROGRAM_TABLE")
    fun getLoyaltyProgram(): Flow<LoyaltyProgramEntity?>

    @Query("DELETE FROM $LOYALTY_PROGRAM_TABLE")
    fun clear()
}
