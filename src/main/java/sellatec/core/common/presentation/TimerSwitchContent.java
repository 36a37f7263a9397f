/*
 * Replays TimerSwitchContentKt.TimerSwitchContent with a captured color and composable content,
 * and the same-named class serves as its restart body.
 */
package sellatec.core.common.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimerSwitchContent implements Function2<Composer, Integer, Unit> {
    public final long color;
    public final ComposableLambdaImpl content;
    public final int $changed;

    public TimerSwitchContent(long color, ComposableLambdaImpl content, int $changed) {
        this.color = color;
        this.content = content;
        this.$changed = $changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        // The ComposableLambdaImpl is cast to Function3 for the call, and $changed | 1 forces the
        // replay to run.
        TimerSwitchContentKt.TimerSwitchContent(this.color, (kotlin.jvm.functions.Function3) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
