package sellatec.core.data_store.api.db.entities

import androidx.room.Entity

/**
 * Marked as a Room entity.
 */
@Entity
class PartnerFilterEntity(val id: String, val name: String, val categoryName: String, val pointIds: List<String>)
