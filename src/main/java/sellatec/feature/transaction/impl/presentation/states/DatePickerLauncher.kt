/*
 * Opens a themed platform date picker for one end of the transactions date range held in the view
 * model. The instance is itself a no-argument function, so it can be passed straight in as a click
 * handler. The dates are read from the view model each time it is invoked, so every opening
 * reflects the current range.
 */
package sellatec.feature.transaction.impl.presentation.states

import android.app.DatePickerDialog
import android.content.Context
import android.icu.util.Calendar
import androidx.compose.material.Colors
import sellatec.feature.transaction.impl.presentation.DatePickerListener
import sellatec.feature.transaction.impl.presentation.TransactionsViewModel
import ru.telnotro.lukoilmobileapp.R

internal class DatePickerLauncher(
    private val viewModel: TransactionsViewModel,
    private val context: Context,
    private val colors: Colors,
    // 0 picks the start of the period, any other value its end
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        val isLightTheme = colors.isLight
        // The start picker opens on fromDate and is bounded by minDate and the current toDate, so
        // the start can never be picked later than the end.
        if (mode == 0) {
            // Calendar.MONTH is zero-based, the same as DatePickerDialog expects, so the month is
            // passed on without adjustment.
            DatePickerDialog(
                context,
                if (isLightTheme) R.style.PickerTheme else R.style.PickerThemeDark,
                DatePickerListener(viewModel, 0),
                viewModel.fromDate.get(Calendar.YEAR),
                viewModel.fromDate.get(Calendar.MONTH),
                viewModel.fromDate.get(Calendar.DAY_OF_MONTH)
            ).apply {
                datePicker.minDate = viewModel.minDate.timeInMillis
                datePicker.maxDate = viewModel.toDate.timeInMillis
                show()
            }
        } else {
            // The end picker mirrors the start picker: it opens on toDate, its lower bound is the
            // chosen start and its upper bound is maxDate.
            DatePickerDialog(
                context,
                if (isLightTheme) R.style.PickerTheme else R.style.PickerThemeDark,
                DatePickerListener(viewModel, 1),
                viewModel.toDate.get(Calendar.YEAR),
                viewModel.toDate.get(Calendar.MONTH),
                viewModel.toDate.get(Calendar.DAY_OF_MONTH)
            ).apply {
                datePicker.minDate = viewModel.fromDate.timeInMillis
                datePicker.maxDate = viewModel.maxDate.timeInMillis
                show()
            }
        }
    }
}
