package sellatec.core.data_store.api.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.squareup.moshi.Types
import javax.annotation.processing.Generated
import kotlin.reflect.KClass
import sellatec.core.common.moshi.createMoshi
import sellatec.core.data_store.api.db.entities.HelpInfoEntity

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress("UNCHECKED_CAST")
class HelpInfoDao_Impl(
  __db: RoomDatabase,
) : HelpInfoDao {
  private val __db: RoomDatabase

  internal val __insertAdapterOfHelpInfoEntity: EntityInsertAdapter<HelpInfoEntity>


  init {
    this.__db = __db
    this.__insertAdapterOfHelpInfoEntity = object : EntityInsertAdapter<HelpInfoEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `help_info_table` (`id`,`language`,`country`,`categories`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: HelpInfoEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.language)
        statement.bindText(3, entity.country)
        val _tmp: String = createMoshi().adapter(List::class.java).let { adapter ->
          try { adapter.toJson(entity.categories) } catch (e: Exception) { "" }
        }
        statement.bindText(4, _tmp)
      }
    }
  }

  public override fun replaceAll(newInfo: ArrayList<HelpInfoEntity>) {
    performBlocking(__db, false, true) { _ ->
      super@HelpInfoDao_Impl.replaceAll(newInfo)
    }
  }

  public override fun insertAll(help: ArrayList<HelpInfoEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfHelpInfoEntity.insert(_connection, help)
  }

  public override fun getByLanguageAndCountry(language: String, country: String): HelpInfoEntity {
    val _sql: String = "SELECT * FROM help_info_table  WHERE language = ? AND country = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, language)
        _stmt.bindText(2, country)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfCategories: Int = getColumnIndexOrThrow(_stmt, "categories")
        if (_stmt.step()) {
          HelpInfoEntity(
            id = _stmt.getLong(_columnIndexOfId).toInt(),
            language = _stmt.getText(_columnIndexOfLanguage),
            country = _stmt.getText(_columnIndexOfCountry),
            categories = listFromJson(_stmt.getText(_columnIndexOfCategories)),
          )
        } else {
          error("The query result was empty, but expected a single row.")
        }
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun clear() {
    val _sql: String = "DELETE FROM help_info_table"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM help_info_table"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  // Decodes a JSON array column back into a typed list.
  private inline fun <reified T> listFromJson(json: String): List<T> {
    val adapter = createMoshi().adapter<List<T>>(Types.newParameterizedType(List::class.java, T::class.java))
    return try {
      adapter.fromJson(json) ?: emptyList()
    } catch (e: Exception) {
      emptyList()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
