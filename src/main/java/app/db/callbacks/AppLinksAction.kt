package app.db.callbacks

import androidx.sqlite.SQLiteConnection
import sellatec.core.data_store.api.db.dao.AppLinksDao_Impl
import sellatec.core.data_store.api.db.entities.AppLinksEntity

class AppLinksAction(
    val dao: AppLinksDao_Impl,
    val entity: AppLinksEntity,
    val mode: Int,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        when (mode) {
            // Mode 0 goes through the DAO methods; any other mode inserts on the given connection.
            0 -> {
                // Clearing first leaves only this entity in the table; the other mode adds it and
                // keeps existing rows.
                dao.deleteAll()
                dao.insert(entity)
            }
            else -> dao.__insertAdapterOfAppLinksEntity.insert(connection, entity)
        }
    }
}
