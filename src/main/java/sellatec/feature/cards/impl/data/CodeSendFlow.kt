package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.network.api.cards.models.request.CodeSendBody
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.mapSuccess
import sellatec.feature.cards.api.domain.models.CodeSend

/** Отправка кода. */
internal suspend fun FlowCollector<ApiResult<CodeSend>>.codeSendFlow(
    repository: CardRepositoryImpl,
    phone: String,
) {
    emit(ApiResult.Loading())
    // Only the nested request field of the response reaches CardsMapper.toCodeSend; Loading always
    // precedes this single result.
    val sendCodeResponse =
        repository.cardsApi
            .sendCode(CodeSendBody(phone))
            .mapSuccess { r -> CardsMapper.toCodeSend(r.request) }

    emit(sendCodeResponse)
}
