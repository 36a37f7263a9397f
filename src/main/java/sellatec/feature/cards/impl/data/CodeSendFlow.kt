/*
 * Asks the cards API to send a code for the given auth id and reports to the collector first
 * Loading, then the mapped result.
 */
package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.network.api.cards.models.request.CodeSendBody
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.feature.cards.api.domain.models.CodeSend

/** Отправка кода. */
internal suspend fun FlowCollector<ApiResult<CodeSend>>.codeSendFlow(
    repository: CardRepositoryImpl,
    authId: String,
) {
    emit(ApiResult.Loading())
    // Only the code lifetime is kept; Loading always precedes this single result.
    @Suppress("UNCHECKED_CAST")
    val sendCodeResponse =
        repository.cardsApi
            .sendCode(CodeSendBody(authId))
            .toApiResult(ResponseMapper(ResponseMapper.CODE_SEND)) as ApiResult<CodeSend>

    // The unchecked cast assumes the CODE_SEND mapper yields CodeSend data, and nothing is written
    // to storage before this result goes out.
    emit(sendCodeResponse)
}
