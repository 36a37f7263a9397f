package sellatec.feature.card_details.impl.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Forwards the captured view model, share message and two callbacks to GetPointsScreen.
 */
public final class GetPointsScreenLambda implements Function2<Composer, Integer, Unit> {
    public final Function0 onAction;
    public final Function1 onSelect;
    public final String shareMessage;
    public final GetPointsViewModel viewModel;

    /**
     * The trailing int is not stored.
     */
    public GetPointsScreenLambda(GetPointsViewModel getPointsViewModel, String str, Function0 function0, Function1 function1, int i) {
        this.viewModel = getPointsViewModel;
        this.shareMessage = str;
        this.onAction = function0;
        this.onSelect = function1;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // The incoming value is only unboxed, and a null here throws. The value passed on comes
        // from RecomposeScopeImplKt.updateChangedFlags(1).
        num.intValue();
        int a = RecomposeScopeImplKt.updateChangedFlags(1);
        GetPointsScreenKt.GetPointsScreen(this.viewModel, this.shareMessage, this.onAction, this.onSelect, composer, a, 0);
        return Unit.INSTANCE;
    }
}
