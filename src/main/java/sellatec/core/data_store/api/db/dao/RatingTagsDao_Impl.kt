/*
 * Implements the rating tag DAO. Bulk inserts and the table wipe run blocking inside a write
 * transaction, while observeTags returns a Flow that reads rating_tags_table again each time that
 * table changes. Each row becomes a RatingTagEntity built from its id, tag and title columns.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.RatingTagEntity

class RatingTagsDao_Impl(
    private val database: RoomDatabase
) : RatingTagsDao {
    /**
     * One adapter instance is reused for every insertAll call.
     */
    internal val __insertAdapterOfRatingTagEntity: EntityInsertAdapter<RatingTagEntity> =
        RatingTagsInsertAdapter()

    /**
     * The whole list is written inside a single write transaction, one statement run per element.
     */
    public override fun insertAll(tags: ArrayList<RatingTagEntity>): Unit = performBlocking(database, false, true) { _connection ->
        __insertAdapterOfRatingTagEntity.insert(_connection, tags)
    }

    public override fun observeTags(): Flow<List<RatingTagEntity>> {
        val _sql: String = "SELECT * FROM rating_tags_table"
        return createFlow(database, false, arrayOf("rating_tags_table")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _result: MutableList<RatingTagEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: RatingTagEntity
                    val _tmpId: Long
                    // The id is read as a 64-bit integer and narrowed with toInt() because the
                    // entity takes an Int. The adapter widens it back with toLong() on insert.
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpTag: String
                    _tmpTag = _stmt.getText(_columnIndexOfTag)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    _item = RatingTagEntity(_tmpId.toInt(),_tmpTag,_tmpTitle)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun deleteAll() {
        val _sql: String = "DELETE FROM rating_tags_table"
        // Deletes all tags in a write transaction, after which an active observeTags flow emits an
        // empty list.
        performBlocking(database, false, true) { _connection ->
            _connection.prepare(_sql).use { _stmt -> _stmt.step() } 
        }
    }

    companion object
}
