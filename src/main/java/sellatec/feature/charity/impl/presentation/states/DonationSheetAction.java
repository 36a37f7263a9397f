/*
 * Bundles two objects and a CharityViewModel into a no-argument callback whose integer kind
 * decides both what runs and how anchor and payload are cast. Kinds 0 and 1 treat anchor as a
 * CoroutineScope and payload as a SheetState and hand BuildersKt.d a coroutine block built from
 * the sheet state and view model. Any other kind treats anchor as a View and payload as a
 * one-argument function.
 */
package sellatec.feature.charity.impl.presentation.states;

import android.view.View;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import sellatec.feature.charity.impl.presentation.CharityViewModel;

public final class DonationSheetAction implements Function0 {
    /**
     * Its runtime type must match kind (a CoroutineScope for 0 and 1, a View otherwise), or the
     * cast in invoke throws ClassCastException.
     */
    public final Object anchor;
    public final Object payload;
    public final CharityViewModel viewModel;
    public final int kind;
    public DonationSheetAction(Object obj, Object obj2, CharityViewModel charityViewModel, int i) {
        this.kind = i;
        this.anchor = obj;
        this.payload = obj2;
        this.viewModel = charityViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BuildersKt.d((CoroutineScope) anchor, null, null, new DonationKt$Donation$3$4$1$1$1((SheetState) payload, viewModel, null), 3);
                return Unit.INSTANCE;
            case 1:
                BuildersKt.d((CoroutineScope) anchor, null, null, new DonationKt$Donation$3$3$1$1((SheetState) payload, viewModel, null), 3);
                return Unit.INSTANCE;
            // Haptic feedback fires first, then selectedValue is read at tap time and handed to
            // the callback.
            default:
                ((View) anchor).performHapticFeedback(0);
                ((Function1) payload).invoke(viewModel.selectedValue.getValue());
                return Unit.INSTANCE;
        }
    }
}
