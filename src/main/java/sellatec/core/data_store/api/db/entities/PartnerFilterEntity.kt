package sellatec.core.data_store.api.db.entities

import androidx.room.Entity

/**
 * Marked as a Room entity; the class declares no properties.
 */
@Entity
class PartnerFilterEntity
