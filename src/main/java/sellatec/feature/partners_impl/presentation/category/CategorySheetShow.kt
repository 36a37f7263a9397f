/*
 * Suspends while the given bottom sheet animates to its shown state.
 */
package sellatec.feature.partners_impl.presentation.category

import androidx.compose.material.ModalBottomSheetState

suspend fun showCategorySheet(
	sheetState: ModalBottomSheetState
) {
	sheetState.show()
}
