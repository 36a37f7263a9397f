/*
 * Wraps the EmptyPlaceholder composable as a two-argument function that, given a Composer, draws
 * the placeholder with the stored modifier.
 */
package sellatec.feature.favorites_impl.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FavoritesEmptyPlaceholderContent implements Function2 {
    public final Modifier modifier;

    public FavoritesEmptyPlaceholderContent(Modifier modifier, int i) {
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The incoming int is cast but ignored, and updateChangedFlags(7) supplies the flags
        // instead. The constructor's int is never kept.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        EmptyPlaceholderKt.EmptyPlaceholder(this.modifier, composer, changed);
        return unit;
    }
}
