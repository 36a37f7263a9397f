/*
 * A two-argument Compose callback renders one of two rating composables, picked by kind. Kind 0
 * calls RatingCreate and treats content as its Modifier; any other kind calls RatingScreen and
 * treats content as its close callback. Both pass the stored view model and the given Composer and
 * return Unit.
 */
package sellatec.feature.rating.impl.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RatingContentLambda implements Function2 {
    public final int kind;
    public final Object content;
    public final RatingViewModel viewModel;

    /**
     * content must suit kind: a Modifier for kind 0 or a Function0 for any other kind, or invoke
     * throws ClassCastException.
     */
    public RatingContentLambda(Object content, RatingViewModel ratingViewModel, int changedFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.viewModel = ratingViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                // The flags passed on come from updateChangedFlags applied to a constant, not from
                // the incoming changed value.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                RatingCreateKt.RatingCreate(modifier, this.viewModel, composer, flags);
                break;
            }
            default: {
                Function0 onClose = (Function0) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                RatingScreenKt.RatingScreen(onClose, this.viewModel, composer, flags, 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
