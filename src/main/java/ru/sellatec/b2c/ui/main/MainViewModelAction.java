/*
 * Holds three MainViewModel callbacks in one class, chosen by the index fixed at construction.
 * Index 0 hands the view-model scope, the background dispatcher and a
 * MainViewModel$updateCardListAfterOffline$1 block to BuildersKt.d. Index 1 derives one aggregate
 * status from the five snippet statuses in the current UI data. Any other index rewrites the UI
 * data state with two boolean flags changed. Cases 0 and 2 return Unit, while case 1 returns a
 * SnippetStatus or null.
 */
package ru.sellatec.b2c.ui.main;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

import sellatec.core.common.api.models.SnippetStatus;

public final class MainViewModelAction implements Function0 {
    public final int $index;
    public final MainViewModel this$0;

    public MainViewModelAction(MainViewModel model, int index) {
        this.$index = index;
        this.this$0 = model;
    }

    @Override
    public final Object invoke() {
        switch (this.$index) {
            case 0:
                // The block receives the view model itself and a null second argument. The
                // trailing 2 is passed through unchanged.
                BuildersKt.d(ViewModelKt.getViewModelScope(this.this$0), this.this$0.dispatchers.background(), null, new MainViewModel$updateCardListAfterOffline$1(this.this$0, null), 2);
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                // The UI data is read once, so all five statuses checked below come from the same
                // snapshot value.
                MainViewModel.UiData uiData = (MainViewModel.UiData) ((SnapshotMutableStateImpl) this.this$0.getUiData()).getValue();
                SnippetStatus partnersSnippetStatus = uiData.getPartnersSnippetStatus();
                SnippetStatus coffeeSnippetStatus = uiData.getCoffeeSnippetStatus();
                SnippetStatus promoSnippetStatus = uiData.getPromoSnippetStatus();
                SnippetStatus mainCardSnippetStatus = uiData.getMainCardSnippetStatus();
                SnippetStatus mainBannerSnippetStatus = uiData.getMainBannerSnippetStatus();
                // Returns null as soon as any one snippet is not in an error state, so a status is
                // produced only when all five are errors. For example, four service errors plus a
                // promo status that is not an error give null.
                if (!MainViewModel.UiData.Companion.isError(mainBannerSnippetStatus) || !MainViewModel.UiData.Companion.isError(mainCardSnippetStatus) || !MainViewModel.UiData.Companion.isError(promoSnippetStatus) || !MainViewModel.UiData.Companion.isError(coffeeSnippetStatus) || !MainViewModel.UiData.Companion.isError(partnersSnippetStatus)) {
                    return null;
                }
                // All snippets failed: network error if any of them is one, otherwise service error
                List statuses = CollectionsKt.O(new SnippetStatus[]{mainBannerSnippetStatus, mainCardSnippetStatus, promoSnippetStatus, coffeeSnippetStatus, partnersSnippetStatus});
                SnippetStatus status = SnippetStatus.NetworkError.INSTANCE;
                // contains compares by equals against the NetworkError singleton. One NetworkError
                // among the five makes it the result, and otherwise ServiceError is returned
                // whatever kind the five errors are.
                if (!statuses.contains(status)) {
                    status = SnippetStatus.ServiceError.INSTANCE;
                }
                return status;
            default:
                // This case works on getUiDataState, while case 1 reads getUiData. Both are cast
                // to SnapshotMutableStateImpl, and the cast fails if either returns another State
                // type.
                SnapshotMutableStateImpl snapshotMutableStateImpl = (SnapshotMutableStateImpl) this.this$0.getUiDataState();
                MainViewModel.UiData current = (MainViewModel.UiData) snapshotMutableStateImpl.getValue();
                // Reads and writes the same state, storing a copy of the current UI data whose
                // third boolean (ratingAllow) is false and fourth (coffeeBottomSheetAllow) true.
                snapshotMutableStateImpl.setValue(current.copy(current.isShowServices(), current.isShowSaveForest(), false, true, current.getMainBannerSnippetStatus(), current.getMainCardSnippetStatus(), current.getPromoSnippetStatus(), current.getCoffeeSnippetStatus(), current.getPartnersSnippetStatus()));
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
