/*
 * Writes one RatingNewEntity through RatingNewDao_Impl when invoked with a SQLiteConnection, and
 * returns Unit. Kind 0 empties the table before inserting. Any other kind only inserts through the
 * insert adapter on the passed connection, so earlier ratings stay in place. Any other argument
 * type fails at the cast.
 */
package app.db.callbacks

import androidx.sqlite.SQLiteConnection
import sellatec.core.data_store.api.db.dao.RatingNewDao_Impl
import sellatec.core.data_store.api.db.entities.RatingNewEntity

class RatingNewWriteAction(
    val dao: RatingNewDao_Impl,
    val rating: RatingNewEntity,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(__connection: Any?): Any? {
        when (kind) {
            0 -> {
                val _connection = __connection as SQLiteConnection
                // Keeps a single stored rating: clear first, then insert.
                dao.deleteAll()
                dao.insertRating(rating)
            }
            else -> {
                val connection = __connection as SQLiteConnection
                dao.__insertAdapterOfRatingNewEntity.insert(connection, rating)
            }
        }
        return Unit
    }

}
