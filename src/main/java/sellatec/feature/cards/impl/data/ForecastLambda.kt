package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import app.db.callbacks.TaggedLambda
import sellatec.core.network.api.cards.models.request.CardForecastBody
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.feature.cards.api.domain.models.CardForecast

class ForecastLambda(private val repository: CardRepositoryImpl) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<CardForecast>>) {
        // The card number is read before Loading is emitted, so a failure here means no Loading is
        // sent.
        val cardNumber = repository.getShortCurrentCard()

        collector.emit(ApiResult.Loading(null, null))
        val sessionId = repository.dataStoreSource.readUserSessionId()
        // first() takes only the stored card id at this moment and ignores later changes.
        val cardId = repository.dataStoreSource.readCardId().first()
        // The response is mapped together with the card number read above.
        collector.emit(
            repository.cardsApi.getCardForecast(
                CardForecastBody(
                    sessionId = sessionId,
                    cardId = cardId,
                )
            ).toApiResult(TaggedLambda(12, repository, cardNumber))
        )
    }
}
