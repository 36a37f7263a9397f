/*
 * Turns a stations response into PetrolStationPointEntity rows and hands them to the repository's
 * petrolStationPointsDao. The mapper is a function object. Calling it with a response maps every
 * station through the private extensions below and stores the result in one call.
 */
package sellatec.feature.stations.impl.data

import sellatec.core.data_store.api.db.entities.PetrolStationPointEntity
import sellatec.core.network.api.common.stations.models.StationsNetwork

/**
 * Stations without an id or a location are dropped; missing texts and lists become empty.
 */
internal class StationsNetworkToPointsMapper(
    private val repository: StationsRepositoryImpl,
) : (StationsNetwork) -> Unit {
    /** Replaces the stored stations with the received ones in one transaction. */
    override fun invoke(network: StationsNetwork) {
        // The full list is built before the DAO is called, and a null or empty stations list gives
        // an empty list.
        repository.petrolStationPointsDao.replaceAll(network.toPetrolStationPointEntities())
    }
}

private fun StationsNetwork.toPetrolStationPointEntities(): List<PetrolStationPointEntity> =
    stations.orEmpty().mapNotNull { station ->
        val latitude = station.location?.latitude ?: return@mapNotNull null
        // location is not null here, because the line above already dropped any station whose
        // location or latitude is null.
        val longitude = station.location!!.longitude ?: return@mapNotNull null
        // A country name with no matching constant in PetrolStationPointEntity.Country makes
        // valueOf throw, which fails the whole mapping.
        PetrolStationPointEntity(
            id = station.id ?: return@mapNotNull null,
            country = station.country?.let { PetrolStationPointEntity.Country.valueOf(it.name) },
            name = station.name.orEmpty(),
            address = station.address.orEmpty(),
            images = station.azsImages.orEmpty(),
            banners = station.banners.orEmpty(),
            latitude = latitude,
            longitude = longitude,
            fuels = station.fuels.orEmpty().map { PetrolStationPointEntity.Fuel(it.id.orEmpty(), it.name.orEmpty()) },
            tags = station.tags.orEmpty().map { PetrolStationPointEntity.Tag(it.tag.orEmpty(), it.name.orEmpty(), it.icon.orEmpty()) },
            services = station.services.orEmpty().map { it.toEntityOption() },
            features = station.features.orEmpty().map { it.toEntityOption() },
        )
    }

/**
 * Services and features share this conversion.
 */
private fun StationsNetwork.AzsOption.toEntityOption() = PetrolStationPointEntity.Option(
    title.orEmpty(), icon.orEmpty(), tags.orEmpty().map { PetrolStationPointEntity.Option.Tag(it.tag.orEmpty(), it.title.orEmpty()) }
)

