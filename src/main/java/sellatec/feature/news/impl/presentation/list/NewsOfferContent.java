/*
 * Composable body shared by two loading placeholders. invoke casts its first argument to the
 * Composer, then draws the news item shimmer when kind is 0 and the partners offer shimmer
 * otherwise, each with the stored modifier and gradient.
 */
package sellatec.feature.news.impl.presentation.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.LinearGradient;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sellatec.feature.partners_impl.presentation.common.PartnersOfferKt;

public final class NewsOfferContent implements Function2 {
    /**
     * Any nonzero value, negative ones included, selects the partners shimmer.
     */
    public final int kind;
    public final Modifier modifier;
    public final LinearGradient gradient;

    public NewsOfferContent(Modifier modifier, LinearGradient gradient, int i, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.gradient = gradient;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The kind selects which composable this shared lambda renders.
        switch (this.kind) {
            case 0:
                {
                    // The same flag value is used on both branches, and the second invoke argument
                    // is not consulted.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                    NewsItemKt.NewsItemShimmer(this.modifier, this.gradient, composer, flags);
                    break;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                    PartnersOfferKt.PartnersOfferShimmer(this.modifier, this.gradient, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
