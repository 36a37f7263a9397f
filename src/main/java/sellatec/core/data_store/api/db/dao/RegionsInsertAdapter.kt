/*
 * Provides the insert-or-replace SQL that writes a RegionsEntity's id, name and countryCode into
 * regions_table. Each value is bound by position in the SQL's column order, and a conflicting row
 * is replaced.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import sellatec.core.data_store.api.db.entities.RegionsEntity

class RegionsInsertAdapter : EntityInsertAdapter<RegionsEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `regions_table` (`id`,`name`,`countryCode`) VALUES (?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: RegionsEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.name)
    statement.bindText(3, entity.countryCode)
  }
}
