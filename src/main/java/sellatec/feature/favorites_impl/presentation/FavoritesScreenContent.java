/*
 * Holds the arguments of one FavoritesScreen call (back handler, top bar, content slot, item click
 * callback and view model) and replays that call each time it is invoked with a Composer.
 */
package sellatec.feature.favorites_impl.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FavoritesScreenContent implements Function2 {
    public final Function2 content;
    public final Function0 onBack;
    public final Function1 onItemClick;
    public final Function2 topBar;
    public final FavoritesViewModel viewModel;

    public FavoritesScreenContent(Function0 onBack, Function2 topBar, Function2 content, Function1 onItemClick, FavoritesViewModel favoritesViewModel, int i) {
        this.onBack = onBack;
        this.topBar = topBar;
        this.content = content;
        this.onItemClick = onItemClick;
        this.viewModel = favoritesViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The int argument is discarded after the cast, and the flags passed on are
        // updateChangedFlags(1). The trailing 0 goes to FavoritesScreen unchanged, and the
        // constructor's int parameter is never stored.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        FavoritesScreenKt.FavoritesScreen(this.onBack, this.topBar, this.content, this.onItemClick, this.viewModel, composer, changed, 0);
        return unit;
    }
}
