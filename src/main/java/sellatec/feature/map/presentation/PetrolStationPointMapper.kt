package sellatec.feature.map.presentation

import sellatec.feature.map.presentation.map_point_details.PetrolStationUiData
import sellatec.feature.map.presentation.map_point_details.PetrolStationUiData.Tag.IconSource.Remote
import sellatec.feature.map.presentation.map_point_details.PetrolStationUiData.Tag.Theme.Black
import sellatec.feature.map.presentation.map_point_details.PetrolStationUiData.Tag.Theme.Default
import sellatec.feature.map.presentation.map_point_details.properties.PropertyFlowItem
import sellatec.feature.stations.api.domain.models.PetrolStationPoint

internal class PetrolStationPointMapper {
    fun createPetrolStationState(
        point: PetrolStationPoint,
        selectedIds: List<String>
    ): Pair<PetrolStationPoint, PetrolStationUiData> {
        // Selection is by id membership, so duplicate ids in selectedIds change nothing.
        val isSelected = selectedIds.contains(point.id)
        // Only LukCafe tags get the Black theme, and any Reconstruction tag locks the point. Items
        // and features both become Property entries, each value one flow item.
        val petrolStationData = PetrolStationUiData(
            id = point.id,
            name = point.name,
            fuelTypes = point.fuels,
            services = point.services,
            isSelected = isSelected,
            labels = point.tags.map { tag ->
                PetrolStationUiData.Tag(
                    icon = Remote(url = tag.tagIcon),
                    label = tag.tagTitle,
                    theme = if(tag is PetrolStationPoint.Tag.LukCafe) Black else Default
                )
            },
            coordinates = point.latitude to point.longitude,
            addressItems = point.address,
            items = point.items.map { item ->
                PetrolStationUiData.Property(
                    title = item.title,
                    description = item.description,
                    propertyItems = item.items.map { PropertyFlowItem(text = it.value) }
                )
            },
            properties = point.features.map { feature ->
                PetrolStationUiData.Property(
                    title = feature.title,
                    description = feature.description,
                    propertyItems = feature.items.map { PropertyFlowItem(text = it.value) }
                )
            },
            timings = point.open,
            isPointLocked = point.tags.any { it is PetrolStationPoint.Tag.Reconstruction }
        )
        // The source point is returned alongside its UI form so callers keep both.
        return point to petrolStationData
    }
}
