package sellatec.feature.stations.impl.data.models

import sellatec.core.data_store.api.db.entities.PetrolStationPointEntity
import sellatec.feature.stations.api.domain.models.PetrolStationPoint

/**
 * A null receiver gives null, and any exception while mapping also gives null, so callers see a
 * single failure signal.
 */
fun PetrolStationPointEntity?.toPetrolStationPoint(): PetrolStationPoint? {
    if (this == null) return null
    return try {
        // isRussian is true only for Country.Ru; every other country maps to false.
        PetrolStationPoint(
            id = this.id,
            name = this.name,
            address = this.address,
            services = this.services,
            features = this.features,
            latitude = this.latitude,
            longitude = this.longitude,
            fuels = this.fuels.map { PetrolStationPoint.FuelItem(it.id, it.name) },
            // Unknown tag codes are skipped
            tags = this.tags.mapNotNull {
                // Codes must match exactly and case-sensitively. A tag that doesn't match is
                // dropped, but the station is kept.
                when (it.code) {
                    "reconstruction" -> PetrolStationPoint.Tag.Reconstruction(it.code, it.name, it.description)
                    "continuous" -> PetrolStationPoint.Tag.Continuous(it.code, it.name, it.description)
                    "lukcafe" -> PetrolStationPoint.Tag.LukCafe(it.code, it.name, it.description)
                    "automatic" -> PetrolStationPoint.Tag.Automatic(it.code, it.name, it.description)
                    else -> null
                }
            },
            payments = this.payments.map {
                // Payments and fuel cards share the Option shape, and their inner items keep only
                // id and name.
                PetrolStationPoint.Option(
                    title = it.title,
                    description = it.description,
                    items = it.items.map {
                        PetrolStationPoint.Option.Item(
                            it.id,
                            it.name
                        )
                    })
            },
            fuelCards = this.fuelCards.map {
                PetrolStationPoint.Option(
                    title = it.title,
                    description = it.description,
                    items = it.items.map {
                        PetrolStationPoint.Option.Item(
                            it.id,
                            it.name
                        )
                    })
            },
            isRussian = this.country == PetrolStationPointEntity.Country.Ru
        )
    } catch (e: Exception) {
        // The trace is printed and null is returned; the exception is not rethrown.
        e.printStackTrace()
        null
    }
}
