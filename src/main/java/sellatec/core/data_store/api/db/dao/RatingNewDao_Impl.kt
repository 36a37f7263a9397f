/*
 * Implements the rating DAO over a RoomDatabase. Writes run blocking inside a write transaction,
 * and the observation is a Flow that runs again whenever rating_new_table changes. replaceRating
 * reuses the interface's delete-then-insert body, so its two inner calls come back through this
 * class's own deleteAll and insertRating. Rows are mapped by column name into RatingNewEntity;
 * booleans are stored as integers, and rrn is the only nullable column.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.RatingNewEntity

class RatingNewDao_Impl(
    private val database: RoomDatabase
) : RatingNewDao {
    /**
     * A single adapter instance is shared by all insertRating calls.
     */
    internal val __insertAdapterOfRatingNewEntity: EntityInsertAdapter<RatingNewEntity> =
        RatingNewInsertAdapter()

    public override fun insertRating(rating: RatingNewEntity) {
        performBlocking(database, false, true) { _connection ->
            __insertAdapterOfRatingNewEntity.insert(_connection, rating)
        }
    }

    public override fun replaceRating(rating: RatingNewEntity) {
        // Wrapping the interface body in one transactional block keeps the delete and the insert
        // together.
        performBlocking(database, false, true) {
            // super@RatingNewDao_Impl targets the interface's default body. An unqualified call
            // would run this override again and recurse without end.
            super@RatingNewDao_Impl.replaceRating(rating)
        }
    }

    public override fun deleteAll() {
        val _sql: String = "DELETE FROM rating_new_table"
        performBlocking(database, false, true) { _connection ->
            _connection.prepare(_sql).use { _stmt -> _stmt.step() }  
        }
    }

    public override fun observeRatings(): Flow<List<RatingNewEntity>> {
        val _sql: String = "SELECT * FROM rating_new_table"
        return createFlow(database, false, arrayOf("rating_new_table")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Indexes are resolved by name once per query run, and a missing column throws
                // before any row is read.
                val _columnIndexOfOrderNumber: Int = getColumnIndexOrThrow(_stmt, "orderNumber")
                val _columnIndexOfPaidTotal: Int = getColumnIndexOrThrow(_stmt, "paidTotal")
                val _columnIndexOfStationNumber: Int = getColumnIndexOrThrow(_stmt, "stationNumber")
                val _columnIndexOfStationAddress: Int = getColumnIndexOrThrow(_stmt, "stationAddress")
                val _columnIndexOfTransactionDate: Int = getColumnIndexOrThrow(_stmt, "transactionDate")
                val _columnIndexOfClosedOnMain: Int = getColumnIndexOrThrow(_stmt, "closedOnMain")
                val _columnIndexOfWasRatedOrClosed: Int = getColumnIndexOrThrow(_stmt, "wasRatedOrClosed")
                val _columnIndexOfRrn: Int = getColumnIndexOrThrow(_stmt, "rrn")
                val _result: MutableList<RatingNewEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: RatingNewEntity
                    val _tmpOrderNumber: String
                    _tmpOrderNumber = _stmt.getText(_columnIndexOfOrderNumber)
                    val _tmpPaidTotal: String
                    _tmpPaidTotal = _stmt.getText(_columnIndexOfPaidTotal)
                    val _tmpStationNumber: String
                    _tmpStationNumber = _stmt.getText(_columnIndexOfStationNumber)
                    val _tmpStationAddress: String
                    _tmpStationAddress = _stmt.getText(_columnIndexOfStationAddress)
                    val _tmpTransactionDate: String
                    _tmpTransactionDate = _stmt.getText(_columnIndexOfTransactionDate)
                    val _tmpClosedOnMain: Boolean
                    val _tmp: Int
                    // An integer flag reads as true for any non-zero value. For example, a stored
                    // 0 gives false and a stored 1 gives true.
                    _tmp = _stmt.getLong(_columnIndexOfClosedOnMain).toInt()
                    _tmpClosedOnMain = _tmp != 0
                    val _tmpWasRatedOrClosed: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfWasRatedOrClosed).toInt()
                    _tmpWasRatedOrClosed = _tmp_1 != 0
                    val _tmpRrn: String?
                    if (_stmt.isNull(_columnIndexOfRrn)) {
                        _tmpRrn = null
                    } else {
                        _tmpRrn = _stmt.getText(_columnIndexOfRrn)
                    }
                    // Constructor arguments are positional, so their order, orderNumber through
                    // rrn, must match RatingNewEntity's parameters.
                    _item =
                            RatingNewEntity(_tmpOrderNumber,_tmpPaidTotal,_tmpStationNumber,_tmpStationAddress,_tmpTransactionDate,_tmpClosedOnMain,_tmpWasRatedOrClosed,_tmpRrn)
                    _result.add(_item)
                }
                _result
            } finally {
                // Closed in finally so the statement is released even if mapping throws.
                _stmt.close()
            }
        }
    }

    companion object
}
