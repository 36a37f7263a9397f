/*
 * Provides the insert-or-replace SQL and positional binding that write a QrEntity's qr and cardId
 * into qr_offline_table, replacing any row it conflicts with on a key.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import sellatec.core.data_store.api.db.entities.QrEntity

class QrOfflineInsertAdapter : EntityInsertAdapter<QrEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `qr_offline_table` (`qr`,`cardId`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: QrEntity) {
    statement.bindText(1, entity.qr)
    statement.bindText(2, entity.cardId)
  }
}
