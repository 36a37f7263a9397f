package sellatec.core.data_store.api.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import javax.annotation.processing.Generated
import kotlin.reflect.KClass
import sellatec.core.data_store.api.db.entities.PaymentFilterEntity

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress("UNCHECKED_CAST")
internal class PaymentFiltersDao_Impl(
  __db: RoomDatabase,
) : PaymentFiltersDao {
  private val __insertAdapterOfPaymentFilterEntity: EntityInsertAdapter<PaymentFilterEntity>


  init {
    this.__insertAdapterOfPaymentFilterEntity = object : EntityInsertAdapter<PaymentFilterEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `payment_filters_table` (`id`,`name`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PaymentFilterEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
