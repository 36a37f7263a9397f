/*
 * Room entity holding one order's rating state; rrn is its only nullable field, so a row may lack
 * it.
 */
package sellatec.core.data_store.api.db.entities

import androidx.room.Entity

@Entity
data class RatingNewEntity(
    val orderNumber: String,
    val paidTotal: String,
    val stationNumber: String,
    val stationAddress: String,
    val transactionDate: String,
    val closedOnMain: Boolean,
    val wasRatedOrClosed: Boolean,
    val rrn: String?,
)
