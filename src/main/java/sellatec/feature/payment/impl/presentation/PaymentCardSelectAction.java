/*
 * Click callback for the payment screen. Depending on type, it either applies a chosen payment
 * card type on the view model, or sends a fueling analytics event and then runs an action supplied
 * by the caller. payload is typed per branch, so whoever creates the callback must pair each type
 * with a matching payload.
 */
package sellatec.feature.payment.impl.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sellatec.feature.app_events.api.domain.analytics.FuelingMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent;
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent;

/**
 * Лямбды, которые выставляют выбранный способ оплаты
 * ({@link PaymentViewModel#selectPaymentType(PaymentCardType)}) либо логируют событие аналитики
 * и вызывают переданное действие.
 */
public final class PaymentCardSelectAction implements Function0<Unit> {

	public final int type;
	public final PaymentViewModel viewModel;
	public final Object payload;

	public PaymentCardSelectAction(final PaymentViewModel viewModel, final Object payload, final int type) {
		this.type = type;
		this.viewModel = viewModel;
		this.payload = payload;
	}

	@Override
	public Unit invoke() {
		switch (this.type) {
			// Types 0 and 1 both cast payload to PaymentCardType and select it. A payload of any
			// other type throws ClassCastException here.
			case 0: {
				final PaymentCardType chosenType = (PaymentCardType) this.payload;
				this.viewModel.selectPaymentType(chosenType);
				break;
			}
			case 1: {
				final PaymentCardType chosenType = (PaymentCardType) this.payload;
				this.viewModel.selectPaymentType(chosenType);
				break;
			}
			default: {
				final Function0<Unit> onSelectPaymentKind = (Function0<Unit>) this.payload;
				// The analytics event is sent before the callback runs, so it is logged even if
				// onSelectPaymentKind then throws.
				this.viewModel.getAppEventsDataSource().sendEvent(new LogAnalyticsEvent((AnalyticsEvent) FuelingMarkingKt
						.getFuelingStep11().getValue()));
				onSelectPaymentKind.invoke();
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
