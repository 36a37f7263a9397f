package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.mapSuccess
import sellatec.core.network.api.user.request.RegisterCheckBody
import sellatec.feature.cards.api.domain.models.RegisterCheck

/** Проверка возможности регистрации карты пользователя. */
internal suspend fun FlowCollector<ApiResult<RegisterCheck>>.cardRegisterCheckFlow(
    repository: CardRepositoryImpl,
    cardId: String,
    phone: String,
) {
    // Collectors get Loading first, then this single result.
    emit(ApiResult.Loading())
    // A success always becomes RegisterCheck.Available carrying cardStatus and personEntityId;
    // this flow builds no other RegisterCheck variant.
    val cardConfirmResponse =
        repository.userApi
            .checkCardRegister(RegisterCheckBody(cardId, phone))
            .mapSuccess { response ->
                RegisterCheck.Available(status = response.cardStatus, personEntityId = response.personEntityId)
            }

    emit(cardConfirmResponse)
}
