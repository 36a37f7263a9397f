/*
 * Converts a stored petrol station entity into the domain PetrolStationPoint by copying plain
 * fields and reshaping nested lists. Services and features go through the shared Option mapper,
 * and fuels become FuelItem pairs. Tags are matched by id, and the country enum becomes a Russian
 * flag.
 */
package sellatec.feature.stations.impl.data.models

import sellatec.core.data_store.api.db.entities.PetrolStationPointEntity
import sellatec.feature.stations.api.domain.models.PetrolStationPoint

fun PetrolStationPointEntity?.toPetrolStationPoint(): PetrolStationPoint? {
    // A null receiver short-circuits to null before any mapping is tried.
    if (this == null) return null
    return try {
        PetrolStationPoint(
            id = this.id,
            name = this.name,
            address = this.address,
            services = this.services.map { it.toOption() },
            features = this.features.map { it.toOption() },
            latitude = this.latitude,
            longitude = this.longitude,
            images = this.images,
            banners = this.banners,
            fuels = this.fuels.map { PetrolStationPoint.FuelItem(it.id, it.title) },
            // Unknown tag codes are skipped
            tags = this.tags.mapNotNull {
                // The match is exact and case-sensitive on the id string. For example, "automatic"
                // becomes Tag.Automatic, while "Automatic" falls to null.
                when (it.id) {
                    "reconstruction" -> PetrolStationPoint.Tag.Reconstruction(it.id, it.title, it.icon)
                    "continuous" -> PetrolStationPoint.Tag.Continuous(it.id, it.title, it.icon)
                    "lukcafe" -> PetrolStationPoint.Tag.LukCafe(it.id, it.title, it.icon)
                    "automatic" -> PetrolStationPoint.Tag.Automatic(it.id, it.title, it.icon)
                    else -> null
                }
            },
            isRussian = this.country == PetrolStationPointEntity.Country.Ru
        )
    } catch (e: Exception) {
        // Any exception thrown while building the point is printed and swallowed, so the caller
        // gets null instead of a crash.
        e.printStackTrace()
        null
    }
}

// Services and features share the Option shape; each inner item keeps its tag id and title.
private fun PetrolStationPointEntity.Option.toOption() =
    PetrolStationPoint.Option(title, icon, tags.map { PetrolStationPoint.Option.Item(it.id, it.title) })
