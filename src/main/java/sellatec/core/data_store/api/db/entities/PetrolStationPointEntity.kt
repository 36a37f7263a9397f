package sellatec.core.data_store.api.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import sellatec.core.data_store.api.db.dao.PETROL_STATION_POINTS_TABLE

/**
 * A station point row; the list columns hold JSON text.
 */
@Entity(tableName = PETROL_STATION_POINTS_TABLE)
data class PetrolStationPointEntity(
    @PrimaryKey val id: String,
    val country: Country?,
    val name: String,
    val address: String,
    val images: List<String>,
    val banners: List<String>,
    val latitude: Double,
    val longitude: Double,
    val fuels: List<Fuel>,
    val tags: List<Tag>,
    val services: List<Option>,
    val features: List<Option>,
) {
    enum class Country { Ru, By }

    @JsonClass(generateAdapter = true)
    data class Fuel(val id: String, val title: String)

    @JsonClass(generateAdapter = true)
    data class Tag(val id: String, val title: String, val icon: String)

    @JsonClass(generateAdapter = true)
    data class Option(val title: String, val icon: String, val tags: List<Tag>) {
        @JsonClass(generateAdapter = true)
        data class Tag(val id: String, val title: String)
    }
}
