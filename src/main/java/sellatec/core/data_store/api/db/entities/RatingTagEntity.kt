/*
 * Room entity for a rating tag with a numeric id, a tag and a title.
 */
package sellatec.core.data_store.api.db.entities

import androidx.room.Entity

@Entity
data class RatingTagEntity(
    val id: Int,
    val tag: String,
    val title: String
)
