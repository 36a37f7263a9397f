package sellatec.feature.partners_impl.presentation.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback for the offer details bottom sheet. The constructor's changed argument is
 * dropped, so the rerun always passes flag 1.
 */
public final class OfferDetailsSheetContent implements Function2 {
    public final Function0 onDismiss;
    public final Function0 onDetails;

    public OfferDetailsSheetContent(Function0 onDismiss, Function0 onDetails, int changed) {
        this.onDismiss = onDismiss;
        this.onDetails = onDetails;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        OfferDetailsBottomSheetContentKt.OfferDetailsBottomSheetContent(this.onDismiss, this.onDetails, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
