/*
 * Writes PetrolStationPointEntity items through PetrolStationPointsDao_Impl when invoked with a
 * SQLiteConnection, and returns Unit. Kind 0 replaces the stored points through clear and
 * insertAll. Other kinds append through the insert adapter on the passed connection, which is the
 * reverse of HelpInfoWriteAction's kind mapping.
 */
package app.db.callbacks

import androidx.sqlite.SQLiteConnection
import sellatec.core.data_store.api.db.dao.PetrolStationPointsDao_Impl
import sellatec.core.data_store.api.db.entities.PetrolStationPointEntity

class PetrolStationPointsWriteAction(
    val dao: PetrolStationPointsDao_Impl,
    val items: List<PetrolStationPointEntity>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(__connection: Any?): Any? {
        when (kind) {
            0 -> {
                val _connection = __connection as SQLiteConnection
                // Replaces the stored points: clear first, then insert the new ones.
                dao.clear()
                dao.insertAll(items)
            }
            else -> {
                val connection = __connection as SQLiteConnection
                dao.__insertAdapterOfPetrolStationPointEntity.insert(connection, items)
            }
        }
        return Unit
    }

}
