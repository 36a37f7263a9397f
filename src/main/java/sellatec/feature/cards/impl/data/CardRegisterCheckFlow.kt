package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.user.request.RegisterCheckBody
import sellatec.feature.cards.api.domain.models.RegisterCheck

/** Проверка возможности регистрации карты пользователя. */
internal suspend fun FlowCollector<ApiResult<RegisterCheck>>.cardRegisterCheckFlow(
    repository: CardRepositoryImpl,
    cardNumber: String,
    authId: String,
) {
    // Collectors get Loading first, then this single result.
    emit(ApiResult.Loading())
    // The REGISTER_CHECK mapping keeps the server's response type and the data it carries.
    @Suppress("UNCHECKED_CAST")
    val cardConfirmResponse =
        repository.userApi
            .checkCardRegister(RegisterCheckBody(cardNumber, authId))
            .toApiResult(ResponseMapper(ResponseMapper.REGISTER_CHECK)) as ApiResult<RegisterCheck>

    emit(cardConfirmResponse)
}
