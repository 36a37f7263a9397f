/*
 * Declares access to rating_tags_table: a bulk insert that replaces conflicting rows, a stream of
 * all tags that updates on change, and deletion of every row.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.RatingTagEntity

@Dao
interface RatingTagsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(tags: ArrayList<RatingTagEntity>)

    @Query("SELECT * FROM rating_tags_table")
    fun observeTags(): Flow<List<RatingTagEntity>>

    @Query("DELETE FROM rating_tags_table")
    fun deleteAll()
}
