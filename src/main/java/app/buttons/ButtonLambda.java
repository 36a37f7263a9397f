/*
 * Forwards a stored modifier, selected flag and click callback to one of two composables each time
 * it is invoked with a composer and an Integer. The fields are set once in the constructor and
 * never change, so every invoke repeats the same call and returns Unit.INSTANCE.
 */
package app.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sellatec.core.common.presentation.FavoritePlateKt;
import sellatec.core.common.presentation.buttons.list.ListButtonKt;

public final class ButtonLambda implements Function2 {
    // selects which composable this instance forwards to
    public final int kind;
    public final Modifier modifier;
    public final boolean selected;
    public final Function0 onClick;
    /**
     * flag is not stored; only kind decides the target.
     */
    public ButtonLambda(Modifier modifier, boolean selected, Function0 onClick, int flag, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onClick = onClick;
        this.selected = selected;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast throws ClassCastException before any branch runs if the first argument is not a
        // Composer.
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            default:
                ((Integer)changedArg).getClass();
                // Any kind other than 0, such as 1 or -5, lands here, and FavoritePlate takes
                // selected before onClick.
                FavoritePlateKt.FavoritePlate(this.modifier, this.selected, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 0:
                ((Integer)changedArg).getClass();
                // ListButton takes onClick before selected, the reverse of FavoritePlate, so the
                // fields are passed in a different order here.
                ListButtonKt.ListButton(this.modifier, this.onClick, this.selected, composer, RecomposeScopeImplKt.updateChangedFlags(3511));
                break;
        }
        return Unit.INSTANCE;
    }
}
