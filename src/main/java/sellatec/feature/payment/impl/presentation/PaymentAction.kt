/*
 * Runs one numbered payment-screen action against PaymentViewModel, chosen by actionId when the
 * instance is invoked. Branch 0 logs two analytics events and then starts a card or SBP payment on
 * the IO dispatcher. Branch 1 confirms the selected bank card for the current order. The other
 * branches hide loading, clear a uiState flag, start payment by URL or hand off to
 * handlePaymentStep. Every branch reads uiState at call time, so the same action can behave
 * differently on each invocation.
 */
package sellatec.feature.payment.impl.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.Actions
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking
import sellatec.feature.app_events.api.domain.models.analytics.Parameters
import sellatec.feature.app_events.api.domain.models.analytics.PaymentType
import sellatec.feature.app_events.api.domain.models.analytics.Screens

internal class PaymentAction(
    val viewModel: PaymentViewModel,
    val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when(actionId) {
            0 -> {
                with(viewModel) {
                    // A null selection ends the action before any event is logged or any payment
                    // is launched.
                    val cardTypeSelected = uiState.value.paymentCardTypeSelected ?: return
                    // Maps the UI card type to the analytics pay type, so Default is logged as
                    // Card and Sbp as Sbp.
                    val paymentType = when (uiState.value.paymentCardTypeSelected!!) {
                        PaymentCardType.Default -> PaymentType.Card
                        PaymentCardType.Sbp -> PaymentType.Sbp
                    }

                    appEventsDataSource.emitEvent(
                        LogAnalyticsEvent(
                            AnalyticsEvent(
                                eventMarking = EventMarking.Fueling,
                                screen = Screens.PaymentFuel,
                                action = Actions.ClickButton,
                                parameters = listOf(
                                    Parameters.ButtonName("Оплатить"),
                                    Parameters.PayType(paymentType),
                                    Parameters.CardNumber
                                )
                            )
                        )
                    )

                    // The order-formed event is emitted right after the click event, so both carry
                    // the same pay type.
                    appEventsDataSource.emitEvent(
                        LogAnalyticsEvent(
                            AnalyticsEvent(
                                eventMarking = EventMarking.FuelingOrderFormed,
                                screen = Screens.PaymentFuel,
                                action = Actions.Event,
                                parameters = listOf(
                                    Parameters.Event("Формирование заказа завершено"),
                                    Parameters.PayType(paymentType),
                                    Parameters.CardNumber
                                )
                            )
                        )
                    )

                    // Both payments run in viewModelScope, so they stop when the view model is
                    // cleared.
                    when (cardTypeSelected) {
                        PaymentCardType.Default -> viewModelScope.launch(dispatchersProvider.ioDispatcher) {
                            payBankCardFlow()
                        }
                        PaymentCardType.Sbp -> viewModelScope.launch(dispatchersProvider.ioDispatcher) {
                            paySbp()
                        }
                    }
                }
            }
            1 -> {
                // Loading is hidden first, so it goes away even if the checks below return early.
                viewModel.hideLoading()
                val orderId = viewModel.orderData.orderId
                if (orderId == null) return
                // Takes the first selected bank card. If no card is selected, nothing is
                // confirmed.
                val bankItem = viewModel.uiState.value.bankCardItems.find {
                    it.isSelected
                } ?: return
                viewModel.viewModelScope.launch(viewModel.dispatchersProvider.ioDispatcher) {
                    ConfirmBankCardItemAction(viewModel, orderId, bankItem)()
                }
            }
            2 -> viewModel.handlePaymentStep()
            3 -> viewModel.handlePaymentStep()
            4 -> {
                viewModel.uiState.value = viewModel.uiState.value.copy(confirmedExit = false)
            }
            5 -> viewModel.hideLoading()
            6 -> viewModel.startPayByUrl()
            7 -> {
                viewModel.uiState.value = viewModel.uiState.value.copy(sbpBottomSheetVisible = false)
            }
            8 -> viewModel.handlePaymentStep()
            else -> viewModel.handlePaymentStep()
        }
    }
}
