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
    public final int kind;
    public final Object target;
    public final Object value;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function callback;
    /**
     * Here target holds the modifier. For kind 0, value must be a String and callback a
     * Function1. For 1, they must be a PagerState and a ComposableLambdaImpl. Any other value
     * takes the OldPasswordScreen branch, which needs a Function0 in target.
     */
    public ComposableControlLambda(Modifier modifier, Object value, boolean firstFlag, boolean secondFlag, Function callback, int flag, int kind) {
        this.kind = kind;
        this.target = modifier;
        this.value = value;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = callback;
    }

    /**
     * Fixes kind at 2, which has no case of its own and so reaches the default
     * OldPasswordScreen branch. Here target holds onClickNextButton rather than a modifier, and
     * flag is unused.
     */
    public ComposableControlLambda(String password, boolean isError, boolean isNextEnabled, Function1 onChangePassword, Function0 onClickNextButton, int flag) {
        this.kind = 2;
        this.value = password;
        this.firstFlag = isError;
        this.secondFlag = isNextEnabled;
        this.callback = onChangePassword;
        this.target = onClickNextButton;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            default:
                String password = (String) value;
                Function1 onChangePassword = (Function1) callback;
                Function0 onClickNextButton = (Function0) target;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                EnterOldPasswordKt.OldPasswordScreen(password, this.firstFlag, this.secondFlag, onChangePassword, onClickNextButton, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 0:
                Modifier modifier = (Modifier) target;
                String title = (String) value;
                Function1 onCheckedChange = (Function1) callback;
                Composer switchComposer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                SwitchButtonKt.SwitchButton(modifier, title, this.firstFlag, this.secondFlag, onCheckedChange, switchComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                Modifier pagerModifier = (Modifier) target;
                PagerState pagerState = (PagerState) value;
                ComposableLambdaImpl content = (ComposableLambdaImpl) callback;
                Composer pagerComposer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // The pager case passes 24583, not 1, to updateChangedFlags; keep that value with
                // this target.
                AutoScrollHorizontalPagerKt.AutoScrollHorizontalPager(pagerModifier, pagerState, this.firstFlag, this.secondFlag, (kotlin.jvm.functions.Function4) content, pagerComposer, RecomposeScopeImplKt.updateChangedFlags(24583));
                break;
        }
        return Unit.INSTANCE;
    }
}
