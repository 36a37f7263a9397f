/*
 * Declares viewed-item storage: single and bulk inserts that replace conflicting rows, streams of
 * all rows or of rows filtered by type that update on change, and a conditional delete keyed on
 * item type.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.ViewedItemEntity
import sellatec.core.data_store.api.db.entities.ViewedItemType

@Dao
interface ViewedItemsDao  {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItems(items: ArrayList<ViewedItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItem(item: ViewedItemEntity)

    @Query("SELECT * FROM viewed_items_table")
    fun observeAll(): Flow<List<ViewedItemEntity>>

    /**
     * The vararg is expanded into the IN list, with one placeholder per type.
     */
    @Query("SELECT * FROM viewed_items_table WHERE type IN (:types)")
    fun observeByTypes(vararg types: ViewedItemType): Flow<List<ViewedItemEntity>>

    @Query("SELECT * FROM viewed_items_table WHERE type = :type")
    fun observeByType(type: ViewedItemType): Flow<List<ViewedItemEntity>>

    /**
     * Runs a DELETE: for the given itemType it removes rows with isViewed = 0 whose itemId is not
     * in itemIds. For example, with ids [a, b] and unviewed rows a and c, only c is removed.
     */
    @Query("DELETE FROM viewed_items_table WHERE itemType = :type AND isViewed = 0 AND itemId NOT IN (:itemIds)")
    fun insertItemsByType(type: ViewedItemType, itemIds: List<String>)
}
