package sellatec.core.data_store.api.db.entities

import androidx.room.Entity

/**
 * A Room entity.
 */
@Entity
class PetrolStationPromoFilterEntity(val id: String, val name: String)
