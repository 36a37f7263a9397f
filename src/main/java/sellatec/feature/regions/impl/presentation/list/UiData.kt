/*
 * Holds the region list screen's state: load status, country tabs with the active index, search
 * text with its filtered items, and loading and selected region ids.
 */
package sellatec.feature.regions.impl.presentation.list

import sellatec.core.common.presentation.ScrollableTabItemData

internal data class UiData(
    val status: Status,
    val tabs: List<ScrollableTabItemData>,
    val activeTabIndex: Int,
    val searchText: String,
    val items: List<RegionListItemData>,
    val loadingItemId: String?,
    val selectedItemId: String?,
) {
    sealed class Status {
        data object Loading : Status()

        data object Success : Status()

        data object Error : Status()

        data object Idle : Status()
    }

}
