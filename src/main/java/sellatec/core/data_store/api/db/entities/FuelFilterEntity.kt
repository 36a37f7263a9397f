package sellatec.core.data_store.api.db.entities

import androidx.room.Entity

@Entity
class FuelFilterEntity {
}
