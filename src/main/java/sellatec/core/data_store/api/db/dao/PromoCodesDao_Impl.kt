/*
 * Implements the promo code stream by running a full-table select on a connection from the
 * database and turning each row into a PromoCodeEntity. The Flow is tied to promo_codes_table, so
 * any write to that table runs the query again and emits a new list. Column positions are looked
 * up by name once per run, and the row loop then reads values by position.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.PromoCodeEntity

/**
 * Holds the RoomDatabase only to get connections for the flow and keeps no other state.
 */
class PromoCodesDao_Impl(
    private val database: RoomDatabase
) : PromoCodesDao {
    override fun observePromoCodes(): Flow<List<PromoCodeEntity>> {
        val _sql: String = "SELECT * FROM promo_codes_table"
        // The false argument runs the query outside a transaction. The table-name array is what
        // the flow watches for invalidation.
        return createFlow(database, false, arrayOf("promo_codes_table")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Each lookup throws if the result set lacks that column, so a renamed column
                // fails here instead of reading the wrong one.
                val _columnIndexOfPromoCodeId: Int = getColumnIndexOrThrow(_stmt, "promoCodeId")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
                val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
                val _columnIndexOfCouponCode: Int = getColumnIndexOrThrow(_stmt, "couponCode")
                val _columnIndexOfCouponColor: Int = getColumnIndexOrThrow(_stmt, "couponColor")
                val _columnIndexOfVendorId: Int = getColumnIndexOrThrow(_stmt, "vendorId")
                val _columnIndexOfVendorName: Int = getColumnIndexOrThrow(_stmt, "vendorName")
                val _columnIndexOfVendorImageUrl: Int = getColumnIndexOrThrow(_stmt, "vendorImageUrl")
                val _columnIndexOfExpirationDate: Int = getColumnIndexOrThrow(_stmt, "expirationDate")
                val _columnIndexOfHowToUse: Int = getColumnIndexOrThrow(_stmt, "howToUse")
                val _result: MutableList<PromoCodeEntity> = mutableListOf()
                // step() moves to the next row and returns false after the last one, so an empty
                // table yields an empty list, not null.
                while (_stmt.step()) {
                    val _item: PromoCodeEntity
                    val _tmpPromoCodeId: Long
                    _tmpPromoCodeId = _stmt.getLong(_columnIndexOfPromoCodeId)
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpImageUrl: String
                    _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                    val _tmpActive: Boolean
                    val _tmp: Int
                    // The flag is stored as an integer and any non-zero value maps to true. For
                    // example, 1 or 2 reads as true and only 0 reads as false.
                    _tmp = _stmt.getLong(_columnIndexOfActive).toInt()
                    _tmpActive = _tmp != 0
                    val _tmpCouponCode: String
                    _tmpCouponCode = _stmt.getText(_columnIndexOfCouponCode)
                    val _tmpCouponColor: String
                    _tmpCouponColor = _stmt.getText(_columnIndexOfCouponColor)
                    val _tmpVendorId: String
                    _tmpVendorId = _stmt.getText(_columnIndexOfVendorId)
                    val _tmpVendorName: String
                    _tmpVendorName = _stmt.getText(_columnIndexOfVendorName)
                    val _tmpVendorImageUrl: String
                    _tmpVendorImageUrl = _stmt.getText(_columnIndexOfVendorImageUrl)
                    val _tmpExpirationDate: String
                    _tmpExpirationDate = _stmt.getText(_columnIndexOfExpirationDate)
                    val _tmpHowToUse: String
                    _tmpHowToUse = _stmt.getText(_columnIndexOfHowToUse)
                    // Values are passed by position, so the argument order must match the
                    // PromoCodeEntity constructor.
                    _item =
                        PromoCodeEntity(_tmpPromoCodeId,_tmpId,_tmpName,_tmpImageUrl,_tmpActive,_tmpCouponCode,_tmpCouponColor,_tmpVendorId,_tmpVendorName,_tmpVendorImageUrl,_tmpExpirationDate,_tmpHowToUse)
                    _result.add(_item)
                }
                _result
            } finally {
                // Closing in finally releases the statement even when a column lookup or a read
                // throws.
                _stmt.close()
            }
        }
    }

    companion object
}
