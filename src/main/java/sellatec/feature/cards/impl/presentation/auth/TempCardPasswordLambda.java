/*
 * Groups seven no-argument callbacks for TempCardPasswordViewModel behind one class, selected by
 * caseIndex. Index 0 is the send path: it acts only when blockSeconds reads 0, passes 60 to it,
 * logs an analytics event chosen by card type, and starts two coroutine bodies, one for sending
 * the password and one for the block time. Indices 1 to 4 call reset methods in pairs, 5 clears
 * isSubmitting, and any other index clears tempPassword.
 */
package sellatec.feature.cards.impl.presentation.auth;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.common.domain.models.CardType;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.app_events.api.domain.analytics.AddCardMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent;
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent;

public final class TempCardPasswordLambda implements Function0 {
    public final TempCardPasswordViewModel viewModel;
    public final int caseIndex;

    public TempCardPasswordLambda(TempCardPasswordViewModel viewModel, int i) {
        this.caseIndex = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                TempCardPasswordViewModel thisViewModel = this.viewModel;
                DispatchersProvider dispatchersProvider = thisViewModel.dispatchersProvider;
                MutableIntState blockSeconds = thisViewModel.blockSeconds;
                int current = ((SnapshotMutableIntStateImpl) blockSeconds).e();
                // Any nonzero current makes case 0 return at once, without logging, without
                // passing 60 and without launching anything.
                if (current == 0) {
                    ((SnapshotMutableIntStateImpl) blockSeconds).h(60);
                    AppEventsDataSource appEventsDataSource = thisViewModel.appEventsDataSource;

                    CardType cardType = thisViewModel.cardType;
                    // A null card type maps to -1 and logs nothing. Otherwise the ordinal is
                    // looked up in WhenMappings: 1 logs addCardStep20, 2 logs addCardStep31, and
                    // any other entry logs nothing.
                    int whenOrdinal = cardType == null ? -1 : TempCardPasswordViewModel.WhenMappings.$SwitchMap$sellatec$core$common$domain$models$CardType[cardType.ordinal()];

                    if (whenOrdinal != 1) {
                        if (whenOrdinal == 2) {
                            appEventsDataSource.emitEvent(new LogAnalyticsEvent((AnalyticsEvent) AddCardMarkingKt.addCardStep31.getValue()));
                        }
                    } else {
                        appEventsDataSource.emitEvent(new LogAnalyticsEvent((AnalyticsEvent) AddCardMarkingKt.addCardStep20.getValue()));
                    }

                    // The password send body is paired with the io dispatcher and the block time
                    // body with the main dispatcher; setBlockTime receives false as its second
                    // argument.
                    BuildersKt.d(ViewModelKt.a(thisViewModel), dispatchersProvider.ioDispatcher(), null, new TempCardPasswordViewModel$passwordSend$1(thisViewModel, null), 2);
                    BuildersKt.d(ViewModelKt.a(thisViewModel), dispatchersProvider.mainDispatcher(), null, new TempCardPasswordViewModel$setBlockTime$1(thisViewModel, false, null), 2);
                }
                return Unit.INSTANCE;

            // Indices 1 and 2 do the same reset, as do 3 and 4, so callers can use either index of
            // a pair.
            case 1:
                this.viewModel.resetUiState();
                return Unit.INSTANCE;

            case 2:
                this.viewModel.resetUiState();
                return Unit.INSTANCE;

            case 3:
                this.viewModel.resetPasswordSendState();
                return Unit.INSTANCE;

            case 4:
                this.viewModel.resetPasswordSendState();
                return Unit.INSTANCE;

            case 5:
                MutableState mutableState = this.viewModel.isSubmitting;
                Boolean boolean1 = false;
                ((SnapshotMutableStateImpl) mutableState).setValue(boolean1);
                return Unit.INSTANCE;

            // Any index outside 0 to 5, including negative ones, lands here. Like case 5, it casts
            // the state to SnapshotMutableStateImpl and throws ClassCastException for any other
            // implementation.
            default:
                ((SnapshotMutableStateImpl) this.viewModel.tempPassword).setValue("");
                return Unit.INSTANCE;

        }
    }
}
