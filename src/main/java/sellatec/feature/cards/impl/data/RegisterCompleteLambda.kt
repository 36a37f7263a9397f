/*
 * Completes a card registration with the given personal data and consent flags, emitting Loading
 * and then the mapped ApiResult. When the mapping ran and returned a card with a non-empty id,
 * that id and a country code derived from its number are saved to the data store before the result
 * is emitted.
 */
package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.common.utils.detectCountry
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.user.request.AuthRegisterCompleteBody
import sellatec.core.network.api.user.response.AuthRegisterCompleteResponse
import sellatec.feature.cards.api.domain.models.CardInfo
import sellatec.feature.cards.api.domain.models.RegisterComplete

internal class RegisterCompleteLambda(
    private val repository: CardRepositoryImpl,
    private val authId: String,
    private val cardId: String,
    private val firstName: String,
    private val lastName: String,
    private val birthDate: String,
    private val email: String,
    private val allowSms: Boolean,
    private val allowEmail: Boolean,
    private val allowEmailReceipt: Boolean,
) {

    suspend operator fun invoke(collector: FlowCollector<ApiResult<RegisterComplete>>) {
        collector.emit(ApiResult.Loading<RegisterComplete>(null, null))

        // The mapping fills this holder, and it stays null if the mapping never runs.
        var networkResult: AuthRegisterCompleteResponse? = null

        val result = repository.userApi.completeRegister(
            authRegisterCompleteBody = AuthRegisterCompleteBody(
                authId,
                cardId,
                firstName,
                lastName,
                birthDate,
                email,
                allowSms,
                allowEmail,
                allowEmailReceipt
            )
        ).toApiResult {
            networkResult = this
            // A null tempPassword is reported as false in CardInfo.
            RegisterComplete(CardInfo(cardShortInfo.id, cardShortInfo.cardNumber, cardShortInfo.virtual, cardShortInfo.tempPassword ?: false))
        }

        val response = networkResult
        // An empty id is not saved, so a response without a card id leaves the stored card id and
        // country code as they were.
        if (response != null && response.cardShortInfo.id.isNotEmpty()) {
            repository.dataStoreSource.run {
                saveCardId(response.cardShortInfo.id)
                saveCardCountryCode(response.cardShortInfo.cardNumber.detectCountry())
            }
        }

        // This is emitted whether or not anything was saved, so results from a mapping that never
        // ran still reach the collector.
        collector.emit(result)

    }
}
