/*
 * Redraws a promotion's period text in Compose. invoke passes the period captured at construction
 * to PromoPeriodText, with change flags built from the constant 1 rather than from the second
 * argument, which is only cast to Integer.
 */
package sellatec.feature_promo_impl.presentation.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PromotionPeriodContent implements Function2 {
    public final PromoItemData.PromotionPeriod period;

    public PromotionPeriodContent(PromoItemData.PromotionPeriod promotionPeriod, int changed) {
        this.period = promotionPeriod;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PromoDetailsScreenKt.PromoPeriodText(this.period, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
