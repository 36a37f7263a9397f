/*
 * Implements region access over a RoomDatabase. insertAll writes the list blocking in a write
 * transaction through the shared adapter. observeRegions returns a Flow that runs again whenever
 * regions_table changes. findById runs one read-only query on the calling thread and returns the
 * first matching row or null. Both reads map the id, name and countryCode columns by name into
 * RegionsEntity.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.RegionsEntity

class RegionsDao_Impl(
    private val database: RoomDatabase
) : RegionsDao {
    /**
     * A single adapter is reused by every insertAll call.
     */
    internal val __insertAdapterOfRegionsEntity: EntityInsertAdapter<RegionsEntity> =
        RegionsInsertAdapter()

    /**
     * An empty list writes nothing, and a region whose key matches a stored one replaces it.
     */
    public override fun insertAll(items: List<RegionsEntity>): Unit = performBlocking(database, false, true) { _connection ->
        __insertAdapterOfRegionsEntity.insert(_connection, items)
    }

    public override fun observeRegions(): Flow<List<RegionsEntity>> {
        val _sql: String = "SELECT * FROM regions_table"
        return createFlow(database, false, arrayOf("regions_table")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
                val _result: MutableList<RegionsEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: RegionsEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpCountryCode: String
                    _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
                    // The constructor order id, name, countryCode must match RegionsEntity's
                    // parameters.
                    _item = RegionsEntity(_tmpId,_tmpName,_tmpCountryCode)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun findById(id: String): RegionsEntity? {
        val _sql: String = "SELECT * FROM regions_table WHERE id = ?"
        // The flags open a read-only connection without a transaction, since the lookup only
        // reads.
        return performBlocking(database, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The id is bound to the single placeholder at index 1 before the statement is
                // stepped.
                _stmt.bindText(_argIndex, id)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
                val _result: RegionsEntity?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpCountryCode: String
                    _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
                    _result = RegionsEntity(_tmpId,_tmpName,_tmpCountryCode)
                } else {
                    _result = null
                }
                _result
            } finally {
                // The statement is closed in finally, including when binding or reading throws.
                _stmt.close()
            }
        }
    }

    companion object
}
