/*
 * Holds an immutable snapshot of the search screen: its status, typed text and list items.
 */
package sellatec.feature.map.presentation.map_search

import sellatec.feature.map.presentation.common.SearchItemUiData

data class UiData(
    val status: Status,
    val searchText: String,
    val items: List<SearchItemUiData>,
) {
    /**
     * Stays Idle until the first search result is published, then becomes Success.
     */
    sealed class Status {
        data object Idle : Status()
        data object Success : Status()
    }
}
