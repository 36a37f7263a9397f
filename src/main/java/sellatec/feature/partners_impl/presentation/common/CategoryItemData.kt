package sellatec.feature.partners_impl.presentation.common

/**
 * One category tile: its id, icon and name.
 */
class CategoryItemData(
    val id: String,
    val iconUrl: String,
    val name: String,
)
