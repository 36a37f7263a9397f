package sellatec.core.data_store.api.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import javax.annotation.processing.Generated
import kotlin.reflect.KClass
import sellatec.core.data_store.api.db.entities.PartnerFilterEntity

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress("UNCHECKED_CAST")
internal class PartnerFiltersDao_Impl(
  __db: RoomDatabase,
) : PartnerFiltersDao {
  private val __insertAdapterOfPartnerFilterEntity: EntityInsertAdapter<PartnerFilterEntity>


  init {
    this.__insertAdapterOfPartnerFilterEntity = object : EntityInsertAdapter<PartnerFilterEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `partner_filters_table` (`id`,`name`,`categoryName`,`pointIds`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PartnerFilterEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.categoryName)
        val _tmp: String = entity.pointIds.joinToString("|")
        statement.bindText(4, _tmp)
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
