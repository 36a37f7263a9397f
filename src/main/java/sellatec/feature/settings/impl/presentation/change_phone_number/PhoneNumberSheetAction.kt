/*
 * A callable action whose three untyped slots are cast according to kind. Kinds 0 and 1 handle
 * back navigation and expect the view model, a back callback and the UI state. Any other kind
 * opens a sheet and expects a coroutine scope, the opened flag and the sheet state.
 */
package sellatec.feature.settings.impl.presentation.change_phone_number

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class PhoneNumberSheetAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Back navigation: the confirm step returns to editing, the edit step leaves the screen
            0, 1 -> {
                // The casts assume the slot order above, so a mismatch fails with
                // ClassCastException when the action runs, not when it is built.
                val viewModel = first as ChangePhoneNumberViewModel
                val onBackClick = second as () -> Unit
                val uiState = third as State<ChangePhoneNumberViewModel.UiData>
                when (uiState.value.step) {
                    ChangePhoneNumberViewModel.UiData.Step.Edit -> onBackClick.invoke()
                    ChangePhoneNumberViewModel.UiData.Step.Confirm -> viewModel.backToEditStep()
                }
            }

            else -> {
                val scope = first as CoroutineScope
                val isSheetOpened = second as MutableState<Boolean>
                val sheetState = third as SheetState
                // The flag is raised before show() starts, so a later Hidden state is treated by
                // PhoneNumberChangedBottomSheet's effect as a dismissal.
                isSheetOpened.value = true
                // show() suspends while the sheet animates, so it is launched in the given scope
                // instead of blocking the caller.
                scope.launch { sheetState.show() }
            }
        }
    }
}
