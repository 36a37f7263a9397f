/*
 * Captures the full argument list of a PaginateLazyColumn call and issues that call again when
 * invoked with a Composer. The list covers the list state, layout settings, fling behaviour,
 * pagination settings and the load-more and item callbacks. Every stored field is forwarded in
 * constructor order with a default mask of 0, so the callee uses each one as given instead of its
 * own default.
 */
package sellatec.core.common.presentation.lists;

import androidx.compose.foundation.gestures.FlingBehavior;

public final class PaginatedLazyColumnContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final androidx.compose.foundation.layout.PaddingValues contentPadding;
    public final androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement;
    public final androidx.compose.ui.Alignment.Horizontal horizontalAlignment;
    public final FlingBehavior flingBehavior;
    public final boolean enabled;
    /**
     * Forwarded unchanged; this class neither checks nor clamps it, so any range rule belongs to
     * PaginateLazyColumn.
     */
    public final int threshold;
    public final boolean paginating;
    public final kotlin.jvm.functions.Function0 onLoadMore;
    /**
     * Kept as a Function1 and forwarded as such; this class never calls it itself.
     */
    public final kotlin.jvm.functions.Function1 itemContent;
    public PaginatedLazyColumnContent(
             androidx.compose.ui.Modifier modifier,
             androidx.compose.foundation.lazy.LazyListState listState,
             androidx.compose.foundation.layout.PaddingValues contentPadding,
             androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
             androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
             FlingBehavior flingBehavior, boolean enabled, int threshold, boolean paginating,
             kotlin.jvm.functions.Function0 onLoadMore,
             kotlin.jvm.functions.Function1 itemContent, int changed) {
        this.listState = listState;
        this.contentPadding = contentPadding;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.flingBehavior = flingBehavior;
        this.enabled = enabled;
        this.threshold = threshold;
        this.paginating = paginating;
        this.onLoadMore = onLoadMore;
        this.itemContent = itemContent;
        this.modifier = modifier;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Integer changedBoxed = (Integer) changedArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        changedBoxed.intValue();
        // The change mask is always 1 here, independent of the Int passed to invoke, so each
        // repeat call is flagged the same way.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        PaginateLazyColumnKt.PaginateLazyColumn(this.modifier, this.listState, this.contentPadding, this.verticalArrangement, this.horizontalAlignment, this.flingBehavior, this.enabled, this.threshold, this.paginating, this.onLoadMore, this.itemContent, composer, changed, 0);
        return kotlin.Unit.INSTANCE;
    }
}
