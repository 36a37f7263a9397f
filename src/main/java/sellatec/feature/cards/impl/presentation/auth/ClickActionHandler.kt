/*
 * Runs one of several button-click actions, chosen by caseIndex, against three untyped arguments
 * that each branch casts to the types it needs. The meaning of primary, secondary and tertiary
 * changes from case to case, so callers must pass them in the positions their case reads, or
 * invoke throws ClassCastException. Several branches follow the same order: haptic feedback, then
 * clearing focus, then the view-model call. Every branch returns Unit.
 */
package sellatec.feature.cards.impl.presentation.auth

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.utils.callPhone
import sellatec.core.common.utils.detectCountryCode
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.Actions
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking
import sellatec.feature.app_events.api.domain.models.analytics.Parameters
import sellatec.feature.app_events.api.domain.models.analytics.Screens
import ru.telnotro.lukoilmobileapp.R

@OptIn(ExperimentalMaterial3Api::class)
class ClickActionHandler(
    val primary: Any,
    val secondary: Any,
    val tertiary: Any,
    val caseIndex: Int
) : () -> Any {

    /**
     * Puts the scope and sheet state in the secondary and tertiary positions that case 2 reads and
     * fixes caseIndex at 2.
     */
    constructor(
        scope: CoroutineScope,
        sheetState: SheetState,
        tempCardPasswordViewModel: TempCardPasswordViewModel
    ) : this(tempCardPasswordViewModel, scope, sheetState, 2)

    override fun invoke(): Any {
        return when (caseIndex) {
            // Loading is cleared before the sheet hides. hide suspends, so it runs in a launched
            // coroutine and invoke returns before the sheet has finished hiding.
            0 -> {
                val authCardPasswordViewModel = primary as AuthCardPasswordViewModel
                val scope = secondary as CoroutineScope
                val sheetState = tertiary as SheetState
                authCardPasswordViewModel.isLoading.value = false
                scope.launch {
                    sheetState.hide()
                }
                Unit
            }
            1 -> {
                val view = primary as View
                val focusManager = secondary as FocusManager
                val connectByCardNumberViewModel = tertiary as ConnectByCardNumberViewModel
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                // Passing false asks for focus to be cleared without forcing it.
                focusManager.clearFocus(false)
                connectByCardNumberViewModel.registerCheck()
                Unit
            }
            // Reads only secondary and tertiary, then hides the sheet in the same launched way as
            // case 0.
            2 -> {
                val scope = secondary as CoroutineScope
                val sheetState = tertiary as SheetState
                scope.launch {
                    sheetState.hide()
                }
                Unit
            }
            3 -> {
                val view = primary as View
                val focusManager = secondary as FocusManager
                val tempCardPasswordViewModel = tertiary as TempCardPasswordViewModel
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                focusManager.clearFocus(false)
                tempCardPasswordViewModel.cardConnect()
                Unit
            }
            4 -> {
                val view = primary as View
                // The secondary argument must be a two-argument function. It is called with the
                // current phone and auth id values read at click time.
                val primary = secondary as Function2<Any?, Any?, *>
                val tertiary = tertiary as AuthCardsViewModel
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                primary.invoke(tertiary.phoneState.value, tertiary.authIdState.value)
                Unit
            }
            5 -> {
                val view = primary as View
                val context = secondary as Context
                val string = tertiary as String
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                // A value starting with "+7" selects support_call, and any other value, the empty
                // string included, selects support_call_by.
                val callNumber = context.getString(
                    if (string.startsWith(
                            "+7"
                        )
                    ) R.string.support_call else R.string.support_call_by
                )
                callPhone(context, callNumber)
                Unit
            }
            else -> {
                val focusManager = primary as FocusManager
                val view = secondary as View
                val registerActionViewModel = tertiary as CreateVirtualCardViewModel
                focusManager.clearFocus(false)
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                // agreeAll is set whatever the phone's country, before any analytics event.
                registerActionViewModel.agreeAll.value = true
                // The event is emitted only when detectCountryCode returns a country. The when
                // covers RU and BY and maps them to "ru" and "by".
                registerActionViewModel.phoneArg.value.detectCountryCode()?.let {
                    registerActionViewModel.appEventsDataSource.emitEvent(
                        event = LogAnalyticsEvent(
                            event = AnalyticsEvent(
                                eventMarking = EventMarking.RegisterVirtualCard,
                                screen = Screens.RegisterVirtualCard,
                                action = Actions.ClickButton,
                                parameters = listOf(
                                    Parameters.Country(
                                        when (it) {
                                            CountryCode.RU -> "ru"
                                            CountryCode.BY -> "by"
                                        }
                                    ),
                                    Parameters.ButtonName("Далее"),
                                )
                            )
                        )
                    )
                }
                Unit
            }
        }
    }
}
