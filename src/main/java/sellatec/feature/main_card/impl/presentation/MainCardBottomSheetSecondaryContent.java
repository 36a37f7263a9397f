package sellatec.feature.main_card.impl.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainCardBottomSheetSecondaryContent implements Function2 {
    public final float elevation;
    public final int elevationOverride;
    public final int changed;

    public MainCardBottomSheetSecondaryContent(float elevation, int elevationOverride, int changed) {
        this.elevation = elevation;
        this.elevationOverride = elevationOverride;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Restarts MainBottomSheetProgressIndicator with the captured arguments. OR-ing 1 into the original mask
        // forces the call while keeping the caller's other flag bits.
        MainCardBottomSheetKt.MainBottomSheetProgressIndicator(this.elevation, this.elevationOverride, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
