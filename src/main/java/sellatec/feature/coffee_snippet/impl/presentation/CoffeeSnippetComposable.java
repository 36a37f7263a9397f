/*
 * Replays CoffeeCups with the stored count and total whenever Compose invokes this two-argument
 * callback. The changed mask always comes from updateChangedFlags(1), so the incoming changedFlags
 * value has no effect.
 */
package sellatec.feature.coffee_snippet.impl.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoffeeSnippetComposable implements Function2 {
    public final int count;
    public final int total;
    public CoffeeSnippetComposable(int count, int total, int i3) {
        this.count = count;
        this.total = total;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        CoffeeSnippetKt.CoffeeCups(this.count, this.total, (Composer) composer, changed);
        return Unit.INSTANCE;
    }
}
