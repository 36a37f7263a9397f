/*
 * Handles the date chosen in a DatePickerDialog for one of three card forms. It writes the picked
 * day into the shared calendar and compares the result with maxDate. When the date is not later,
 * it formats it with dateFormat, stores the text in the chosen view model's date field and asks
 * that view model to re-check its form.
 */
package sellatec.feature.cards.impl.presentation.auth

import android.app.DatePickerDialog
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.widget.DatePicker
import androidx.lifecycle.ViewModel
import java.util.Date

// Stores the picked date in the view model only if it is not after maxDate.
class AuthDateSetListener(
    calendar: Calendar,
    maxDate: Date,
    viewModel: ViewModel,
    dateFormat: SimpleDateFormat,
    caseIndex: Int
) : DatePickerDialog.OnDateSetListener {

    /**
     * 0 targets ActivateCardViewModel, 1 targets CreateVirtualCardViewModel and any other value
     * targets RegisterCardViewModel. The view model passed in must be of that type, or the cast in
     * onDateSet throws ClassCastException.
     */
    @JvmField
    val caseIndex: Int = caseIndex

    @JvmField
    val calendar: Calendar = calendar

    @JvmField
    val maxDate: Date = maxDate

    @JvmField
    val viewModel: ViewModel = viewModel

    @JvmField
    val dateFormat: SimpleDateFormat = dateFormat

    override fun onDateSet(picker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        when (this.caseIndex) {
            0 -> {
                val activateViewModel = viewModel as ActivateCardViewModel
                // Only year, month and day change, so the time of day already held in calendar
                // takes part in the comparison with maxDate. The picker's month goes into Calendar
                // unchanged, since both count from 0. The calendar keeps the picked date even when
                // it is rejected.
                calendar.set(year, month, dayOfMonth)
                val compareTo = calendar.time.compareTo(maxDate)
                // compareTo is -1 or 0 when the date is on or before maxDate. Picking the same day
                // as maxDate can still be rejected if calendar's time of day is later than
                // maxDate's, and then nothing is stored.
                if (compareTo == -1 || compareTo == 0) {
                    val time = calendar.time
                    val formatted: String = dateFormat.format(time)
                    activateViewModel.birthDate.value = formatted
                    activateViewModel.updateFormValidity()
                }
            }
            1 -> {
                val createViewModel = viewModel as CreateVirtualCardViewModel
                calendar.set(year, month, dayOfMonth)
                val compareTo = calendar.time.compareTo(maxDate)
                if (compareTo == -1 || compareTo == 0) {
                    val time = calendar.time
                    val formatted: String = dateFormat.format(time)
                    createViewModel.dateInput.value = formatted
                    createViewModel.updateSubmitEnabled()
                }
            }
            else -> {
                val registerViewModel = viewModel as RegisterCardViewModel
                calendar.set(year, month, dayOfMonth)
                val compareTo = calendar.time.compareTo(maxDate)
                if (compareTo == -1 || compareTo == 0) {
                    val time = calendar.time
                    val formatted: String = dateFormat.format(time)
                    registerViewModel.birthDate.value = formatted
                    registerViewModel.updateRegisterEnabled()
                }
            }
        }
    }
}
