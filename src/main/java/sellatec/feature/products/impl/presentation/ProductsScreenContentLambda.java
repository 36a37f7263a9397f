/*
 * Holds the arguments of a ProductsScreen call, including its change and default masks, so invoke
 * can repeat that same call later against whichever Composer it is given.
 */
package sellatec.feature.products.impl.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductsScreenContentLambda implements Function2 {
    public final int $changed;
    public final int $default;
    public final int $mode;
    public final Function0 onBack;
    public final Function1 onSelect;
    public final Function2 screenContent;
    public final ProductsViewModel viewModel;

    public ProductsScreenContentLambda(int mode, Function1 onSelect, Function2 screenContent, Function0<Unit> onBack, ProductsViewModel productsViewModel, int changed, int i3) {
        this.$mode = mode;
        this.onSelect = onSelect;
        this.screenContent = screenContent;
        this.onBack = onBack;
        this.viewModel = productsViewModel;
        this.$changed = changed;
        this.$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing with 1 sets the lowest bit of the stored mask before updateChangedFlags adjusts
        // it; for example, a stored 6 becomes 7. The Integer argument is ignored.
        int iA = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // $default passes through unchanged, so the parameters that used their defaults in the
        // first call fall back to them again.
        ProductsScreenKt.ProductsScreen(this.$mode, this.onSelect, this.screenContent, this.onBack, this.viewModel, composer, iA, this.$default);
        return Unit.INSTANCE;
    }
}
