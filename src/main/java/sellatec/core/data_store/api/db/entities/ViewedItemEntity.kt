package sellatec.core.data_store.api.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id defaults to 0 when omitted.
 */
@Entity
class ViewedItemEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val itemId: String,
    val type: ViewedItemType,
    val isVisible: Boolean,
)
