/*
 * Carries out the offline QR operations against the database. Each write and delete runs blocking
 * inside a write transaction on the calling thread, while the observation returns a Flow that
 * queries qr_offline_table again whenever that table changes. Bulk inserts go through one shared
 * insert adapter, which binds each entity and runs the statement.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.QrEntity

class QrOfflineDao_Impl(
    private val database: RoomDatabase
) : QrOfflineDao {
    /**
     * Created once per DAO and used by every insertAll call; it carries the SQL and the binding
     * for QrEntity rows.
     */
    internal val __insertAdapterOfQrEntity: EntityInsertAdapter<QrEntity> = QrOfflineInsertAdapter()

    /**
     * The flags request a writable connection inside a transaction, so the whole list is written
     * as one unit.
     */
    public override fun insertAll(qrs: ArrayList<QrEntity>): Unit = performBlocking(database, false, true) { _connection ->
        __insertAdapterOfQrEntity.insert(_connection, qrs)
    }

    public override fun deleteAll() {
        val _sql: String = "DELETE FROM qr_offline_table"
        performBlocking(database, false, true) { _connection ->
            _connection.prepare(_sql).use { _stmt -> _stmt.step() } 
        }
    }

    public override fun observeQrCodes(): Flow<List<QrEntity>> {
        val _sql: String = "SELECT * FROM qr_offline_table"
        return createFlow(database, false, arrayOf("qr_offline_table")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfQr: Int = getColumnIndexOrThrow(_stmt, "qr")
                val _columnIndexOfCardId: Int = getColumnIndexOrThrow(_stmt, "cardId")
                val _result: MutableList<QrEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: QrEntity
                    val _tmpQr: String
                    _tmpQr = _stmt.getText(_columnIndexOfQr)
                    val _tmpCardId: String
                    _tmpCardId = _stmt.getText(_columnIndexOfCardId)
                    // Values go to the QrEntity constructor by position: qr first, then cardId.
                    _item = QrEntity(_tmpQr,_tmpCardId)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun deleteByHash(hash: String) {
        val _sql: String = "DELETE FROM qr_offline_table WHERE cardId = ?"
        performBlocking(database, false, true) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // The single placeholder is bound at index 1, because binding indexes start at 1,
                // not 0.
                _stmt.bindText(_argIndex, hash)
                _stmt.step()
            } 
        }
    }

    companion object
}
