/*
 * An immutable chip entry. withSelected returns a copy with only the flag changed.
 */
package sellatec.feature.map.presentation.map_filters.common

data class PropertyFlowItem(
    val id: String,
    val title: String,
    val isSelected: Boolean
) {
    fun withSelected(isSelected: Boolean) = copy(isSelected = isSelected)
}
