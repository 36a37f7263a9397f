/*
 * Adapts the category screen's UI state into the subcategory list for a bottom-sheet column. It
 * reads the state value inside the composable, so the list recomposes when the status changes.
 */
package sellatec.feature.partners_impl.presentation.category

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class CategorySheetLayout(
    private val clickCategoryItem: (title: String, categoryId: String) -> Unit,
    private val uiState: State<PartnersCategoryViewModel.UiData>,
) {
    @Composable
    fun ColumnScope.Layout() {
        // Any status other than Success, such as loading or error, yields an empty list, so the
        // sheet renders no rows.
        PartnersCategorySheetContent(
            items = (uiState.value.status as? PartnersCategoryViewModel.UiData.Status.Success)
                ?.subcategories
                .orEmpty(),
            clickCategoryItem = clickCategoryItem
        )
    }
}
