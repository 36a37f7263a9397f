/*
 * Room DAO for favorites, which are looked up by id together with type; reads filter by type, and
 * observeByCardId also filters by card.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.FavoritesEntity

@Dao
interface FavoritesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: FavoritesEntity)

    /**
     * Emits the matching list again whenever favorites_table changes, and emits an empty list when
     * nothing matches.
     */
    @Query("SELECT * from favorites_table WHERE type=:type AND cardId =:cardId")
    fun observeByCardId(cardId: String, type: FavoritesEntity.Type): Flow<List<FavoritesEntity>>

    /**
     * Returns null when no favorite matches both id and type.
     */
    @Query("SELECT * from favorites_table WHERE id=:id AND type=:type LIMIT 1")
    fun getByIdAndType(id: String, type: FavoritesEntity.Type): FavoritesEntity?

    @Query("DELETE from favorites_table WHERE id=:id AND type=:type")
    fun delete(id: String, type: FavoritesEntity.Type)

    @Query("SELECT * from favorites_table WHERE type=:type")
    fun observeByType(type: FavoritesEntity.Type): Flow<List<FavoritesEntity>>

    @Query("SELECT * from favorites_table")
    fun observeAll(): Flow<List<FavoritesEntity>>
}
