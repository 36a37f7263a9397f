/*
 * Sends contact-detail changes for the stored card to the cards API and reports each outcome as a
 * flow of ApiResult values. Each method reads the card id once, before building the flow. If no
 * card id is stored, it returns an empty flow, so collectors get neither Loading nor a result.
 * Otherwise the flow emits Loading, reads the session id, sends one request and emits the
 * converted response. A phone change takes two calls in order: changePhoneNumber yields an
 * operation id, and confirmPhoneNumber takes that id together with the code.
 */
package sellatec.feature.settings.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.cards.CardsApiService
import sellatec.core.network.api.cards.models.request.CardInfoChangeBody
import sellatec.core.network.api.cards.models.request.PhoneChangeBody
import sellatec.core.network.api.cards.models.request.PhoneChangeConfirmBody
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.feature.settings.api.domain.ContactDetailsRepository
import javax.inject.Inject

class ContactDetailsRepositoryImpl @Inject constructor(
    private val dataStoreSource: DataStoreSource,
    private val cardsApi: CardsApiService,
) : ContactDetailsRepository {
    override suspend fun changeEmail(email: String): Flow<ApiResult<Boolean>> {
        // The card id is read when the method is called, not when the flow is collected, so a
        // returned flow keeps that value.
        val cardId = dataStoreSource.readCardId().firstOrNull() ?: return emptyFlow()

        return flow {
            emit(ApiResult.Loading(null, null))
            // The session id is read only on collection, after Loading has been emitted.
            val sessionId = dataStoreSource.readUserSessionId()
            val requestBody = CardInfoChangeBody(
                sessionId = sessionId,
                cardId = cardId,
                email = email,
            )
            val response = cardsApi.changeCardInfo(requestBody)
            // Success maps to true; the response content is not used.
            emit(response.toApiResult { true })
        }
    }

    override suspend fun changePhoneNumber(phone: String): Flow<ApiResult<String>> {
        val cardId = dataStoreSource.readCardId().firstOrNull() ?: return emptyFlow()

        return flow {
            emit(ApiResult.Loading(null, null))
            val sessionId = dataStoreSource.readUserSessionId()
            val requestBody = PhoneChangeBody(
                sessionId = sessionId,
                cardId = cardId,
                phone = phone,
            )
            val response = cardsApi.changePhone(requestBody)
            // A missing operation id becomes an empty string, so a success result can carry an
            // empty id.
            emit(response.toApiResult { operationId.orEmpty() })
        }
    }

    override suspend fun confirmPhoneNumber(
        operationId: String,
        code: String,
    ): Flow<ApiResult<Boolean>> {
        val cardId = dataStoreSource.readCardId().firstOrNull() ?: return emptyFlow()

        return flow {
            emit(ApiResult.Loading(null, null))
            val sessionId = dataStoreSource.readUserSessionId()
            val requestBody = PhoneChangeConfirmBody(
                sessionId = sessionId,
                cardId = cardId,
                operationId = operationId,
                confirmationCode = code,
            )
            val response = cardsApi.confirmPhoneChange(requestBody)
            emit(response.toApiResult { true })
        }
    }
}
