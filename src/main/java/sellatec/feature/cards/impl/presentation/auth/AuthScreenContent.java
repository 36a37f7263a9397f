/*
 * A two-argument composable lambda that renders either the auth screen (kind 0) or the temporary
 * card password screen (kind 1) from stored callbacks and a view model. Each constructor sets kind
 * itself and ignores its trailing int, so the overload used decides the branch.
 */
package sellatec.feature.cards.impl.presentation.auth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.ViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AuthScreenContent implements Function2 {
    public final int kind;
    public final ViewModel viewModel;
    public final Function0 callback;
    public final Function1 content;
    /**
     * Holds a Function2 for the auth screen or a Function0 for the temporary password screen; each
     * branch casts it back to the type it needs.
     */
    public final Function onValueChange;

    public AuthScreenContent(Function0 function0, Function0 function02, Function1 function1, TempCardPasswordViewModel tempCardPasswordViewModel, int i) {
        this.kind = 1;
        this.callback = function0;
        this.onValueChange = function02;
        this.content = function1;
        this.viewModel = tempCardPasswordViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function2 function2 = (Function2) this.onValueChange;
                AuthViewModel authViewModel = (AuthViewModel) this.viewModel;
                ((Integer) obj2).getClass();
                AuthScreenKt.AuthScreen(this.callback, this.content, function2, authViewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Function0 function0 = (Function0) this.onValueChange;
                TempCardPasswordViewModel tempCardPasswordViewModel = (TempCardPasswordViewModel) this.viewModel;
                ((Integer) obj2).getClass();
                // The argument order differs from kind 0: here it is callback, the Function0, then
                // content, whereas kind 0 passes content before its Function2.
                TempCardPasswordScreenKt.TempCardPasswordScreen(this.callback, function0, this.content, tempCardPasswordViewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    public AuthScreenContent(Function0 function0, Function1 function1, Function2 function2, AuthViewModel authViewModel, int i) {
        this.kind = 0;
        this.callback = function0;
        this.content = function1;
        this.onValueChange = function2;
        this.viewModel = authViewModel;
    }
}
