/*
 * Composable content function for the appeal feature: a kind fixed by the constructor picks one of
 * three bodies. Kind 0 draws AppealScreen. Kind 1 passes a remembered TaggedLambda, built from the
 * view model and back callback, to LazyDslKt.a. Kind 2 draws CardsBottomSheet. The three
 * constructors differ only in parameter order and arity, and they set kind to 0, 1 and 2.
 */
package sellatec.feature.help.impl.presentation;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.db.callbacks.TaggedLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AppealContentLambda implements Function2 {
    /**
     * Back callback shared by all three bodies and captured by the remembered TaggedLambda of kind
     * 1.
     */
    public final Function0 onBack;
    public final AppealViewModel viewModel;
    public final int kind;

    /**
     * Sets kind to 0 whatever n is, so this overload always builds the AppealScreen variant.
     */
    public AppealContentLambda(Function0 function0, AppealViewModel appealViewModel, int n) {
        this.kind = 0;
        this.onBack = function0;
        this.viewModel = appealViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 1: {
                Object object3;
                Composer composer = (Composer)object;
                // object2 carries the changed flags for kind 1 only; kinds 0 and 2 do not read it.
                int n = (Integer)object2;
                // When composer.q returns false, the whole body is skipped with skipToGroupEnd,
                // and invoke still returns Unit.
                if (composer.q(n & 1, (n & 3) != 2)) {
                    Modifier modifier = SizeKt.f(Modifier.Companion.a, 1.0f);
                    // The bitwise | does not short-circuit, so both checks run on every pass. The
                    // result is true if either check reports a change.
                    boolean changed = composer.B(this.viewModel) | composer.N(this.onBack);
                    Object object4 = composer.rememberedValue();
                    // A new TaggedLambda is built and stored only when a check reported a change
                    // or the remembered value equals Composer.Companion.a. Otherwise the stored
                    // instance is reused, so LazyDslKt.a receives the same object across passes.
                    if (changed || object4 == Composer.Companion.a) {
                        object3 = new TaggedLambda(14, this.viewModel, this.onBack);
                        composer.updateRememberedValue(object3);
                    } else {
                        object3 = object4;
                    }
                    LazyDslKt.a(modifier, null, null, null, null, null, false, null, (Function1)object3, composer, 6, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kinds 0 and 2 pass updateChangedFlags(1) as the flags, with the callback ahead of
            // the view model in the call.
            case 0: {
                Composer composer = (Composer)object;
                AppealScreenKt.AppealScreen(RecomposeScopeImplKt.updateChangedFlags(1), (Composer)composer, this.onBack, this.viewModel);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)object;
                CardsBottomSheetKt.CardsBottomSheet(RecomposeScopeImplKt.updateChangedFlags(1), (Composer)composer, this.onBack, this.viewModel);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 1 constructor: it takes the view model first and has no int parameter, which tells it
     * apart from the other two.
     */
    public AppealContentLambda(AppealViewModel appealViewModel, Function0 function0) {
        this.kind = 1;
        this.viewModel = appealViewModel;
        this.onBack = function0;
    }

    /**
     * Kind 2 constructor: same order as kind 1, plus an int that is not stored.
     */
    public AppealContentLambda(AppealViewModel appealViewModel, Function0 function0, int n) {
        this.kind = 2;
        this.viewModel = appealViewModel;
        this.onBack = function0;
    }
}
