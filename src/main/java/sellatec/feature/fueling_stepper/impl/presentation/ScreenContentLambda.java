/*
 * Two-argument Kotlin function that draws a title composable with a stored modifier and title
 * string. The stored kind decides which title composable is drawn, and invoke always returns Unit.
 */
package sellatec.feature.fueling_stepper.impl.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sellatec.feature.menu.impl.presentation.MenuScreenKt;

public final class ScreenContentLambda implements Function2 {
    public final String title;
    public final Modifier modifier;
    /**
     * Branch selector for invoke: 0 draws FuelingProgressTitle, and any other value draws
     * MenuScreenTitle.
     */
    public final int kind;

    /**
     * Only the modifier, the title string and n2, stored as kind, are kept. The int n is not
     * stored.
     */
    public ScreenContentLambda(Modifier modifier, int n, String str, int n2) {
        this.kind = n2;
        this.modifier = modifier;
        this.title = str;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            default: {
                Composer composer = (Composer)object;
                // The flags argument of the title comes from updateChangedFlags(1), not from
                // object2, which invoke does not read.
                int n = RecomposeScopeImplKt.updateChangedFlags(1);
                MenuScreenKt.MenuScreenTitle(this.modifier, this.title, composer, n);
                return Unit.INSTANCE;
            }
            // Case 0 is empty and leaves the switch, so kind 0 runs the code after it. Every other
            // kind returns from the default branch.
            case 0: 
        }
        Composer composer = (Composer)object;
        int n = RecomposeScopeImplKt.updateChangedFlags(1);
        FuelingProgressKt.FuelingProgressTitle(this.modifier, this.title, composer, n);
        return Unit.INSTANCE;
    }
}
