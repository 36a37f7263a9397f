/*
 * Builds a station's detail UI state from a domain station point and a list of favorite ids. The
 * result pairs the input point with the derived PetrolStationUiData, so callers can use both.
 * selectPointAction calls it again with the latest station and favorites whenever either one
 * changes.
 */
package sellatec.feature.map.presentation

import sellatec.core.common.api.models.CountryCode
import sellatec.feature.map.presentation.map_point_details.PetrolStationUiData
import sellatec.feature.map.presentation.map_point_details.PetrolStationUiData.Tag.IconSource.Remote
import sellatec.feature.map.presentation.map_point_details.PetrolStationUiData.Tag.Theme.Black
import sellatec.feature.map.presentation.map_point_details.PetrolStationUiData.Tag.Theme.Default
import sellatec.feature.map.presentation.map_point_details.properties.PropertyFlowItem
import sellatec.feature.stations.api.domain.models.PetrolStationPoint

internal class PetrolStationPointMapper {
    /**
     * Country and fueling both depend on isRussian. When it is true, the result has CountryCode.RU
     * with fueling enabled; when it is false, it has CountryCode.BY with fueling disabled.
     * Location is a latitude-longitude pair in that order.
     */
    fun createPetrolStationState(
        point: PetrolStationPoint,
        selectedIds: List<String>
    ): Pair<PetrolStationPoint, PetrolStationUiData> {
        // Favorite is by id membership, so duplicate ids in selectedIds change nothing.
        val isSelected = selectedIds.contains(point.id)
        // Only LukCafe tags get the Black theme, and any Reconstruction tag marks the point as
        // under repair. Services and features both become Property entries, each value one flow
        // item.
        val petrolStationData = PetrolStationUiData(
            id = point.id,
            name = point.name,
            imageUrls = point.images,
            bannerImageUrls = point.banners,
            isFavorite = isSelected,
            tags = point.tags.map { tag ->
                PetrolStationUiData.Tag(
                    icon = Remote(url = tag.tagIcon),
                    title = tag.tagTitle,
                    theme = if(tag is PetrolStationPoint.Tag.LukCafe) Black else Default
                )
            },
            location = point.latitude to point.longitude,
            countryCode = if (point.isRussian) CountryCode.RU else CountryCode.BY,
            address = point.address,
            services = point.services.map { it.toProperty() },
            features = point.features.map { it.toProperty() },
            fuelingEnable = point.isRussian,
            repair = point.tags.any { it is PetrolStationPoint.Tag.Reconstruction }
        )
        return point to petrolStationData
    }
}

/**
 * Keeps the option's title and icon, and wraps each item's value as the text of a
 * PropertyFlowItem, collected into a new ArrayList in item order.
 */
private fun PetrolStationPoint.Option.toProperty() =
    PetrolStationUiData.Property(title, icon, items.mapTo(ArrayList()) { PropertyFlowItem(text = it.value) })
