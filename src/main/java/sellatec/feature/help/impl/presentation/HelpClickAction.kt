/*
 * Click callback for the help screen: it gives a long-press haptic, logs helpStep3 or helpStep4,
 * then hands the support phone number or mail address from the view model's UI state to
 * phoneAction or mailAction.
 */
package sellatec.feature.help.impl.presentation

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import sellatec.core.common.utils.mailAction
import sellatec.core.common.utils.phoneAction
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.helpStep3
import sellatec.feature.app_events.api.domain.analytics.helpStep4

/**
 * Implementing () -> Unit lets an instance be passed wherever a no-argument click lambda is
 * expected.
 */
internal class HelpClickAction(
    private val view: View,
    private val viewModel: HelpViewModel,
    private val context: Context,
    // 0 handles the support mail, any other value the support phone number
    val type: Int
) : () -> Unit {

    override fun invoke() {
        if (type != 0) {
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            viewModel.appEventsDataSource.emitEvent(LogAnalyticsEvent(helpStep3.value))
            // The resource id is read from uiState.value at click time, so it reflects the current
            // state rather than the state when this action was built.
            val phoneString = context.getString(viewModel.uiState.value.supportPhoneNumberResId)
            context.phoneAction(phoneString)
        } else {
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            viewModel.appEventsDataSource.emitEvent(LogAnalyticsEvent(helpStep4.value))
            val mailString = context.getString(viewModel.uiState.value.supportMailResId)
            context.mailAction(mailString)
        }
    }
}
