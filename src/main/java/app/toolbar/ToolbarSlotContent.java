/*
 * Acts as one restart body for two toolbar composables, and the constructor used decides which
 * one. The ComposableLambdaImpl/Function3 constructor sets kind 0 for SimpleToolbarWithSlots, and
 * the two-Function0 constructor sets kind 1 for SimpleToolbarWithButtons. Both store their slots
 * in the untyped slotOne and slotTwo fields.
 */
package app.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import sellatec.core.common.presentation.toolbar.SimpleToolbarKt;

public final class ToolbarSlotContent implements Function2<Composer, Integer, Unit> {
    // Selects which toolbar composable this restart lambda re-invokes.
    public final int kind;
    public final int $changed;
    public final String label;
    public final long color;
    public final Function slotOne;
    public final Function slotTwo;

    public ToolbarSlotContent(String label, long color, ComposableLambdaImpl slotOne, Function3 slotTwo, int $changed) {
        this.kind = 0;
        this.label = label;
        this.color = color;
        this.slotOne = slotOne;
        this.slotTwo = slotTwo;
        this.$changed = $changed;
    }

    public ToolbarSlotContent(String label, int changed, Function0<Unit> slotOne, long color, Function0<Unit> slotTwo, int $default) {
        this.kind = 1;
        this.label = label;
        $changed = changed;
        this.slotOne = slotOne;
        this.color = color;
        this.slotTwo = slotTwo;
    }

    @Override
    public Unit invoke(Composer composer, Integer __composable) {
        // The casts below hold because kind is final and set only by the constructors: a kind 0
        // instance holds a ComposableLambdaImpl and a Function3, and a kind 1 instance holds two
        // Function0 values.
        switch (kind) {
            case 0:
                SimpleToolbarKt.SimpleToolbarWithSlots(label, color, (ComposableLambdaImpl) slotOne, (Function3) slotTwo, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                break;
            default:
                // For kind 1, the stored $changed goes in as a plain argument after label, and the
                // changed-flags word is built from 1 alone.
                SimpleToolbarKt.SimpleToolbarWithButtons(label, $changed, (Function0<Unit>) slotOne, color, (Function0<Unit>) slotTwo, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }

        return Unit.INSTANCE;
    }
}
