/*
 * Holds the display data for one petrol station; every property has a default, so an instance can
 * be built with no arguments.
 */
package sellatec.feature.map.presentation.map_point_details

import sellatec.core.common.api.models.CountryCode
import sellatec.feature.map.presentation.map_point_details.properties.PropertyFlowItem

data class PetrolStationUiData(
    val id: String = "",
    val name: String = "",
    val imageUrls: List<String> = emptyList(),
    val bannerImageUrls: List<String> = emptyList(),
    val isFavorite: Boolean = true,
    val tags: List<Tag> = emptyList(),
    val location: Pair<Double, Double> = Pair(0.0, 0.0),
    val countryCode: CountryCode = CountryCode.RU,
    val address: String = "",
    val actualPricesDate: String = "",
    val services: List<Property> = emptyList(),
    val features: List<Property> = emptyList(),
    val fuelingEnable: Boolean = false,
    val repair: Boolean = false,
) {
    class Tag(
        val icon: IconSource.Remote,
        val title: String,
        val theme: Theme,
    ) {
        sealed class IconSource {
            data class Remote(val url: String) : IconSource()
            data class Local(val resId: Int) : IconSource()
        }

        sealed class Theme {
            data object Default : Theme()
            data object Black : Theme()
        }
    }

    /**
     * A Property whose flowItems list is empty is treated by the details screen as if the group were
     * absent.
     */
    class Property(
        val title: String,
        val imageUrl: String,
        val flowItems: ArrayList<PropertyFlowItem>,
    )
}
