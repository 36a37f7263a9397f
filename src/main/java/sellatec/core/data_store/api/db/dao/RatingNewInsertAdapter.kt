/*
 * Supplies the insert-or-replace statement and the bindings for RatingNewEntity rows in
 * rating_new_table. All eight columns are bound by position in SQL order.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import sellatec.core.data_store.api.db.entities.RatingNewEntity

class RatingNewInsertAdapter : EntityInsertAdapter<RatingNewEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `rating_new_table` (`orderNumber`,`paidTotal`,`stationNumber`,`stationAddress`,`transactionDate`,`closedOnMain`,`wasRatedOrClosed`,`rrn`) VALUES (?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: RatingNewEntity) {
    statement.bindText(1, entity.orderNumber)
    statement.bindText(2, entity.paidTotal)
    statement.bindText(3, entity.stationNumber)
    statement.bindText(4, entity.stationAddress)
    statement.bindText(5, entity.transactionDate)
    // Both flags are stored as 1 or 0.
    val _tmp: Int = if (entity.closedOnMain) 1 else 0
    statement.bindLong(6, _tmp.toLong())
    val _tmp_1: Int = if (entity.wasRatedOrClosed) 1 else 0
    statement.bindLong(7, _tmp_1.toLong())
    val _tmpRrn: String? = entity.rrn
    // A null rrn is bound as SQL NULL explicitly. The other fields are non-null and are bound as
    // text or integers.
    if (_tmpRrn == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpRrn)
    }
  }
}
