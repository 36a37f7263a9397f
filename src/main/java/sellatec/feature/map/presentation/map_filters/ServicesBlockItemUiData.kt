/*
 * Holds one services filter group: its title, icon URL and property items.
 */
package sellatec.feature.map.presentation.map_filters

import sellatec.feature.map.presentation.map_filters.common.PropertyFlowItem

data class ServicesBlockItemUiData(
    val title: String,
    val iconUrl: String,
    val items: List<PropertyFlowItem>,
)
