/*
 * A click callback that first logs an analytics event through the view model's app events and then
 * runs the wrapped onClick. The index picks the event: 0 logs the promo step 1 marking, and any
 * other value logs the partners step 3 marking.
 */
package ru.sellatec.b2c.ui.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent;
import sellatec.feature.app_events.api.domain.analytics.PartnersMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.PromoMarkingKt;
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent;

public final class LogAnalyticsThenInvoke implements Function0 {
    public final int $index;
    public final Function0 $onClick;
    public final MainViewModel $viewModel;

    public LogAnalyticsThenInvoke(MainViewModel model, Function0 onClick, int index) {
        this.$index = index;
        this.$viewModel = model;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch (this.$index) {
            case 0:
                // Logging runs before onClick, so an exception thrown by onClick cannot stop the
                // event from being emitted.
                this.$viewModel.getAppEvents().emitEvent(new LogAnalyticsEvent((AnalyticsEvent) PromoMarkingKt.getPromoStep1().getValue()));
                this.$onClick.invoke();
                return Unit.INSTANCE;
            default:
                this.$viewModel.getAppEvents().emitEvent(new LogAnalyticsEvent((AnalyticsEvent) PartnersMarkingKt.getPartnersStep3().getValue()));
                this.$onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
