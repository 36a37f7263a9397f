/*
 * Binds a CardEntity to an INSERT OR REPLACE statement for cards_table, so a row that clashes with
 * an existing key replaces it.
 */
package sellatec.core.data_store.api.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import sellatec.core.data_store.api.db.entities.CardEntity

class CardEntityInsertAdapter : EntityInsertAdapter<CardEntity>() {
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `cards_table` (`cardId`,`cardNumber`,`shortCardNumber`,`isCurrentCard`,`tempPassword`,`balance`,`cardLevel`,`levelDescription`,`giftLevelTitle`,`giftLevelDescription`,`giftLevel`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * Bind positions 1 to 11 follow the column list in createQuery in order, so a new column needs
     * changes in both places; Booleans go in as 1 or 0 and Int levels are widened to Long, so
     * level 3 binds as 3L.
     */
    override fun bind(statement: SQLiteStatement, entity: CardEntity) {
        statement.bindText(1, entity.cardId)
        statement.bindText(2, entity.cardNumber)
        statement.bindText(3, entity.shortCardNumber)
        statement.bindLong(4, if (entity.isActive) 1L else 0L)
        statement.bindLong(5, if (entity.isVirtual) 1L else 0L)
        statement.bindLong(6, entity.balance)
        statement.bindLong(7, entity.level.toLong())
        statement.bindText(8, entity.levelDescription)
        statement.bindText(9, entity.giftLevelTitle)
        statement.bindText(10, entity.giftLevelDescription)
        statement.bindLong(11, entity.giftLevel.toLong())
    }
}
