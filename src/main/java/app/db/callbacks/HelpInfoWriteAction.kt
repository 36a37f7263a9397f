/*
 * Writes HelpInfoEntity items through HelpInfoDao_Impl when invoked with a SQLiteConnection, and
 * returns Unit. Kind 0 appends them through the DAO's insert adapter on that connection. Any other
 * kind clears the stored rows, then reinserts through DAO methods. Any other argument type fails
 * at the cast.
 */
package app.db.callbacks

import androidx.sqlite.SQLiteConnection
import sellatec.core.data_store.api.db.dao.HelpInfoDao_Impl
import sellatec.core.data_store.api.db.entities.HelpInfoEntity

class HelpInfoWriteAction(
    val dao: HelpInfoDao_Impl,
    val items: ArrayList<HelpInfoEntity>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(__connection: Any?): Any? {
        when (kind) {
            0 -> {
                val connection = __connection as SQLiteConnection
                dao.__insertAdapterOfHelpInfoEntity.insert(connection, items)
            }
            else -> {
                val connection = __connection as SQLiteConnection
                // Any other kind replaces the stored rows: clear first, then insert the items.
                dao.clear()
                dao.insertAll(items)
            }
        }
        return Unit
    }

}
