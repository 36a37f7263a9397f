/*
 * Row model for RegionList: id keys the row, title is shown.
 */
package sellatec.feature.regions.impl.presentation.list

internal data class RegionListItemData(val id: String, val title: String)
