/*
 * Extension functions on PromoDetailsViewModel for the participation flow. A button click logs an
 * analytics event and then starts addParticipation on the IO dispatcher. The bottom sheet is
 * hidden by replacing the state with a copy.
 */
package sellatec.feature_promo_impl.presentation.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.Actions
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking
import sellatec.feature.app_events.api.domain.models.analytics.Parameters
import sellatec.feature.app_events.api.domain.models.analytics.Screens

fun PromoDetailsViewModel.clickParticipateButton() {
    // Without a loaded promo, the click does nothing: no event is logged and no request is
    // started.
    val promo = state.value.promoItem ?: return
    val promoId = promo.id
    val promoName = promo.subtitle

    appEventsDataSource.emitEvent(
        LogAnalyticsEvent(
            AnalyticsEvent(
                EventMarking.Promo,
                Screens.PromoDetails,
                Actions.ClickButton,
                listOf(
                    Parameters.ButtonName("Подключить"),
                    Parameters.Id(promoId),
                    Parameters.PromoName(promoName),
                    Parameters.CardNumber
                )
            )
        )
    )

    // This runs in viewModelScope, so the work is cancelled when the view model is cleared.
    viewModelScope.launch(dispatchersProvider.ioDispatcher) {
        addParticipation()
    }
}

fun PromoDetailsViewModel.hideParticipationBottomSheet() {
    state.value = state.value.copy(participationBottomSheetVisible = false)
}
