package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.mapSuccess
import sellatec.core.network.api.user.request.CardResetBody
import sellatec.feature.cards.api.domain.models.CardReset

/** Сброс карты. */
internal suspend fun FlowCollector<ApiResult<CardReset>>.cardResetFlow(
    repository: CardRepositoryImpl,
    cardId: String,
    code: String,
) {
    emit(ApiResult.Loading())
    // Only the success payload is converted, via SessionMapper.toCardReset; nothing is stored, and
    // the result follows Loading.
    val cardResetResponse =
        repository.userApi
            .resetCard(CardResetBody(cardId, code))
            .mapSuccess { r -> SessionMapper.toCardReset(r) }

    emit(cardResetResponse)
}
