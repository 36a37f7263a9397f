/*
 * An immutable tag chip model; withSelected changes only isSelected.
 */
package sellatec.feature.map.presentation.map_filters

data class TagsBlockItemUiData(
  val id: String,
  val title: String,
  val icon: String,
  val isSelected: Boolean,
) {
  fun withSelected(isSelected: Boolean) = copy(isSelected = isSelected)
}
