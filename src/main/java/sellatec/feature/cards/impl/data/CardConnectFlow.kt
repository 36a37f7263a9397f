package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.utils.detectCountry
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.user.request.AuthCardConnectBody
import sellatec.core.network.api.user.response.AuthCardConnectResponse
import sellatec.feature.cards.api.domain.models.CardConnect
import sellatec.feature.cards.api.domain.models.CardShortInfo

/**
 * Привязка карты пользователя.
 *
 * При ошибке 17 собирает поток карты из репозитория авторизации и обновляет по нему результат.
 * При успешном ответе с непустым идентификатором карты сохраняет его и код страны.
 */
internal suspend fun FlowCollector<ApiResult<CardConnect>>.cardConnectFlow(
    repository: CardRepositoryImpl,
    authId: String,
    cardId: String,
    password: String,
) {
    emit(ApiResult.Loading())
    // Set only by the mapping lambda, so null here means the request did not succeed.
    var cardConnectResponse: AuthCardConnectResponse? = null
    var connectResponse =
        repository.userApi
            .connectCard(AuthCardConnectBody(authId, cardId, password))
            .toApiResult {
                cardConnectResponse = this
                CardConnect(CardShortInfo(cardShortInfo.id, cardShortInfo.cardNumber, cardShortInfo.virtual, cardShortInfo.tempPassword ?: false))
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
                                errorMessage = fetchCardResponse.errorMessage,
                                errorCode = fetchCardResponse.errorCode,
                            )
                    }
                }
        }
    } else if (cardConnectResponse!!.cardShortInfo.id.isNotEmpty()) {
        // With an empty id nothing is saved, yet the success is still emitted.
        repository.dataStoreSource.saveCardId(cardConnectResponse!!.cardShortInfo.id)
        val countryCodeModel: CountryCode = cardConnectResponse!!.cardShortInfo.cardNumber.detectCountry()
        repository.dataStoreSource.saveCardCountryCode(countryCodeModel)
    }
    // Emitted only after saving or fetching has completed.
    emit(connectResponse)
}
