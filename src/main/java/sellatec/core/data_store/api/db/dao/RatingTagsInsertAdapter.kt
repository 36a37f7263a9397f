/*
 * Provides the insert-or-replace SQL for rating_tags_table and binds each RatingTagEntity by
 * position, widening its Int id to Long for bindLong. A conflicting row is replaced.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import sellatec.core.data_store.api.db.entities.RatingTagEntity

class RatingTagsInsertAdapter : EntityInsertAdapter<RatingTagEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `rating_tags_table` (`id`,`tag`,`title`) VALUES (?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: RatingTagEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.tag)
    statement.bindText(3, entity.title)
  }
}
