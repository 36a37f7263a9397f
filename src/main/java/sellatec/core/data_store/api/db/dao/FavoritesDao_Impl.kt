package sellatec.core.data_store.api.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import javax.annotation.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.FavoritesEntity
import sellatec.core.data_store.api.db.entities.FavoritesEntity.Type

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class FavoritesDao_Impl: FavoritesDao {
  private val __db: RoomDatabase

  internal val __insertAdapterOfFavoritesEntity: EntityInsertAdapter<FavoritesEntity>
  public constructor(__db: RoomDatabase) {
    this.__db = __db
    this.__insertAdapterOfFavoritesEntity = object : EntityInsertAdapter<FavoritesEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `favorites_table` (`id`,`type`,`date`,`cardId`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FavoritesEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, __Type_enumToString(entity.type))
        statement.bindLong(3, entity.date)
        statement.bindText(4, entity.cardId)
      }
    }
  }

  public override fun insert(entity: FavoritesEntity): Unit = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfFavoritesEntity.insert(_connection, entity)
  }

  public override fun observeByCardId(cardId: String, type: Type): Flow<List<FavoritesEntity>> {
    val _sql: String = "SELECT * from favorites_table WHERE type=? AND cardId =?"
    return createFlow(__db, false, arrayOf("favorites_table"))
        { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __Type_enumToString(type))
        _argIndex = 2
        _stmt.bindText(_argIndex, cardId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfCardId: Int = getColumnIndexOrThrow(_stmt, "cardId")
        val _result: MutableList<FavoritesEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FavoritesEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpType: Type
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          _tmpType = __Type_stringToEnum(_tmp)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpCardId: String
          _tmpCardId = _stmt.getText(_columnIndexOfCardId)
          _item = FavoritesEntity(_tmpId,_tmpType,_tmpDate,_tmpCardId)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override fun getByIdAndType(id: String, type: Type): FavoritesEntity? {
    val _sql: String = "SELECT * from favorites_table WHERE id=? AND type=? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _argIndex = 2
        _stmt.bindText(_argIndex, __Type_enumToString(type))
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfCardId: Int = getColumnIndexOrThrow(_stmt, "cardId")
        val _result: FavoritesEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpType: Type
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          _tmpType = __Type_stringToEnum(_tmp)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpCardId: String
          _tmpCardId = _stmt.getText(_columnIndexOfCardId)
          _result = FavoritesEntity(_tmpId,_tmpType,_tmpDate,_tmpCardId)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  public override fun delete(id: String, type: Type): Unit = performBlocking(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE from favorites_table WHERE id=? AND type=?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      _argIndex = 2
      _stmt.bindText(_argIndex, __Type_enumToString(type))
      _stmt.step()
    }
  }

  public override fun observeByType(type: Type): Flow<List<FavoritesEntity>> {
    val _sql: String = "SELECT * from favorites_table WHERE type=?"
    return createFlow(__db, false, arrayOf("favorites_table"))
        { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __Type_enumToString(type))
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfCardId: Int = getColumnIndexOrThrow(_stmt, "cardId")
        val _result: MutableList<FavoritesEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FavoritesEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpType: Type
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          _tmpType = __Type_stringToEnum(_tmp)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpCardId: String
          _tmpCardId = _stmt.getText(_columnIndexOfCardId)
          _item = FavoritesEntity(_tmpId,_tmpType,_tmpDate,_tmpCardId)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override fun observeAll(): Flow<List<FavoritesEntity>> {
    val _sql: String = "SELECT * from favorites_table"
    return createFlow(__db, false, arrayOf("favorites_table"))
        { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfCardId: Int = getColumnIndexOrThrow(_stmt, "cardId")
        val _result: MutableList<FavoritesEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FavoritesEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpType: Type
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          _tmpType = __Type_stringToEnum(_tmp)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpCardId: String
          _tmpCardId = _stmt.getText(_columnIndexOfCardId)
          _item = FavoritesEntity(_tmpId,_tmpType,_tmpDate,_tmpCardId)
          _result.add(_item)
        }
        _result
      }
    }
  }

  private fun __Type_enumToString(_value: Type): String = when (_value) {
    Type.Promo -> "Promo"
    Type.PartnerOffer -> "PartnerOffer"
    Type.Coupon -> "Coupon"
    Type.PromoCode -> "PromoCode"
  }

  private fun __Type_stringToEnum(_value: String): Type = when (_value) {
    "Promo" -> Type.Promo
    "PartnerOffer" -> Type.PartnerOffer
    "Coupon" -> Type.Coupon
    "PromoCode" -> Type.PromoCode
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
