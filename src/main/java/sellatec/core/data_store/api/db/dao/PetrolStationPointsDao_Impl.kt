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
import sellatec.core.data_store.api.db.entities.PetrolStationPointEntity
import sellatec.core.data_store.impl.room.converters.PrimitiveListConverters

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress("UNCHECKED_CAST")
class PetrolStationPointsDao_Impl(
  __db: RoomDatabase,
) : PetrolStationPointsDao {
  private val __db: RoomDatabase

  internal val __insertAdapterOfPetrolStationPointEntity: EntityInsertAdapter<PetrolStationPointEntity>


  init {
    this.__db = __db
    this.__insertAdapterOfPetrolStationPointEntity = object : EntityInsertAdapter<PetrolStationPointEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `petrol_station_points_table` (`id`,`country`,`name`,`address`,`images`,`banners`,`latitude`,`longitude`,`fuels`,`tags`,`services`,`features`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PetrolStationPointEntity) {
        statement.bindText(1, entity.id)
        val _tmp: PetrolStationPointEntity.Country? = entity.country
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          val _tmp_1: String = when (_tmp) {
            PetrolStationPointEntity.Country.Ru -> "Ru"
            PetrolStationPointEntity.Country.By -> "By"
          }
          statement.bindText(2, _tmp_1)
        }
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.address)
        val _tmp_2: String = PrimitiveListConverters.fromStrings(entity.images)
        statement.bindText(5, _tmp_2)
        val _tmp_3: String = PrimitiveListConverters.fromStrings(entity.banners)
        statement.bindText(6, _tmp_3)
        statement.bindDouble(7, entity.latitude)
        statement.bindDouble(8, entity.longitude)
        val _tmp_4: String = createMoshi().adapter(List::class.java).let { adapter ->
          try { adapter.toJson(entity.fuels) } catch (e: Exception) { "" }
        }
        statement.bindText(9, _tmp_4)
        val _tmp_5: String = createMoshi().adapter(List::class.java).let { adapter ->
          try { adapter.toJson(entity.tags) } catch (e: Exception) { "" }
        }
        statement.bindText(10, _tmp_5)
        val _tmp_6: String = createMoshi().adapter(List::class.java).let { adapter ->
          try { adapter.toJson(entity.services) } catch (e: Exception) { "" }
        }
        statement.bindText(11, _tmp_6)
        val _tmp_7: String = createMoshi().adapter(List::class.java).let { adapter ->
          try { adapter.toJson(entity.features) } catch (e: Exception) { "" }
        }
        statement.bindText(12, _tmp_7)
      }
    }
  }

  public override fun insertAll(points: List<PetrolStationPointEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfPetrolStationPointEntity.insert(_connection, points)
  }

  public override fun replaceAll(newPoints: List<PetrolStationPointEntity>) {
    performBlocking(__db, false, true) { _ ->
      super@PetrolStationPointsDao_Impl.replaceAll(newPoints)
    }
  }

  public override fun getAll(): Flow<List<PetrolStationPointEntity>> {
    val _sql: String = "SELECT * FROM petrol_station_points_table"
    return createFlow(__db, false, arrayOf("petrol_station_points_table")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfImages: Int = getColumnIndexOrThrow(_stmt, "images")
        val _columnIndexOfBanners: Int = getColumnIndexOrThrow(_stmt, "banners")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfFuels: Int = getColumnIndexOrThrow(_stmt, "fuels")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfServices: Int = getColumnIndexOrThrow(_stmt, "services")
        val _columnIndexOfFeatures: Int = getColumnIndexOrThrow(_stmt, "features")
        val _result: MutableList<PetrolStationPointEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item = PetrolStationPointEntity(
            id = _stmt.getText(_columnIndexOfId),
            country = if (_stmt.isNull(_columnIndexOfCountry)) null else stringToCountry(_stmt.getText(_columnIndexOfCountry)),
            name = _stmt.getText(_columnIndexOfName),
            address = _stmt.getText(_columnIndexOfAddress),
            images = PrimitiveListConverters.toStrings(_stmt.getText(_columnIndexOfImages)),
            banners = PrimitiveListConverters.toStrings(_stmt.getText(_columnIndexOfBanners)),
            latitude = _stmt.getDouble(_columnIndexOfLatitude),
            longitude = _stmt.getDouble(_columnIndexOfLongitude),
            fuels = listFromJson(_stmt.getText(_columnIndexOfFuels)),
            tags = listFromJson(_stmt.getText(_columnIndexOfTags)),
            services = listFromJson(_stmt.getText(_columnIndexOfServices)),
            features = listFromJson(_stmt.getText(_columnIndexOfFeatures)),
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getById(id: String): PetrolStationPointEntity? {
    val _sql: String = "SELECT * FROM petrol_station_points_table WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfImages: Int = getColumnIndexOrThrow(_stmt, "images")
        val _columnIndexOfBanners: Int = getColumnIndexOrThrow(_stmt, "banners")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfFuels: Int = getColumnIndexOrThrow(_stmt, "fuels")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfServices: Int = getColumnIndexOrThrow(_stmt, "services")
        val _columnIndexOfFeatures: Int = getColumnIndexOrThrow(_stmt, "features")
        if (_stmt.step()) {
          PetrolStationPointEntity(
            id = _stmt.getText(_columnIndexOfId),
            country = if (_stmt.isNull(_columnIndexOfCountry)) null else stringToCountry(_stmt.getText(_columnIndexOfCountry)),
            name = _stmt.getText(_columnIndexOfName),
            address = _stmt.getText(_columnIndexOfAddress),
            images = PrimitiveListConverters.toStrings(_stmt.getText(_columnIndexOfImages)),
            banners = PrimitiveListConverters.toStrings(_stmt.getText(_columnIndexOfBanners)),
            latitude = _stmt.getDouble(_columnIndexOfLatitude),
            longitude = _stmt.getDouble(_columnIndexOfLongitude),
            fuels = listFromJson(_stmt.getText(_columnIndexOfFuels)),
            tags = listFromJson(_stmt.getText(_columnIndexOfTags)),
            services = listFromJson(_stmt.getText(_columnIndexOfServices)),
            features = listFromJson(_stmt.getText(_columnIndexOfFeatures)),
          )
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun clear() {
    val _sql: String = "DELETE FROM petrol_station_points_table"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  // Maps the stored country code back to the enum.
  private fun stringToCountry(value: String): PetrolStationPointEntity.Country = when (value) {
    "Ru" -> PetrolStationPointEntity.Country.Ru
    "By" -> PetrolStationPointEntity.Country.By
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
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
