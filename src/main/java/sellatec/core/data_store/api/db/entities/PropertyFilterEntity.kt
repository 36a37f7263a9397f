package sellatec.core.data_store.api.db.entities

import androidx.room.Entity

/**
 * A Room entity that declares no properties.
 */
@Entity
class PropertyFilterEntity
