package app.db.callbacks

import androidx.sqlite.SQLiteConnection
import sellatec.core.data_store.api.db.dao.CardsDao_Impl
import sellatec.core.data_store.api.db.entities.CardEntity

/**
 * Callback form of a card write, so it runs on a connection the caller supplies; the result is
 * always Unit.
 */
class CardsAction(
    val dao: CardsDao_Impl,
    val cards: List<CardEntity>,
    val mode: Int,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        when (mode) {
            // Mode 0 delegates to the DAO; any other mode inserts the list on the given connection.
            0 -> {
                dao.deleteAll()
                if (cards.isNotEmpty()) dao.insert(cards)
            }
            else -> dao.__insertAdapterOfCardEntity.insert(connection, cards)
        }
    }
}
