/*
 * Handles a tap that moves the coupons pager to a page and logs it. It sends an analytics event
 * through the view model's app-events source, then launches a coroutine in the given scope that
 * scrolls the pager. Kind 0 logs the step-1 marker and scrolls to page 0. Any other kind logs the
 * step-2 marker and scrolls to page 1.
 */
package sellatec.feature.coupons_impl.presentation;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import sellatec.feature.app_events.api.domain.analytics.CouponsMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent;

public final class CouponsPagerAnalyticsAction implements Function0<Unit> {
    public final CouponsViewModel viewModel;
    public final CoroutineScope coroutineScope;
    public final PagerState pagerState;
    public final int kind;

    public CouponsPagerAnalyticsAction(CouponsViewModel couponsViewModel, CoroutineScope coroutineScope, PagerState pagerState, int kind) {
        this.kind = kind;
        this.viewModel = couponsViewModel;
        this.coroutineScope = coroutineScope;
        this.pagerState = pagerState;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                // The event is sent before the scroll starts. The scroll runs asynchronously, so
                // invoke returns before the pager reaches the page.
                this.viewModel.getAppEventsDataSource().sendEvent(new LogAnalyticsEvent(CouponsMarkingKt.getCouponsStep1().getValue()));
                // scrollToPage jumps without animation, and the offset fraction 0f lands on the
                // start of the page.
                BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> this.pagerState.scrollToPage(0, 0f, c));
                break;
            default:
                this.viewModel.getAppEventsDataSource().sendEvent(new LogAnalyticsEvent(CouponsMarkingKt.getCouponsStep2().getValue()));
                // Same sequence as kind 0, but the target is page 1, the second page.
                BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> this.pagerState.scrollToPage(1, 0f, c));
                break;
        }
        return Unit.INSTANCE;
    }
}
