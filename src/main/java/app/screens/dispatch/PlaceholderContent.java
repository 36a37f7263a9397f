/*
 * Restart callback for a set of composables that each take only a Modifier besides the composer
 * and flags: index picks which one to call, and invoke passes it the held modifier, the given
 * Composer and a fixed flag value run through updateChangedFlags. Every branch returns Unit.
 */
package app.screens.dispatch;

import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sellatec.core.common.presentation.NoDataPlaceholderKt;
import sellatec.feature.map.presentation.common.SearchNoResultsKt;
import sellatec.feature.news.impl.presentation.list.NewsLoadingKt;
import sellatec.feature.partners_impl.presentation.common.PartnersOfferKt;
import sellatec.feature.partners_impl.presentation.services_snippet.ServicesSnippetShimmerKt;
import sellatec.feature.settings.impl.presentation.SettingsScreenKt;

public final class PlaceholderContent implements Function2 {
    /**
     * Values 0 to 6 each pick one composable; any other value, negative or 7 and above, calls
     * SettingsLoadingContent.
     */
    public final int index;
    public final Modifier modifier;

    public PlaceholderContent(Modifier modifier, int flags, int index) {
        this.index = index;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.index) {
            case 0:
                // Each branch throws NullPointerException if the second argument is null and
                // otherwise ignores it; a composer that is not a Composer throws
                // ClassCastException.
                changed.getClass();
                // Index 0 calls SearchNoResults.
                SearchNoResultsKt.SearchNoResults(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                changed.getClass();
                // Index 1 calls PullRefreshIndicatorKt.a and passes 385 rather than the 1 or 7
                // used by the other branches.
                PullRefreshIndicatorKt.a(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 2:
                changed.getClass();
                // Index 2 calls NoDataPlaceholder.
                NoDataPlaceholderKt.NoDataPlaceholder(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 3:
                changed.getClass();
                // Index 3 calls NewsLoading.
                NewsLoadingKt.NewsLoading(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 4:
                changed.getClass();
                // Index 4 calls PartnersOfferEmpty, with flag value 1 like index 0.
                PartnersOfferKt.PartnersOfferEmpty(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                changed.getClass();
                // Index 5 calls PartnersOfferLoading.
                PartnersOfferKt.PartnersOfferLoading(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 6:
                changed.getClass();
                // Index 6 calls ServicesSnippetShimmer.
                ServicesSnippetShimmerKt.ServicesSnippetShimmer(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                changed.getClass();
                // Every remaining index lands here and calls SettingsLoadingContent.
                SettingsScreenKt.SettingsLoadingContent(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
