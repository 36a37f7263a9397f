package sellatec.core.data_store.api.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.squareup.moshi.Types
import javax.annotation.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import sellatec.core.common.moshi.createMoshi
import sellatec.core.data_store.api.db.entities.LevelEntity

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress("UNCHECKED_CAST")
internal class LevelsDao_Impl(
  __db: RoomDatabase,
) : LevelsDao {
  private val __db: RoomDatabase

  internal val __insertAdapterOfLevelEntity: EntityInsertAdapter<LevelEntity>


  init {
    this.__db = __db
    this.__insertAdapterOfLevelEntity = object : EntityInsertAdapter<LevelEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `levels_table` (`level`,`levelDescription`,`levelImage`,`bonuses`,`extraBonuses`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LevelEntity) {
        statement.bindLong(1, entity.level.toLong())
        statement.bindLong(2, entity.levelDescription.toLong())
        statement.bindLong(3, entity.levelImage.toLong())
        val _tmp: String = createMoshi().adapter(List::class.java).let { adapter ->
          adapter.toJson(entity.bonuses)
        }
        statement.bindText(4, _tmp)
        val _tmp_1: String = createMoshi().adapter(List::class.java).let { adapter ->
          adapter.toJson(entity.extraBonuses)
        }
        statement.bindText(5, _tmp_1)
      }
    }
  }

  public override fun insertAll(levels: ArrayList<LevelEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfLevelEntity.insert(_connection, levels)
  }

  public override fun getLevels(): Flow<List<LevelEntity>> {
    val _sql: String = "SELECT * FROM levels_table"
    return createFlow(__db, false, arrayOf("levels_table")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfLevelDescription: Int = getColumnIndexOrThrow(_stmt, "levelDescription")
        val _columnIndexOfLevelImage: Int = getColumnIndexOrThrow(_stmt, "levelImage")
        val _columnIndexOfBonuses: Int = getColumnIndexOrThrow(_stmt, "bonuses")
        val _columnIndexOfExtraBonuses: Int = getColumnIndexOrThrow(_stmt, "extraBonuses")
        val _result: MutableList<LevelEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item = LevelEntity(
            level = _stmt.getLong(_columnIndexOfLevel).toInt(),
            levelDescription = _stmt.getLong(_columnIndexOfLevelDescription).toInt(),
            levelImage = _stmt.getLong(_columnIndexOfLevelImage).toInt(),
            bonuses = listFromJson(_stmt.getText(_columnIndexOfBonuses)),
            extraBonuses = listFromJson(_stmt.getText(_columnIndexOfExtraBonuses)),
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun clear() {
    val _sql: String = "DELETE FROM levels_table"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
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
