package sellatec.core.data_store.api.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import javax.annotation.processing.Generated
import kotlin.reflect.KClass
import sellatec.core.data_store.api.db.entities.PetrolStationPromoFilterEntity

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress("UNCHECKED_CAST")
internal class PetrolStationPromoFiltersDao_Impl(
  __db: RoomDatabase,
) : PetrolStationPromoFiltersDao {
  private val __insertAdapterOfPetrolStationPromoFilterEntity:
      EntityInsertAdapter<PetrolStationPromoFilterEntity>


  init {
    this.__insertAdapterOfPetrolStationPromoFilterEntity = object :
        EntityInsertAdapter<PetrolStationPromoFilterEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `petrol_station_promo_filters_table` (`id`,`name`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: PetrolStationPromoFilterEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
