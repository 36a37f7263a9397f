/*
 * Bundles the card screens' sheet and form actions into one no-argument callable, selected by the
 * mode fixed at construction. Constructors put up to four objects into the untyped slots first to
 * fourth. invoke dispatches on mode to a private method that casts those slots back, so their
 * contents must match that method's casts or a ClassCastException is thrown when it is invoked.
 * The sheet actions hide the sheet in the given coroutine scope around their callback. The three
 * picker actions open a date dialog capped at eighteen years before today.
 */
package sellatec.feature.cards.impl.presentation.auth

import android.app.DatePickerDialog
import android.content.Context
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.material.Colors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sellatec.core.common.utils.getRussianLocale
import ru.telnotro.lukoilmobileapp.R

@OptIn(ExperimentalMaterial3Api::class)
class CardActionTask : Function0<Any?> {
    val mode: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(scope: CoroutineScope, viewModel: AuthViewModel, onDismiss: Function0<*>, sheetState: SheetState) {
        mode = 1
        this.first = scope
        this.third = viewModel
        this.fourth = onDismiss
        this.second = sheetState
    }

    /**
     * The caller must order objects as the target method casts them: mode 7 and the fallback mode
     * take the view model in second and the Context in third, the reverse of mode 5.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, mode: Int) {
        this.mode = mode
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(focusManager: FocusManager, viewModel: ActivateCardViewModel, context: Context, colors: Colors) {
        mode = 5
        this.first = focusManager
        this.third = viewModel
        this.second = context
        this.fourth = colors
    }

    /**
     * 0 activate submit, 1 close auth sheet, 2 virtual-card submit, 3 register submit, 4 temporary
     * password, 5 activate picker, 6 card choice, 7 virtual-card picker; any other value falls to
     * the register picker.
     */
    override fun invoke(): Any? = when (mode) {
        0 -> addActivatedCard()
        1 -> closeAuthSheet()
        2 -> createVirtualCard()
        3 -> addRegisteredCard()
        4 -> returnTempPassword()
        5 -> showActivateCardDatePicker()
        6 -> openSelectedCard()
        7 -> showVirtualCardDatePicker()
        else -> showRegisterCardDatePicker()
    }

    private fun showRegisterCardDatePicker() {
        (first as FocusManager).clearFocus()
        val isLight = (fourth as Colors).isLight
        val viewModel = second as RegisterCardViewModel
        val context = third as Context

        val calendar = Calendar.getInstance()

        // The stored birth date is text in this pattern and locale, so the same formatter parses
        // it here and is handed to the listener.
        val simpleDateFormat = SimpleDateFormat("dd MMMM yyyy", getRussianLocale())

        val calendarMaxAbilityBirthDate = Calendar.getInstance()
        // The cap is now minus eighteen years; a later birth date cannot be chosen.
        calendarMaxAbilityBirthDate.add(Calendar.YEAR, -18)
        val maxAbilityBirthDate = calendarMaxAbilityBirthDate.time

        // A stored date opens the dialog on that day, and a string not matching the pattern makes
        // parse throw ParseException; with none it opens on the cap day itself.
        if (viewModel.birthDate.value.isNotEmpty()) {
            calendar.time = simpleDateFormat.parse(viewModel.birthDate.value)
        } else {
            calendar.add(Calendar.YEAR, -18)
        }

        // The last listener argument differs per form: 2 here, 1 in the virtual-card picker, 0 in
        // the activate-card picker.
        val dialog = DatePickerDialog(
            context,
            if (isLight) R.style.PickerTheme else R.style.PickerThemeDark,
            AuthDateSetListener(calendar, maxAbilityBirthDate, viewModel, simpleDateFormat, 2),
            calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
        )

        // Bounds the dialog's own DatePicker, so days after the cap are not selectable.
        dialog.datePicker.maxDate = calendarMaxAbilityBirthDate.timeInMillis
        dialog.show()
    }

    @Suppress("UNCHECKED_CAST")
    private fun openSelectedCard() {
        (first as View).performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        val onCardSelected = second as Function4<Any?, Any?, Any?, Any?, Any?>
        val viewModel = third as AuthCardsViewModel
        val uiState = fourth as State<AuthCardsViewModel.UiState>
        // Requires a checked card, or !! throws NullPointerException; both lookups return the
        // first checked card of the current state.
        val cardNumber = uiState.value.cards.find {
            it.isChecked
        }!!.number
        val cardId = uiState.value.cards.find {
            it.isChecked
        }!!.id
        // Passed positionally as number, id, phone, auth id, so the callback's parameter order
        // must match.
        onCardSelected.invoke(
            cardNumber,
            cardId,
            viewModel.phoneState.value,
            viewModel.authIdState.value
        )
    }

    /**
     * Same flow as the register-card picker, reading dateInput and passing 1 to the listener.
     */
    private fun showVirtualCardDatePicker() {
        (first as FocusManager).clearFocus()
        val isLight = (fourth as Colors).isLight
        val viewModel = second as CreateVirtualCardViewModel
        val context = third as Context

        val calendar = Calendar.getInstance()

        val simpleDateFormat = SimpleDateFormat("dd MMMM yyyy", getRussianLocale())

        val calendarMaxAbilityBirthDate = Calendar.getInstance()
        calendarMaxAbilityBirthDate.add(Calendar.YEAR, -18)
        val maxAbilityBirthDate = calendarMaxAbilityBirthDate.time

        if (viewModel.dateInput.value.isNotEmpty()) {
            calendar.time = simpleDateFormat.parse(viewModel.dateInput.value)
        } else {
            calendar.add(Calendar.YEAR, -18)
        }

        val dialog = DatePickerDialog(
            context,
            if (isLight) R.style.PickerTheme else R.style.PickerThemeDark,
            AuthDateSetListener(calendar, maxAbilityBirthDate, viewModel, simpleDateFormat, 1),
            calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
        )

        dialog.datePicker.maxDate = calendarMaxAbilityBirthDate.timeInMillis
        dialog.show()
    }

    private fun addActivatedCard() {
        val sheetState = second as SheetState
        val viewModel = third as ActivateCardViewModel
        val onCardAdded = fourth as Function0<*>
        // Leaving the form: the input is dropped and the sheet hidden before the callback runs.
        viewModel.hasInput.value = false
        (first as CoroutineScope).launch {
            // hide suspends until the sheet is hidden; if the scope is cancelled first, the
            // callback never runs.
            if (sheetState.isVisible) {
                sheetState.hide()
            }
            onCardAdded.invoke()
        }
    }

    private fun closeAuthSheet() {
        val viewModel = third as AuthViewModel
        val onDismiss = fourth as Function0<*>
        val sheetState = second as SheetState
        (first as CoroutineScope).launch {
            // Only the hide waits in the coroutine: the flag reset and onDismiss run at once,
            // before the sheet has finished hiding.
            sheetState.hide()
        }
        // Rules acceptance is cleared so the sheet starts unaccepted next time.
        viewModel.isRulesAccepted.value = false
        onDismiss.invoke()
    }

    private fun createVirtualCard() {
        val sheetState = second as SheetState
        val viewModel = third as CreateVirtualCardViewModel
        val onCardCreated = fourth as Function0<*>
        // Leaving the form: the input is dropped and the sheet hidden before the callback runs.
        viewModel.hasAnyInput.value = false
        (first as CoroutineScope).launch {
            if (sheetState.isVisible) {
                sheetState.hide()
            }
            onCardCreated.invoke()
        }
    }

    private fun addRegisteredCard() {
        val sheetState = second as SheetState
        val viewModel = third as RegisterCardViewModel
        val onCardAdded = fourth as Function0<*>
        // Leaving the form: the input is dropped and the sheet hidden before the callback runs.
        viewModel.hasInput.value = false
        (first as CoroutineScope).launch {
            if (sheetState.isVisible) {
                sheetState.hide()
            }
            onCardAdded.invoke()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun returnTempPassword() {
        val sheetState = second as SheetState
        val onResult = third as Function1<Any?, Any?>
        val viewModel = fourth as TempCardPasswordViewModel
        (first as CoroutineScope).launch {
            // Here the result is delivered before the sheet hides, the reverse of the submit
            // actions.
            onResult.invoke(viewModel.password.value)
            if (sheetState.isVisible) {
                sheetState.hide()
            }
        }
    }

    /**
     * Activate-card picker: Context comes from second and the view model from third, and 0 goes to
     * the listener.
     */
    private fun showActivateCardDatePicker() {
        (first as FocusManager).clearFocus()
        val isLight = (fourth as Colors).isLight
        val context = second as Context
        val viewModel = third as ActivateCardViewModel

        val calendar = Calendar.getInstance()

        val simpleDateFormat = SimpleDateFormat("dd MMMM yyyy", getRussianLocale())

        val calendarMaxAbilityBirthDate = Calendar.getInstance()
        calendarMaxAbilityBirthDate.add(Calendar.YEAR, -18)
        val maxAbilityBirthDate = calendarMaxAbilityBirthDate.time

        if (viewModel.birthDate.value.isNotEmpty()) {
            calendar.time = simpleDateFormat.parse(viewModel.birthDate.value)
        } else {
            calendar.add(Calendar.YEAR, -18)
        }

        val dialog = DatePickerDialog(
            context,
            if (isLight) R.style.PickerTheme else R.style.PickerThemeDark,
            AuthDateSetListener(calendar, maxAbilityBirthDate, viewModel, simpleDateFormat, 0),
            calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
        )

        dialog.datePicker.maxDate = calendarMaxAbilityBirthDate.timeInMillis
        dialog.show()
    }
}
