package sellatec.feature.card_widget.api.domain

import sellatec.core.common.api.models.CardWidgetStatus

/**
 * Source of the status shown by the card widget. It suspends, so call it from a coroutine.
 */
interface CardWidgetRepository {
    suspend fun fetchStatus(): CardWidgetStatus
}
