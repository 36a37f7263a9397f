package sellatec.feature.card_widget.api.domain

/**
 * Refreshes the status shown by the card widget. It suspends, so call it from a coroutine.
 */
interface CardWidgetRepository {
    suspend fun updateMainCardData()
}
