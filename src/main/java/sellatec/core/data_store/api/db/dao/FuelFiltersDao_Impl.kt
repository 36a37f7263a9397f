package sellatec.core.data_store.api.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import javax.annotation.processing.Generated
import kotlin.reflect.KClass
import sellatec.core.data_store.api.db.entities.FuelFilterEntity

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress("UNCHECKED_CAST")
internal class FuelFiltersDao_Impl(
  __db: RoomDatabase,
) : FuelFiltersDao {
  private val __insertAdapterOfFuelFilterEntity: EntityInsertAdapter<FuelFilterEntity>


  init {
    this.__insertAdapterOfFuelFilterEntity = object : EntityInsertAdapter<FuelFilterEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `fuel_filters_table` (`id`,`name`,`type`,`countries`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FuelFilterEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.type)
        val _tmp: String = entity.countries.joinToString("|")
        statement.bindText(4, _tmp)
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
