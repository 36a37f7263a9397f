/*
 * Supplies the insert-or-replace statement and the parameter binding that write PromoCodeEntity
 * rows into promo_codes_table. Parameters are bound by position in the same column order as the
 * SQL.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import sellatec.core.data_store.api.db.entities.PromoCodeEntity

class PromoCodesInsertAdapter : EntityInsertAdapter<PromoCodeEntity>() {
    /**
     * nullif(?, 0) turns a promoCodeId of 0 into NULL, and for an INTEGER PRIMARY KEY SQLite then
     * assigns a new id. A non-zero id replaces any row that has the same id.
     */
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `promo_codes_table` (`promoCodeId`,`id`,`name`,`imageUrl`,`active`,`couponCode`,`couponColor`,`vendorId`,`vendorName`,`vendorImageUrl`,`expirationDate`,`howToUse`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: PromoCodeEntity) {
        statement.bindLong(1, entity.promoCodeId)
        statement.bindText(2, entity.id)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.imageUrl)
        // Booleans are written as 1 or 0, which matches the non-zero test used when reading.
        val _tmp: Int = if (entity.active) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindText(6, entity.couponCode)
        statement.bindText(7, entity.couponColor)
        statement.bindText(8, entity.vendorId)
        statement.bindText(9, entity.vendorName)
        statement.bindText(10, entity.vendorImageUrl)
        statement.bindText(11, entity.expirationDate)
        statement.bindText(12, entity.howToUse)
    }
}
