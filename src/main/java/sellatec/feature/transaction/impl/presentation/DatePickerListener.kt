/*
 * Receives the date picked in a DatePickerDialog and stores it in the view model's start calendar
 * when type is 0, or its end calendar for any other type. Only when the formatted date differs
 * from the text already shown does it update that text, rebuild the filters and reload.
 */
package sellatec.feature.transaction.impl.presentation

import android.app.DatePickerDialog
import android.widget.DatePicker

// type 0 — дата начала периода, иначе — дата окончания
class DatePickerListener(
    private val viewModel: TransactionsViewModel,
    private val type: Int
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(picker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        if (type == 0) {
            viewModel.calendarFrom.set(year, month, dayOfMonth)
            // The calendar is set even when the day is unchanged, but re-picking the same day
            // triggers no filter update or reload.
            if (viewModel.dateFromText.value != viewModel.dateFormat.format(viewModel.calendarFrom.time)) {
                viewModel.dateFromText.value = viewModel.dateFormat.format(viewModel.calendarFrom.time)
            viewModel.updateFilters()
            viewModel.refresh()
            }
        } else {
            viewModel.calendarTo.set(year, month, dayOfMonth)
            if (viewModel.dateToText.value != viewModel.dateFormat.format(viewModel.calendarTo.time)) {
                viewModel.dateToText.value = viewModel.dateFormat.format(viewModel.calendarTo.time)
                viewModel.updateFilters()
                viewModel.refresh()
            }
        }
    }
}
