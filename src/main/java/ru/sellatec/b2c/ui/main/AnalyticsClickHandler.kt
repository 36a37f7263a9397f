/*
 * Forwards a click's two String arguments to a callback and logs a "selected item" analytics event
 * for the main screen through the view model's app events. One handler type serves three click
 * sources, chosen by kind: 0 logs a promo, 1 a service, and any other value a partner. The
 * secondary constructor always picks 1. Kind 1 emits the event before calling the callback, while
 * the other kinds call the callback first.
 */
package ru.sellatec.b2c.ui.main

import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.Actions
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking
import sellatec.feature.app_events.api.domain.models.analytics.Parameters
import sellatec.feature.app_events.api.domain.models.analytics.Screens

/**
 * Implements the function type (Any, Any) -> Unit so it can be passed directly as a two-argument
 * listener. Both arguments must be Strings, or the casts in invoke throw ClassCastException before
 * anything runs.
 */
internal class AnalyticsClickHandler(
    val callback: (String, String) -> Unit,
    val viewModel: MainViewModel,
    val kind: Int,
) : (Any, Any) -> Unit {

    constructor(viewModel: MainViewModel, callback: (String, String) -> Unit) : this(
        callback = callback,
        viewModel = viewModel,
        kind = 1,
    )

    override fun invoke(first: Any, second: Any) {
        // The same card-number parameter object goes unchanged into the parameter list of every
        // event.
        val cardNumber = Parameters.CardNumber
        when (kind) {
            0 -> {
                first as String
                second as String
                callback(first, second)
                viewModel.appEvents.emitEvent(
                    LogAnalyticsEvent(
                        event = AnalyticsEvent(
                            eventMarking = EventMarking.Promo,
                            screen = Screens.Main,
                            action = Actions.SelectedItem,
                            parameters = listOf(
                                Parameters.Id(first),
                                Parameters.Item(second),
                                Parameters.ItemType("Акция"),
                                cardNumber,
                            ),
                        ),
                    ),
                )
            }

            // For services only the first argument is logged, as the service name; the second is
            // passed to the callback but not logged.
            1 -> {
                first as String
                second as String
                viewModel.appEvents.emitEvent(
                    LogAnalyticsEvent(
                        event = AnalyticsEvent(
                            eventMarking = EventMarking.Services,
                            screen = Screens.Main,
                            action = Actions.SelectedItem,
                            parameters = listOf(
                                Parameters.ItemType("Сервис"),
                                Parameters.ServiceName(first),
                                cardNumber,
                            ),
                        ),
                    ),
                )
                // The callback runs after the event is emitted, so an exception in the callback
                // would not stop the logging here.
                callback(first, second)
            }

            else -> {
                // Any kind other than 0 or 1 lands here, for example 2 or -1; first is logged as
                // the partner id and second as the partner name.
                first as String
                second as String
                callback(first, second)
                viewModel.appEvents.emitEvent(
                    LogAnalyticsEvent(
                        event = AnalyticsEvent(
                            eventMarking = EventMarking.Partners,
                            screen = Screens.Main,
                            action = Actions.SelectedItem,
                            parameters = listOf(
                                cardNumber,
                                Parameters.PartnerName(second),
                                Parameters.PartnerId(first),
                                Parameters.ItemType("Витрина"),
                            ),
                        ),
                    ),
                )
            }
        }
    }
}
