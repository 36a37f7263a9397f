package sellatec.core.data_store.api.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.CardEntity

class CardsDao_Impl(
    private val __db: RoomDatabase
) : CardsDao {
    internal val __insertAdapterOfCardEntity: EntityInsertAdapter<CardEntity> = CardEntityInsertAdapter()

    public override fun replaceAll(cardList: List<CardEntity>): Unit = performBlocking(__db, false, true) { _ ->
        super@CardsDao_Impl.replaceAll(cardList)
    }

    public override fun insert(cards: List<CardEntity>): Unit = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfCardEntity.insert(_connection, cards)
    }

    public override fun observeAll(): Flow<List<CardEntity>> {
        val _sql: String = "SELECT * FROM cards_table"
        return createFlow(__db, false, arrayOf("cards_table")) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                val _result: MutableList<CardEntity> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__readCardEntity(_stmt))
                }
                _result
            }
        }
    }

    public override fun getCardById(cardId: String): CardEntity {
        val _sql: String = "SELECT * FROM cards_table WHERE cardId =?"
        return performBlocking(__db, true, false) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                _stmt.bindText(1, cardId)
                if (_stmt.step()) __readCardEntity(_stmt) else error("The query result was empty, but expected a single row.")
            }
        }
    }

    public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
        _connection.prepare("DELETE FROM cards_table").use { _stmt -> _stmt.step() }
    }

    public override fun deleteCardById(cardId: String): Unit = performBlocking(__db, false, true) { _connection ->
        _connection.prepare("DELETE FROM cards_table WHERE cardId =?").use { _stmt ->
            _stmt.bindText(1, cardId)
            _stmt.step()
        }
    }

    public override fun getCurrentCard(): CardEntity? {
        val _sql: String = "SELECT * FROM cards_table WHERE `isCurrentCard` =1 LIMIT 1"
        return performBlocking(__db, true, false) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                if (_stmt.step()) __readCardEntity(_stmt) else null
            }
        }
    }

    public override suspend fun getCardByNumber(cardNumber: String): CardEntity? {
        val _sql: String =
            "SELECT * FROM `cards_table` WHERE `cardNumber` LIKE '%' || ? || '%' OR `shortCardNumber` LIKE '%' || ? || '%' LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                _stmt.bindText(1, cardNumber)
                _stmt.bindText(2, cardNumber)
                if (_stmt.step()) __readCardEntity(_stmt) else null
            }
        }
    }

    // Columns are found by name; isCurrentCard, tempPassword and cardLevel fill isActive, isVirtual and level.
    private fun __readCardEntity(_stmt: SQLiteStatement): CardEntity = CardEntity(
        _stmt.getText(getColumnIndexOrThrow(_stmt, "cardId")),
        _stmt.getText(getColumnIndexOrThrow(_stmt, "cardNumber")),
        _stmt.getText(getColumnIndexOrThrow(_stmt, "shortCardNumber")),
        _stmt.getLong(getColumnIndexOrThrow(_stmt, "isCurrentCard")) != 0L,
        _stmt.getLong(getColumnIndexOrThrow(_stmt, "tempPassword")) != 0L,
        _stmt.getLong(getColumnIndexOrThrow(_stmt, "balance")),
        _stmt.getLong(getColumnIndexOrThrow(_stmt, "cardLevel")).toInt(),
        _stmt.getText(getColumnIndexOrThrow(_stmt, "levelDescription")),
        _stmt.getText(getColumnIndexOrThrow(_stmt, "giftLevelTitle")),
        _stmt.getText(getColumnIndexOrThrow(_stmt, "giftLevelDescription")),
        _stmt.getLong(getColumnIndexOrThrow(_stmt, "giftLevel")).toInt(),
    )

    companion object
}
