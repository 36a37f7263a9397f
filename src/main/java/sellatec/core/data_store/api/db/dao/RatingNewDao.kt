/*
 * Declares access to rating_new_table: an insert that replaces on conflict, a wipe of the table, a
 * stream of all rows that updates on change, and a combined replace.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.RatingNewEntity

@Dao
interface RatingNewDao  {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRating(rating: RatingNewEntity)

    /**
     * Deletes every row before inserting, so after it returns the table holds only the given
     * rating.
     */
    @Transaction
    fun replaceRating(rating: RatingNewEntity) { deleteAll(); insertRating(rating) }

    @Query("DELETE FROM rating_new_table")
    fun deleteAll()

    @Query("SELECT * FROM rating_new_table")
    fun observeRatings(): Flow<List<RatingNewEntity>>
}
