/*
 * Handles a tap as a no-argument callback that moves the offline QR flow held in QrViewModel
 * forward. Each tap first logs an analytics step event and clears the shown QR bitmap, then stops
 * if the UI state reports loading. Otherwise it gives long-press haptic feedback. When the confirm
 * state is true it reloads a single QR. When it is false it consumes the head of the offline QR
 * list: with two or more codes it renders the second code and deletes the first, with exactly one
 * it deletes that code and flags the list empty, and with none it only sets the empty flag.
 */
package sellatec.feature.qr.impl.presentation;

import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.lifecycle.ViewModelKt;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent;
import sellatec.feature.app_events.api.domain.analytics.QrCodeMarkingKt;
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent;

public final class DeleteOfflineQrClickHandler implements Function0 {
    public final QrViewModel viewModel;
    public final View view;
    /**
     * Holds a Boolean; true routes the tap to loadSingleQr instead of the offline-list path.
     */
    public final MutableState confirmState;
    /**
     * Passed unchanged to generateQr when the next offline code is rendered.
     */
    public final int qrSize;
    public final State uiState;

    @Override
    public final Object invoke() {
        QrViewModel qrViewModel = this.viewModel;
        DispatchersProvider dispatchersProvider = qrViewModel.getDispatchersProvider();
        qrViewModel.getAppEventsDataSource().sendEvent(new LogAnalyticsEvent((AnalyticsEvent) QrCodeMarkingKt.getQrCodeStep3().getValue()));
        // The bitmap is cleared before the loading check, so a tap made during loading still
        // blanks the current code even though nothing else happens.
        qrViewModel.getQrBitmap().setValue(null);
        boolean booleanValue = ((QrViewModel.UiState) this.uiState.getValue()).isLoading();
        if (!booleanValue) {
            this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            MutableState mutableState = this.confirmState;
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                qrViewModel.loadSingleQr();
            } else {
                // White and black ARGB ints, passed to generateQr after the size in that order.
                int colorOff = android.graphics.Color.WHITE;
                int colorOn = android.graphics.Color.BLACK;
                MutableState isOfflineListEmpty = qrViewModel.isOfflineListEmpty();
                MutableState offlineQrsState = qrViewModel.getOfflineQrs();
                if (!((Collection) offlineQrsState.getValue()).isEmpty()) {
                    // Exactly one code: deleting it leaves nothing to show, so the list is also
                    // flagged empty in the same step.
                    if (((List) offlineQrsState.getValue()).size() == 1) {
                        String firstQr = (String) CollectionsKt.first((List) offlineQrsState.getValue());
                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(qrViewModel);
                        qrViewModel.deleteOfflineQr(firstQr);
                        isOfflineListEmpty.setValue(Boolean.TRUE);
                    } else {
                        // show the next code before deleting the current one
                        qrViewModel.generateQr((String) ((List) offlineQrsState.getValue()).get(1), this.qrSize, colorOff, colorOn);
                        // The head is read again from state here; with a list of ["a","b"], "b" is
                        // rendered and "a" is deleted.
                        String firstQr = (String) CollectionsKt.first((List) offlineQrsState.getValue());
                        CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(qrViewModel);
                        qrViewModel.deleteOfflineQr(firstQr);
                    }
                } else {
                    isOfflineListEmpty.setValue(Boolean.TRUE);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public DeleteOfflineQrClickHandler(QrViewModel qrViewModel, View view, MutableState mutableState, int qrSize, State state) {
        this.viewModel = qrViewModel;
        this.view = view;
        this.confirmState = mutableState;
        this.qrSize = qrSize;
        this.uiState = state;
    }
}
