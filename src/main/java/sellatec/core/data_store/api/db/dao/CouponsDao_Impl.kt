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
import sellatec.core.data_store.api.db.entities.CouponEntity

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CouponsDao_Impl: CouponsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfCouponEntity: EntityInsertAdapter<CouponEntity>
  public constructor(__db: RoomDatabase) {
    this.__db = __db
    this.__insertAdapterOfCouponEntity = object : EntityInsertAdapter<CouponEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `coupons_table` (`couponId`,`title`,`promoId`,`couponColor`,`couponCode`,`imageUrl`,`status`,`isValid`,`expirationDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CouponEntity) {
        statement.bindLong(1, entity.couponId)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.promoId)
        statement.bindText(4, entity.couponColor)
        statement.bindText(5, entity.couponCode)
        statement.bindText(6, entity.imageUrl)
        statement.bindText(7, entity.status)
        val _tmp: Int = if (entity.isValid) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        statement.bindText(9, entity.expirationDate)
      }
    }
  }

  public override fun observeAll(): Flow<List<CouponEntity>> {
    val _sql: String = "SELECT * FROM coupons_table"
    return createFlow(__db, true, arrayOf("coupons_table"))
        { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfCouponId: Int = getColumnIndexOrThrow(_stmt, "couponId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPromoId: Int = getColumnIndexOrThrow(_stmt, "promoId")
        val _columnIndexOfCouponColor: Int = getColumnIndexOrThrow(_stmt, "couponColor")
        val _columnIndexOfCouponCode: Int = getColumnIndexOrThrow(_stmt, "couponCode")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfIsValid: Int = getColumnIndexOrThrow(_stmt, "isValid")
        val _columnIndexOfExpirationDate: Int = getColumnIndexOrThrow(_stmt, "expirationDate")
        val _result: MutableList<CouponEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CouponEntity
          val _tmpCouponId: Long
          _tmpCouponId = _stmt.getLong(_columnIndexOfCouponId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPromoId: String
          _tmpPromoId = _stmt.getText(_columnIndexOfPromoId)
          val _tmpCouponColor: String
          _tmpCouponColor = _stmt.getText(_columnIndexOfCouponColor)
          val _tmpCouponCode: String
          _tmpCouponCode = _stmt.getText(_columnIndexOfCouponCode)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpIsValid: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsValid).toInt()
          _tmpIsValid = _tmp != 0
          val _tmpExpirationDate: String
          _tmpExpirationDate = _stmt.getText(_columnIndexOfExpirationDate)
          _item = CouponEntity(_tmpCouponId,_tmpTitle,_tmpPromoId,_tmpCouponColor,_tmpCouponCode,_tmpImageUrl,_tmpStatus,_tmpIsValid,_tmpExpirationDate)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM coupons_table"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override fun insertAll(coupons: List<CouponEntity>): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfCouponEntity.insert(_connection, coupons)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
