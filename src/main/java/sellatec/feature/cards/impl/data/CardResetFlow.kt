package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.user.request.CardResetBody
import sellatec.feature.cards.api.domain.models.CardReset

/** Сброс карты. */
internal suspend fun FlowCollector<ApiResult<CardReset>>.cardResetFlow(
    repository: CardRepositoryImpl,
    authId: String,
    cardId: String,
) {
    emit(ApiResult.Loading())
    // Only the success payload is converted; nothing is stored, and the result follows Loading.
    @Suppress("UNCHECKED_CAST")
    val cardResetResponse =
        repository.userApi
            .resetCard(CardResetBody(authId, cardId))
            .toApiResult(ResponseMapper(ResponseMapper.CARD_RESET)) as ApiResult<CardReset>

    emit(cardResetResponse)
}
