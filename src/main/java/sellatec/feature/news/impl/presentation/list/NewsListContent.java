/*
 * Composable body shared by two list screens. invoke casts its first argument to the Composer and
 * draws either the news list, for kind 0, or the promo list, for any other kind, passing the same
 * items, modifier and click callback to each.
 */
package sellatec.feature.news.impl.presentation.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sellatec.feature_promo_impl.presentation.list.PromoListKt;

public final class NewsListContent implements Function2 {
    /**
     * Fixed at construction. Only 0 selects NewsList, so kind 1 and kind 5 both render PromoList.
     */
    public final int kind;
    public final List items;
    public final Modifier modifier;
    public final Function1 onItemClick;

    public NewsListContent(List items, Modifier modifier, Function1 onItemClick, int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.modifier = modifier;
        this.onItemClick = onItemClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The kind selects which composable this shared lambda renders.
        switch (this.kind) {
            case 0:
                {
                    // Both branches compute the same changed-flags value, so the second invoke
                    // argument never changes what is drawn.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                    NewsListKt.NewsList(this.items, this.modifier, this.onItemClick, composer, flags);
                    break;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                    PromoListKt.PromoList(this.items, this.modifier, this.onItemClick, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
