/*
 * Zero-argument callback that asks the captured PromoViewModel for an instant refresh and returns
 * Unit.
 */
package sellatec.feature_promo_impl.presentation.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PromoRefreshAction implements Function0 {
    public final int kind;
    public final PromoViewModel model;

    public PromoRefreshAction(PromoViewModel promoViewModel, int kind) {
        this.kind = kind;
        this.model = promoViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches call doInstantRefresh, so kind does not change behaviour; a null model
        // throws NullPointerException here.
        switch (this.kind) {
            case 0:
                this.model.doInstantRefresh();
                break;
            default:
                this.model.doInstantRefresh();
                break;
        }
        return Unit.INSTANCE;
    }
}
