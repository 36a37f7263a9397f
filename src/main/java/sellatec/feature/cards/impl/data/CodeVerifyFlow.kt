/*
 * Checks a code entered for an auth id through the cards API, emitting Loading and then the mapped
 * result, with nothing stored.
 */
package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.network.api.cards.models.request.CodeVerifyBody
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.feature.cards.api.domain.models.CodeVerify

/** Проверка кода. */
internal suspend fun FlowCollector<ApiResult<CodeVerify>>.codeVerifyFlow(
    repository: CardRepositoryImpl,
    authId: String,
    code: String,
) {
    emit(ApiResult.Loading())
    // A success carries the confirmed auth id.
    @Suppress("UNCHECKED_CAST")
    val verifyCodeResponse =
        repository.cardsApi
            .verifyCode(CodeVerifyBody(authId, code))
            .toApiResult(ResponseMapper(ResponseMapper.CODE_VERIFY)) as ApiResult<CodeVerify>

    // The unchecked cast assumes the CODE_VERIFY mapper yields CodeVerify data.
    emit(verifyCodeResponse)
}
