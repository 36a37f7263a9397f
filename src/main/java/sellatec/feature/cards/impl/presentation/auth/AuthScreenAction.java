/*
 * Bundles nine click handlers for the card and auth screens into one Function0. kind picks the
 * handler, and payload and viewModel are cast to the types that branch expects. Most branches
 * clear focus or give haptic feedback, then update Compose state or launch an IO coroutine in the
 * view model's scope. Because of the casts, kind, payload and view model must match: a mismatch
 * throws ClassCastException when invoke runs, not at construction.
 */
package sellatec.feature.cards.impl.presentation.auth;

import android.view.View;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.focus.FocusManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

import sellatec.core.network.api.common.region.models.CountryCode;
import sellatec.core.common.utils.PhoneParamsKt;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.app_events.api.domain.analytics.AddCardMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent;
import sellatec.feature.app_events.api.domain.models.analytics.Actions;
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent;
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking;
import sellatec.feature.app_events.api.domain.models.analytics.Parameters;
import sellatec.feature.app_events.api.domain.models.analytics.Screens;

public final class AuthScreenAction implements Function0 {
    public final int kind;
    /**
     * Its type is set only by the branch that reads it: a FocusManager, MutableIntState, View,
     * Function0 or Function1, depending on kind.
     */
    public final Object payload;
    public final ViewModel viewModel;

    public AuthScreenAction(Object obj, ViewModel viewModel, int i) {
        this.kind = i;
        this.payload = obj;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Parameters.Country country;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ViewModel viewModel = this.viewModel;
        Object obj = this.payload;
        switch (i) {
            case 0:
                FocusManager focusManager = (FocusManager) obj;
                AuthViewModel authViewModel = (AuthViewModel) viewModel;
                // Drops input focus, without forcing it, before the lookup is launched on the IO
                // dispatcher.
                focusManager.clearFocus(false);
                BuildersKt.d(ViewModelKt.getViewModelScope(authViewModel), authViewModel.dispatchersProvider.getIo(), null, new AuthViewModel$getAuthId$1(authViewModel, null), 2);
                return unit;
            case 1:
                MutableIntState mutableIntState = (MutableIntState) obj;
                AuthSmsViewModel authSmsViewModel = (AuthSmsViewModel) viewModel;
                // The int state acts as a countdown gate: a code is sent only when it reads 0. It
                // is set to 60 before the launch, so a second tap made before the coroutine runs
                // sees a nonzero value and is ignored.
                if (mutableIntState.getIntValue() == 0) {
                    mutableIntState.setIntValue(60);
                    BuildersKt.d(ViewModelKt.getViewModelScope(authSmsViewModel), authSmsViewModel.dispatchers.getIo(), null, new AuthSmsViewModel$codeSend$1(authSmsViewModel, null), 2);
                }
                return unit;
            case 2:
                MutableIntState mutableIntState2 = (MutableIntState) obj;
                CardSmsViewModel cardSmsViewModel = (CardSmsViewModel) viewModel;
                // Same gate as kind 1, here for the card SMS code.
                if (mutableIntState2.getIntValue() == 0) {
                    mutableIntState2.setIntValue(60);
                    BuildersKt.d(ViewModelKt.getViewModelScope(cardSmsViewModel), cardSmsViewModel.dispatchersProvider.getIo(), null, new CardSmsViewModel$cardCodeSend$1(cardSmsViewModel, null), 2);
                }
                return unit;
            case 3:
                View view = (View) obj;
                CardsLimitViewModel cardsLimitViewModel = (CardsLimitViewModel) viewModel;
                // 0 is HapticFeedbackConstants.LONG_PRESS, the same feedback HapticClickAction
                // gives, and it comes before the disconnect is launched.
                view.performHapticFeedback(0);
                BuildersKt.d(ViewModelKt.getViewModelScope(cardsLimitViewModel), cardsLimitViewModel.dispatchersProvider.getIo(), null, new CardsLimitViewModel$disconnectCards$1(cardsLimitViewModel, null), 2);
                return unit;
            case 4:
                FocusManager focusManager2 = (FocusManager) obj;
                ActivateCardViewModel activateCardViewModel = (ActivateCardViewModel) viewModel;
                focusManager2.clearFocus(false);
                ((SnapshotMutableStateImpl) activateCardViewModel.isBusy).setValue(Boolean.TRUE);
                return unit;
            case 5:
                ((Function1) obj).invoke(StringsKt.e0((String) ((SnapshotMutableStateImpl) ((AuthCardPasswordViewModel) viewModel).password).getValue()).toString());
                return unit;
            case 6:
                AuthViewModel authViewModel2 = (AuthViewModel) viewModel;
                Function0 function0 = (Function0) obj;
                ((SnapshotMutableStateImpl) authViewModel2.isRulesAccepted).setValue(Boolean.FALSE);
                function0.invoke();
                return unit;
            case 7:
                Function0 function02 = (Function0) obj;
                ConnectByCardNumberViewModel connectByCardNumberViewModel = (ConnectByCardNumberViewModel) viewModel;
                // The order is the reverse of kind 6: the callback runs first, then the view model
                // state is reset.
                function02.invoke();
                connectByCardNumberViewModel.resetState();
                return unit;
            default:
                FocusManager focusManager3 = (FocusManager) obj;
                RegisterCardViewModel registerCardViewModel = (RegisterCardViewModel) viewModel;
                focusManager3.clearFocus(false);
                ((SnapshotMutableStateImpl) registerCardViewModel.linksLoading).setValue(Boolean.TRUE);
                String str = (String) ((SnapshotMutableStateImpl) registerCardViewModel.phoneArg).getValue();
                CountryCode countryCode = PhoneParamsKt.detectCountryCode(str);
                if (countryCode != null) {
                    AppEventsDataSource appEventsDataSource = registerCardViewModel.appEvents;
                    // Ordinal 0 maps to "ru" and ordinal 1 to "by"; any further enum constant
                    // throws NoWhenBranchMatchedException, so adding a country code needs a branch
                    // here.
                    switch (countryCode.ordinal()) {
                        case 0:
                            country = new Parameters.Country("ru");
                            break;
                        case 1:
                            country = new Parameters.Country("by");
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    Lazy marking = AddCardMarkingKt.addCardMarking;
                    // Logs a button click on the register-card screen, with the button label and
                    // the detected country as parameters.
                    appEventsDataSource.emitEvent(new LogAnalyticsEvent(new AnalyticsEvent(EventMarking.RegisterCard.INSTANCE, Screens.RegisterCard.INSTANCE, Actions.ClickButton.instance, CollectionsKt.O(new Parameters[]{new Parameters.ButtonName("Далее"), country}), null, 16)));
                }
                return unit;
        }
    }

    /**
     * Shortcut constructor fixed to kind 6; it takes the view model first and stores the callback
     * as payload.
     */
    public AuthScreenAction(AuthViewModel authViewModel, Function0 function0) {
        this.kind = 6;
        this.viewModel = authViewModel;
        this.payload = function0;
    }
}
