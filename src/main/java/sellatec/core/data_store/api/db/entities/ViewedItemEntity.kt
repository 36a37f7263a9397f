package sellatec.core.data_store.api.db.entities

import androidx.room.Entity

/**
 * id defaults to 0 when omitted.
 */
@Entity
class ViewedItemEntity(
    val id: Long = 0L,
    val itemId: String,
    val type: ViewedItemType,
    val isVisible: Boolean,
)
