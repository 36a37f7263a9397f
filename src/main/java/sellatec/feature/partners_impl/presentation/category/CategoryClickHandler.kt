/*
 * Wraps a subcategory click callback so that each click first sends a "selected item" analytics
 * event for the partners category screen and then forwards the same title and id unchanged. It
 * implements the (String, String) -> Unit function type, so it can be passed anywhere a plain
 * click lambda with that shape is expected.
 */
package sellatec.feature.partners_impl.presentation.category

import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.Actions
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking
import sellatec.feature.app_events.api.domain.models.analytics.Parameters
import sellatec.feature.app_events.api.domain.models.analytics.Screens

internal class CategoryClickHandler (
    private val viewModel: PartnersCategoryViewModel,
    private val onClick: (title: String, categoryId: String) -> Unit
) : (String, String) -> Unit {

    override operator fun invoke(title: String, categoryId: String) {
        // The Category parameter reads the view model's current screen title at click time, while
        // Item carries the clicked subcategory's own title.
        viewModel.appEventsDataSource.sendEvent(
            LogAnalyticsEvent(
                AnalyticsEvent(
                    EventMarking.Partners,
                    Screens.PartnersCategory,
                    Actions.SelectedItem,
                    listOf(
                        Parameters.CardNumber,
                        Parameters.Category(viewModel.uiState.value.title),
                        Parameters.Item(title),
                        Parameters.ItemType("Подкатегория")
                    )
                )
            )
        )
        // Forwarding happens only after sendEvent returns, so the event is always sent before the
        // wrapped click reaction runs.
        onClick(title, categoryId)
    }
}
