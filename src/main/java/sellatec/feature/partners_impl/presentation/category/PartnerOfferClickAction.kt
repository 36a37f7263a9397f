/*
 * Runs when a partner offer is tapped: it logs a selected-item analytics event for the partners
 * category screen through the view model's event source, then passes the offer's id and title to
 * the supplied callback. Being a () -> Unit, it can be handed straight to a click modifier.
 */
package sellatec.feature.partners_impl.presentation.category

import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.Actions
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking
import sellatec.feature.app_events.api.domain.models.analytics.Parameters
import sellatec.feature.app_events.api.domain.models.analytics.Screens
import sellatec.feature.partners_impl.presentation.common.PartnersOfferItemData

internal class PartnerOfferClickAction(
	private val viewModel: PartnersCategoryViewModel,
	private val offerItem: PartnersOfferItemData,
	private val onClick: (String, String) -> Unit
) : () -> Unit {
	override fun invoke() {
		val id = offerItem.id
		val name = offerItem.title

		viewModel.appEventsDataSource.emitEvent(
			event = LogAnalyticsEvent(
				AnalyticsEvent(
					EventMarking.Partners,
					Screens.PartnersCategory,
					Actions.SelectedItem,
					listOf(
						Parameters.CardNumber,
						Parameters.PartnerId(id),
						Parameters.PartnerName(name),
						Parameters.ItemType("Партнер")
					)
				)
			)
		)

		// Called only after the event is emitted, so the callback always follows the logging.
		onClick(id, name)
	}
}
