/*
 * Packs several zero-argument callbacks into one Function0 and picks which to run by kind, casting
 * target to the type that kind expects. Kind 0 treats target as the disconnect view model and may
 * log an analytics event and hand the disconnect work to the application scope. Kind 1 forwards to
 * another Function0. Any other kind reads a Compose State of UiData and returns its content.
 */
package sellatec.feature.settings.impl.presentation.disconnect_card;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import sellatec.core.common.coroutines.ApplicationCoroutineScope;
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent;
import sellatec.feature.app_events.api.domain.analytics.SettingsMarkerKt;
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent;

public final class DisconnectCardAction implements Function0 {
    /**
     * Fixed at construction; target must match it or the cast in invoke throws ClassCastException,
     * for example kind 0 with a State target.
     */
    public final int kind;
    public final Object target;

    public DisconnectCardAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Disconnect the card only when a card number is present.
                DisconnectCardViewModel disconnectCardViewModel = (DisconnectCardViewModel) obj;
                // With a card number of length 0, neither the analytics event nor the background
                // work runs and invoke just returns Unit.
                if (((UiData) disconnectCardViewModel.uiData.getValue()).cardNumber.length() > 0) {
                    disconnectCardViewModel.eventDispatcher.dispatch(new LogAnalyticsEvent((AnalyticsEvent) SettingsMarkerKt.settingsStep8.getValue()));
                    ApplicationCoroutineScope applicationScope = disconnectCardViewModel.applicationScope;
                    DefaultScheduler defaultScheduler = Dispatchers.a;
                    // The analytics event is dispatched first, then the disconnect body is passed
                    // to the application scope together with the IO scheduler, so the event is
                    // logged before that work is handed off.
                    BuildersKt.d(applicationScope, DefaultIoScheduler.INSTANCE, null, new DisconnectCardViewModel$disconnectCard$1(disconnectCardViewModel, null), 2);
                }
                break;
            case 1:
                ((Function0) obj).invoke();
                break;
            default:
                // Only this branch returns something other than Unit: the content of the UiData
                // the State holds now.
                return ((UiData) ((State) obj).getValue()).content;
        }
        return unit;
    }
}
