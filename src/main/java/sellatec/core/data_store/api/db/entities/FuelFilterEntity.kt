/*
 * Stores one fuel filter with its id, name, type and country list.
 */
package sellatec.core.data_store.api.db.entities

import androidx.room.Entity

@Entity
class FuelFilterEntity(val id: String, val name: String, val type: String, val countries: List<String>)
