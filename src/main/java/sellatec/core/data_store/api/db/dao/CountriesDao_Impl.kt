package sellatec.core.data_store.api.db.dao

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import javax.annotation.processing.Generated
import kotlin.reflect.KClass
import sellatec.core.data_store.api.db.entities.CountryEntity
import sellatec.core.data_store.api.db.entities.RegionsEntity

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CountriesDao_Impl: CountriesDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfCountryEntity: EntityInsertAdapter<CountryEntity>
  public constructor(__db: RoomDatabase) {
    this.__db = __db
    this.__insertAdapterOfCountryEntity = object : EntityInsertAdapter<CountryEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `countries_table` (`code`,`title`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CountryEntity) {
        statement.bindText(1, entity.code)
        statement.bindText(2, entity.title)
      }
    }
  }

  public override fun insertAll(countries: List<CountryEntity>): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfCountryEntity.insert(_connection, countries)
  }

  public override fun getAll(): List<CountryEntity> {
    val _sql: String = "SELECT * FROM countries_table"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _result: MutableList<CountryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CountryEntity
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          _item = CountryEntity(_tmpCode,_tmpTitle)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Fills the region lists in map, keyed by country code; large key sets are fetched in chunks.
  public fun loadRegionsByCountry(connection: SQLiteConnection, map: ArrayMap<String,
      MutableList<RegionsEntity>>) {
    val keys: Set<String> = map.keys
    if (keys.isEmpty()) {
      return
    }
    if (map.size > 999) {
      recursiveFetchArrayMap(map, true) { _tmpMap ->
        loadRegionsByCountry(connection, _tmpMap)
      }
      return
    }
    val builder = StringBuilder()
    builder.append("SELECT `id`,`name`,`countryCode` FROM `regions_table` WHERE `countryCode` IN (")
    appendPlaceholders(builder, keys.size)
    builder.append(")")
    val sql: String = builder.toString()
    val stmt: SQLiteStatement = connection.prepare(sql)
    var argIndex = 1
    for (item in keys) {
      stmt.bindText(argIndex, item)
      argIndex++
    }
    try {
      val itemKeyIndex: Int = getColumnIndex(stmt, "countryCode")
      if (itemKeyIndex == -1) {
        return
      }
      while (stmt.step()) {
        val relation = map[stmt.getText(itemKeyIndex)]
        if (relation != null) {
          val id = stmt.getText(0)
          val name = stmt.getText(1)
          val countryCode = stmt.getText(2)
          relation.add(RegionsEntity(id, name, countryCode))
        }
      }
    } finally {
      stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
