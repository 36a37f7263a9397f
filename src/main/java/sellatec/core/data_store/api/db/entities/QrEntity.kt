/*
 * Room entity that pairs a qr string with a cardId.
 */
package sellatec.core.data_store.api.db.entities

import androidx.room.Entity

@Entity
class QrEntity(
    val qr: String,
    val cardId: String
)
