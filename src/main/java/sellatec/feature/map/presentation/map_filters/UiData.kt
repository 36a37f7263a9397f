/*
 * Holds the whole filter screen as one immutable snapshot: the load status, four filter blocks,
 * the favourite flag and the clear button flag. Changes replace it through copy.
 */
package sellatec.feature.map.presentation.map_filters

data class UiData(
    val status: Status,
    val fuelBlockItemUiData: List<FuelBlockItemUiData>,
    val tagsBlockItemUiData: List<TagsBlockItemUiData>,
    val servicesBlockItemUiData: List<ServicesBlockItemUiData>,
    val featuresBlockItemUiData: List<FeaturesBlockItemUiData>,
    val isFavoriteChecked: Boolean,
    val clearFilterButtonActive: Boolean
) {
    /**
     * A closed set of four load states, so a when over it needs no else branch.
     */
    sealed class Status {
        data object Success : Status()
        data object ServiceError : Status()
        data object NetworkError : Status()
        data object Loading : Status()
    }
}
