package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.network.api.cards.models.request.CodeVerifyBody
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.mapSuccess
import sellatec.feature.cards.api.domain.models.CodeVerify

/** Проверка кода. */
internal suspend fun FlowCollector<ApiResult<CodeVerify>>.codeVerifyFlow(
    repository: CardRepositoryImpl,
    phone: String,
    code: String,
) {
    emit(ApiResult.Loading())
    // The response body is not read: any success yields an empty sessionToken, isError false and
    // no message, so callers get no token here.
    val verifyCodeResponse =
        repository.cardsApi
            .verifyCode(CodeVerifyBody(phone, code))
            .mapSuccess { r ->
                CodeVerify(
                    sessionToken = "",
                    isError = false,
                    message = null,
                )
            }

    emit(verifyCodeResponse)
}
