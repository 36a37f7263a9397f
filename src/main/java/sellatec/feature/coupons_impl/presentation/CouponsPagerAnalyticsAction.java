package sellatec.feature.coupons_impl.presentation;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import sellatec.feature.app_events.api.domain.analytics.CouponsMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent;
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent;

/**
 * Tab action that logs a step event and then moves the pager inside coroutineScope. Kind 0 logs
 * couponsStep1, and other kinds log couponsStep2.
 */
public final class CouponsPagerAnalyticsAction implements Function0 {
    public final CouponsViewModel viewModel;
    public final CoroutineScope coroutineScope;
    public final PagerState pagerState;
    public final int kind;

    public CouponsPagerAnalyticsAction(CouponsViewModel couponsViewModel, CoroutineScope coroutineScope, PagerState pagerState, int i) {
        this.kind = i;
        this.viewModel = couponsViewModel;
        this.coroutineScope = coroutineScope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Logging happens first, before the pager coroutine is started in coroutineScope.
                this.viewModel.appEvents.send(new LogAnalyticsEvent((AnalyticsEvent)CouponsMarkingKt.couponsStep1.getValue()));
                BuildersKt.d(this.coroutineScope, null, null, new CouponsScreenKt$CouponsScreen$2$3$1$1$1(this.pagerState, null), 3);
                break;
            default:
                this.viewModel.appEvents.send(new LogAnalyticsEvent((AnalyticsEvent)CouponsMarkingKt.couponsStep2.getValue()));
                BuildersKt.d(this.coroutineScope, null, null, new CouponsScreenKt$CouponsScreen$2$3$2$1$1(this.pagerState, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
