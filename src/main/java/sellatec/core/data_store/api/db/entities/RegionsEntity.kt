/*
 * Room entity for a region, tied to a country by countryCode.
 */
package sellatec.core.data_store.api.db.entities

import androidx.room.Entity

@Entity
class RegionsEntity(
    val id: String,
    val name: String,
    val countryCode: String
)
