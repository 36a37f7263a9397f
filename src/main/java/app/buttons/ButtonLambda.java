package app.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sellatec.core.common.presentation.FavoritePlateKt;
import sellatec.core.common.presentation.buttons.list.ListButtonKt;

/**
 * Re-invokes one of two composables with captured arguments. The changed argument is unboxed only
 * so that null or a non-Integer throws; its value is never used.
 */
public final class ButtonLambda implements Function2 {
    // selects which composable this instance forwards to
    public final int lambda;
    public final Modifier modifier;
    public final boolean lambda1;
    public final Function0 onClick;
    /**
     * flag is not stored; only lambda decides the target.
     */
    public ButtonLambda(Modifier modifier, boolean lambda1, Function0 onClick, int flag, int lambda) {
        this.lambda = lambda;
        this.modifier = modifier;
        this.onClick = onClick;
        this.lambda1 = lambda1;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // 0 selects ListButton and any other value selects FavoritePlate. Each target has its own
        // fixed updateChangedFlags value (3511 or 1), which must move with it.
        switch (this.lambda) {
            default:
                Composer composer1 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                FavoritePlateKt.FavoritePlate(this.modifier, this.lambda1, this.onClick, composer1, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 0:
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                ListButtonKt.ListButton(this.modifier, this.onClick, this.lambda1, composer, RecomposeScopeImplKt.updateChangedFlags(3511));
                break;
        }
        return Unit.INSTANCE;
    }
}
