/*
 * Turns a tap on one of the sheet's options into a day/night choice. Invoking it maps the option
 * index to a mode and passes that mode to the view model, along with whether the device is
 * currently dark. It then hides the sheet in a coroutine on the given scope and sets the
 * visibility flag. Because it is a () -> Unit, an instance can be passed anywhere a click callback
 * is expected.
 */
package sellatec.feature.settings.impl.presentation.day_night_mode

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sellatec.core.common.api.models.DayNightMode
import sellatec.core.common.utils.isDarkMode

@OptIn(ExperimentalMaterial3Api::class)
internal class DayNightModeSheetAction(
    private val viewModel: DayNightModeViewModel,
    private val context: Context?,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val visibilityState: MutableState<Boolean>,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        // Index 0 selects Day and 1 selects Night; any other value, including negatives, selects
        // System.
        when (index) {
            0 -> {
                // The context must be non-null, because !! throws a NullPointerException here
                // before anything is saved or the sheet is hidden.
                viewModel.setDayNightMode(
                    mode = DayNightMode.Day,
                    systemMode = context!!.isDarkMode(),
                )
                // The dismiss request is flagged only after hide() has suspended through the
                // sheet's closing animation.
                scope.launch {
                    sheetState.hide()
                    visibilityState.value = true
                }
            }

            1 -> {
                viewModel.setDayNightMode(
                    mode = DayNightMode.Night,
                    systemMode = context!!.isDarkMode(),
                )
                scope.launch {
                    sheetState.hide()
                    visibilityState.value = true
                }
            }

            else -> {
                viewModel.setDayNightMode(
                    mode = DayNightMode.System,
                    systemMode = context!!.isDarkMode(),
                )
                scope.launch {
                    sheetState.hide()
                    visibilityState.value = true
                }
            }
        }
    }
}
