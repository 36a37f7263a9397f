/*
 * Builds and binds the insert-or-replace statement that writes a ServiceFilterEntity's id and name
 * into service_filters_table at positions 1 and 2. A conflicting row is replaced.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import sellatec.core.data_store.api.db.entities.ServiceFilterEntity

class ServiceFiltersInsertAdapter : EntityInsertAdapter<ServiceFilterEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `service_filters_table` (`id`,`name`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: ServiceFilterEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.name)
  }
}
