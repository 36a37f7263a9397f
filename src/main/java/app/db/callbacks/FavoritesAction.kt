/*
 * Runs favorites_table queries on a SQLiteConnection supplied by the caller, with the query chosen
 * by an integer mode fixed at construction. Every mode uses the same id and type fields as
 * parameters, but in mode 0 id is matched against cardId rather than the row id. The result comes
 * back as Any?: a list in mode 0, a single nullable entity in mode 1, or Unit after a delete. The
 * caller must therefore cast it according to the mode it chose.
 */
package app.db.callbacks

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import sellatec.core.data_store.api.db.dao.FavoritesDao_Impl
import sellatec.core.data_store.api.db.entities.FavoritesEntity

class FavoritesAction(
    val id: String,
    dao: FavoritesDao_Impl,
    val type: FavoritesEntity.Type,
    val mode: Int,
) : Function1<SQLiteConnection, Any?> {

    /**
     * This constructor reorders its arguments and always selects mode 0, so the id passed here is
     * treated as a card id.
     */
    constructor(dao: FavoritesDao_Impl, type: FavoritesEntity.Type, id: String) : this(id, dao, type, 0)

    // Mode 0 lists favorites by type and card id, mode 1 finds one by id and type, any other mode deletes it.
    override fun invoke(connection: SQLiteConnection): Any? {
        when (mode) {
            0 -> {
                val sql = "SELECT * FROM favorites_table WHERE type=? AND cardId=?"

                // Each statement is prepared inside use, so it is closed even when binding,
                // reading or valueOf throws.
                val result: List<FavoritesEntity> = connection.prepare(sql).use { _stmt ->

                    _stmt.bindText(1, type.name)
                    _stmt.bindText(2, id)

                    // Column positions are resolved once before stepping, and
                    // getColumnIndexOrThrow fails if any of the four columns is missing from the
                    // result.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfDate = getColumnIndexOrThrow(_stmt, "date")
                    val _columnIndexOfCardId = getColumnIndexOrThrow(_stmt, "cardId")
                    val _result = mutableListOf<FavoritesEntity>()
                    // Rows are read until step returns false, so when nothing matches the result
                    // is an empty list, not null.
                    while (_stmt.step()) {
                        val _item: FavoritesEntity
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpType: FavoritesEntity.Type
                        // Type is stored as its enum name on both bind and read.
                        _tmpType = FavoritesEntity.Type.valueOf(_stmt.getText(_columnIndexOfType))
                        val _tmpDate: Long
                        _tmpDate = _stmt.getLong(_columnIndexOfDate)
                        val _tmpCardId: String
                        _tmpCardId = _stmt.getText(_columnIndexOfCardId)
                        _item = FavoritesEntity(_tmpId, _tmpType, _tmpDate, _tmpCardId)
                        _result.add(_item)
                    }
                    _result
                }
                return result
            }
            1 -> {
                val sql = "SELECT * FROM favorites_table WHERE id=? AND type=?"

                val result: FavoritesEntity? = connection.prepare(sql).use { _stmt ->

                    var _argIndex: Int = 1

                    _stmt.bindText(_argIndex, id)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, type.name)

                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfDate = getColumnIndexOrThrow(_stmt, "date")
                    val _columnIndexOfCardId = getColumnIndexOrThrow(_stmt, "cardId")
                    // Only the first matching row is read; when no row matches, the result is
                    // null.
                    if (_stmt.step()) {
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpType: FavoritesEntity.Type
                        // valueOf throws IllegalArgumentException if a stored name no longer
                        // matches any Type constant.
                        _tmpType = FavoritesEntity.Type.valueOf(_stmt.getText(_columnIndexOfType))
                        val _tmpDate: Long
                        _tmpDate = _stmt.getLong(_columnIndexOfDate)
                        val _tmpCardId: String
                        _tmpCardId = _stmt.getText(_columnIndexOfCardId)
                        FavoritesEntity(_tmpId, _tmpType, _tmpDate, _tmpCardId)
                    } else {
                        null
                    }
                }
                return result
            }
            else -> {
                val sql = "DELETE FROM favorites_table WHERE id=? AND type=?"

                connection.prepare(sql).use { _stmt ->
                    _stmt.bindText(1, id)
                    _stmt.bindText(2, type.name)
                    // A single step runs the delete; its Boolean result is discarded, and deleting
                    // no rows is not treated as an error.
                    _stmt.step()
                }
                return Unit
            }
        }
    }
}
