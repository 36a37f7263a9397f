/*
 * Holds one collapsible feature group: its heading, icon source and selectable entries.
 */
package sellatec.feature.map.presentation.map_filters

data class FeaturesBlockItemUiData(
    val title: String,
    val iconUrl:String,
    val items: List<FuelBlockItemUiData>
)
