/*
 * Replays the auth bottom sheet content. The two stored button callbacks are passed, with the
 * Composer given to invoke, to OfferDetailsBottomSheetContent.
 */
package sellatec.feature.partners_impl.presentation.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OfferDetailsSheetContent implements Function2 {
    public final Function0 clickLaterButton;
    public final Function0 clickAuthButton;

    /**
     * The changed argument is not stored, so invoke always sends updateChangedFlags(1).
     */
    public OfferDetailsSheetContent(Function0 clickLaterButton, Function0 clickAuthButton, int changed) {
        this.clickLaterButton = clickLaterButton;
        this.clickAuthButton = clickAuthButton;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Like the other replays, invoke requires a non-null Integer as its second argument even
        // though it does not read its value.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        OfferDetailsBottomSheetContentKt.OfferDetailsBottomSheetContent(this.clickLaterButton, this.clickAuthButton, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
