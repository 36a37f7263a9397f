package app.buttons;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sellatec.core.common.presentation.buttons.list.SwitchButtonKt;
import sellatec.core.common.presentation.pager.AutoScrollHorizontalPagerKt;
import sellatec.feature.change.password.card.impl.presentation.EnterOldPasswordKt;

/**
 * One class behind three composables. The fields hold different types for each case and are cast
 * back only in invoke, so a mismatched field fails on invocation, not when the object is built.
 */
public final class ComposableControlLambda implements Function2 {
    // selects which composable this instance forwards to
    public final int lambda2;
    public final Object target;
    public final Object value;
    public final boolean lambda;
    public final boolean lambda1;
    public final Function callback;
    /**
     * Here target holds the modifier. For lambda2 0, value must be a String and callback a
     * Function1. For 1, they must be a PagerState and a ComposableLambdaImpl. Any other value
     * takes the OldPasswordScreen branch, which needs a Function0 in target.
     */
    public ComposableControlLambda(Modifier modifier, Object value, boolean lambda, boolean lambda1, Function callback, int flag, int lambda2) {
        this.lambda2 = lambda2;
        this.target = modifier;
        this.value = value;
        this.lambda = lambda;
        this.lambda1 = lambda1;
        this.callback = callback;
    }

    /**
     * Fixes lambda2 at 2, which has no case of its own and so reaches the default
     * OldPasswordScreen branch. Here target holds function0 rather than a modifier, and flag is
     * unused.
     */
    public ComposableControlLambda(String str, boolean b, boolean b1, Function1 function1, Function0 function0, int flag) {
        this.lambda2 = 2;
        this.value = str;
        this.lambda = b;
        this.lambda1 = b1;
        this.callback = function1;
        this.target = function0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.lambda2) {
            default:
                String str = (String) value;
                boolean b = this.lambda;
                boolean b1 = this.lambda1;
                Function1 function1 = (Function1) callback;
                Function0 function0 = (Function0) target;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                EnterOldPasswordKt.OldPasswordScreen(str, b, b1, function1, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 0:
                Modifier modifier = (Modifier) target;
                String str1 = (String) value;
                boolean b2 = this.lambda;
                boolean b3 = this.lambda1;
                Function1 function11 = (Function1) callback;
                Composer composer1 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                SwitchButtonKt.SwitchButton(modifier, str1, b2, b3, function11, composer1, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                Modifier modifier1 = (Modifier) target;
                PagerState pagerState = (PagerState) value;
                boolean b4 = this.lambda;
                boolean b5 = this.lambda1;
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) callback;
                Composer composer2 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // The pager case passes 24583, not 1, to updateChangedFlags; keep that value with
                // this target.
                AutoScrollHorizontalPagerKt.AutoScrollHorizontalPager(modifier1, pagerState, b4, b5, (kotlin.jvm.functions.Function4) composableLambda, composer2, RecomposeScopeImplKt.updateChangedFlags(24583));
                break;
        }
        return Unit.INSTANCE;
    }
}
