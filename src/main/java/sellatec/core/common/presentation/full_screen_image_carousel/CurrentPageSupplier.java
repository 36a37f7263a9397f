package sellatec.core.common.presentation.full_screen_image_carousel;

import androidx.compose.foundation.pager.PagerState;

/**
 * Reads pagerState.getCurrentPage() on every invocation, so callers get the current value rather than a copy
 * taken at construction. Both kinds read the same value.
 */
public final class CurrentPageSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PagerState pagerState;

    public CurrentPageSupplier(final PagerState pagerState, final int kind) {
        this.kind = kind;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        int page;
        switch (kind) {
            case 0:
                page = pagerState.getCurrentPage();
                break;
            default:
                page = pagerState.getCurrentPage();
                break;
        }
        return page;
    }
}
