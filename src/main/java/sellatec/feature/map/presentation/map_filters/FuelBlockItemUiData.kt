/*
 * Holds one selectable filter entry; withSelected returns a copy carrying the new flag.
 */
package sellatec.feature.map.presentation.map_filters

data class FuelBlockItemUiData(
    val id: String,
    val title: String,
    val isSelected: Boolean
) {
    fun withSelected(isSelected: Boolean) = copy(isSelected = isSelected)
}
