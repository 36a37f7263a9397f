/*
 * Wraps either a CodeField call or a MenuItem call as one (Composer, Int) function, with mode
 * deciding which call invoke makes and how the shared fields are read. The fields value and action
 * are typed loosely because they hold different kinds of object per mode, so each branch casts
 * them back. Nothing checks that mode and field contents agree, so each constructor must set both
 * together.
 */
package sellatec.core.common.presentation.pin;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sellatec.feature.menu.impl.presentation.MenuScreenKt;

/**
 * One recomposition entry serving two composables, chosen by mode. The Modifier constructor sets
 * mode 0 for CodeField, and the String constructor sets mode 1 for MenuItem.
 */
public final class PinInputContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    /**
     * Holds a Modifier in mode 0 and a String in mode 1, and the casts in invoke depend on this.
     */
    public final java.lang.Object value;
    public final int length;
    public final java.lang.String label;
    public final boolean enabled;
    /**
     * Holds a Function2 in mode 0 and a Function0 in mode 1, and is cast back accordingly when the
     * call is made.
     */
    public final Function action;
    public final int flags;
    public PinInputContent(int length, int flags, String label, String value, Function0 action, boolean enabled) {
        this.mode = 1;
        this.label = label;
        this.value = value;
        this.length = length;
        this.flags = flags;
        this.enabled = enabled;
        this.action = action;
    }
    public PinInputContent(
androidx.compose.ui.Modifier modifier, int length, String label, boolean enabled, Function2 action, int changed, int flags) {
        mode = 0;
        this.value = modifier;
        this.length = length;
        this.enabled = enabled;
        this.action = action;
        this.flags = flags;
        this.label = label;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Integer changedBoxed = (Integer) changedArg;
        switch (mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                changedBoxed.intValue();
                // CodeField always receives the fixed mask 7, independent of the stored length and
                // the Int passed to invoke.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                PinInputKt.CodeField((Modifier) (Object) this.value, this.length, this.label, this.enabled, (Function2) this.action, composer, changed, this.flags);
                break;
            default:
                composer = (Composer) composerArg;
                changedBoxed.intValue();
                // In mode 1 the change mask is built from length, which here carries the first
                // constructor argument; for length 4 the value passed to updateChangedFlags is 4 |
                // 1 = 5.
                changed = RecomposeScopeImplKt.updateChangedFlags(length | 1);
                MenuScreenKt.MenuItem(this.label, (String) (Object) this.value, this.enabled, (Function0) this.action, composer, changed, this.flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
