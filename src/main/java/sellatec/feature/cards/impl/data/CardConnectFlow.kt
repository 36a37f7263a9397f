package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.utils.toCountryCode
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.mapSuccess
import sellatec.core.network.api.user.request.AuthCardConnectBody
import sellatec.core.network.api.user.response.AuthCardConnectResponse
import sellatec.feature.cards.api.domain.models.CardConnect

/**
 * Привязка карты пользователя.
 *
 * При ошибке 17 собирает поток карты из репозитория авторизации и обновляет по нему результат.
 * При успешном ответе с непустым идентификатором карты сохраняет его и код страны.
 */
internal suspend fun FlowCollector<ApiResult<CardConnect>>.cardConnectFlow(
    repository: CardRepositoryImpl,
    cardId: String,
    code: String,
    phone: String,
) {
    emit(ApiResult.Loading())
    // Set only by the mapSuccess lambda, so null here means the request did not succeed.
    var cardConnectResponse: AuthCardConnectResponse? = null
    var connectResponse =
        repository.userApi
            .connectCard(AuthCardConnectBody(cardId, code, phone))
            .mapSuccess { r ->
                cardConnectResponse = r
                r.toCardConnect()
            }

    if (cardConnectResponse == null) {
        // For service error 17, each ServiceError from fetchCard replaces the result, the last one
        // winning; otherwise error 17 itself is emitted.
        if ((connectResponse as? ApiResult.ServiceError)?.errorCode == 17) {
            repository
                .checkInAuthRepository
                .fetchCard()
                .collect { fetchCardResponse ->
                    if (fetchCardResponse is ApiResult.ServiceError) {
                        connectResponse =
                            ApiResult.ServiceError(
                                serviceMessage = fetchCardResponse.serviceMessage,
                                errorCode = fetchCardResponse.errorCode,
                            )
                    }
                }
        }
    } else if (cardConnectResponse!!.cardShortInfo.externalId.isNotEmpty()) {
        // With an empty externalId nothing is saved, yet the success is still emitted.
        repository.dataStoreSource.saveCardId(cardConnectResponse!!.cardShortInfo.externalId)
        val countryCodeModel: CountryCode = toCountryCode(cardConnectResponse!!.cardShortInfo.countryCode)
        repository.dataStoreSource.saveCardCountryCode(countryCodeModel)
    }
    // Emitted only after saving or fetching has completed.
    emit(connectResponse)
}
