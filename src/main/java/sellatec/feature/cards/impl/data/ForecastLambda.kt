/*
 * Requests the burning-points forecast for the stored card and emits Loading followed by the
 * mapped ApiResult. Session and card ids come from the data store. When the mapping runs, each
 * burning point becomes a BurningPoints entry with the short card number, formatted points and
 * date, and a capitalized month name.
 */
package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import java.text.SimpleDateFormat
import java.util.Locale
import sellatec.core.common.utils.formatCardPoints
import sellatec.core.common.utils.formatDate
import sellatec.core.common.utils.getRussianLocale
import sellatec.core.network.api.cards.models.request.CardForecastBody
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.feature.cards.api.domain.models.BurningPoints
import sellatec.feature.cards.api.domain.models.CardForecast

internal class ForecastLambda(private val repository: CardRepositoryImpl) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<CardForecast>>) {
        val cardNumber = repository.getShortCurrentCard()

        collector.emit(ApiResult.Loading(null, null))
        val sessionId = repository.dataStoreSource.readUserSessionId()
        // first() suspends until the data store yields a card id and then stops collecting.
        val cardId = repository.dataStoreSource.readCardId().first()
        collector.emit(
            repository.cardsApi.getCardForecast(
                CardForecastBody(
                    sessionId = sessionId,
                    cardId = cardId,
                )
            ).toApiResult {
                val context = repository.context
                CardForecast(
                    burningPoints.map { burningPoint ->
                        // LLLL is the standalone month name; only its first letter is upper-cased.
                        val parsedDate: Any = runCatching {
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", getRussianLocale()).parse(burningPoint.date)
                        }.getOrElse { "error" }
                        val monthName = (parsedDate as? java.util.Date)
                            ?.let { date -> SimpleDateFormat("LLLL", getRussianLocale()).format(date) }
                            .orEmpty()
                            .replaceFirstChar { it.uppercase(Locale.ROOT) }
                        // The card number read once before the request is shared by every entry.
                        BurningPoints(cardNumber, context.formatCardPoints("", burningPoint.points), formatDate(burningPoint.date), monthName)
                    },
                    context.formatCardPoints("", burningSoon)
                )
            }
        )
    }
}
