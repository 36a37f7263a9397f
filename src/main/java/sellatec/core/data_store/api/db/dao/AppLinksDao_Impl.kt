package sellatec.core.data_store.api.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import javax.annotation.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import sellatec.core.common.moshi.createMoshi
import sellatec.core.data_store.api.db.entities.AppLinksEntity
import sellatec.core.data_store.api.db.entities.LinksByLangEntity
import sellatec.core.data_store.impl.room.converters.AppLinksEntityConverters

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppLinksDao_Impl: AppLinksDao {
  private val __db: RoomDatabase

  internal val __insertAdapterOfAppLinksEntity: EntityInsertAdapter<AppLinksEntity>
  public constructor(__db: RoomDatabase) {
    this.__db = __db
    this.__insertAdapterOfAppLinksEntity = object : EntityInsertAdapter<AppLinksEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `app_links_table` (`id`,`linksByLang`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AppLinksEntity) {
        statement.bindText(1, entity.id)
        val psLinksByLang = entity.linksByLang
        val adapter = createMoshi().adapter(List::class.java)
        var tmpPsLinksByLang = ""
        try {
          tmpPsLinksByLang = adapter.toJson(psLinksByLang)
        } catch (e: Exception) {
          // links that fail to serialize are stored as an empty string
        }
        statement.bindText(2, tmpPsLinksByLang)
      }
    }
  }

  public override fun insert(entity: AppLinksEntity): Unit = performBlocking(__db, false, true)
      { _connection ->
    __insertAdapterOfAppLinksEntity.insert(_connection, entity)
  }

  public override fun replace(entity: AppLinksEntity): Unit = performBlocking(__db, false, true)
      { _connection ->
    super@AppLinksDao_Impl.replace(entity)
  }

  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM app_links_table WHERE id=0"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override fun observeAll(): Flow<List<AppLinksEntity>> {
    val _sql: String = "SELECT * from app_links_table WHERE id=0"
    return createFlow(__db, true, arrayOf("app_links_table"))
        { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = 0
        val _columnIndexOfLinksByLang: Int = 1
        val _result: MutableList<AppLinksEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AppLinksEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpLinksByLang: List<LinksByLangEntity>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfLinksByLang)
          _tmpLinksByLang = AppLinksEntityConverters.jsonToLinksByLangEntities(_tmp)
          _item = AppLinksEntity(
            id = _tmpId,
            linksByLang = _tmpLinksByLang,
          )
          _result.add(_item)
        }
        _result
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
