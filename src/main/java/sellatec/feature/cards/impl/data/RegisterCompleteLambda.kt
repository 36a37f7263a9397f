package sellatec.feature.cards.impl.data

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.common.utils.detectCountry
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.user.request.AuthRegisterCompleteBody
import sellatec.core.network.api.user.response.AuthRegisterCompleteResponse
import sellatec.feature.card_details.impl.data.CardDetailsMapper
import sellatec.feature.cards.api.domain.models.RegisterComplete

class RegisterCompleteLambda(
    private val repository: CardRepositoryImpl,
    private val login: String,
    private val password: String,
    private val phone: String,
    private val email: String,
    private val firstName: String,
    private val lastName: String,
    private val acceptedTerms: Boolean,
    private val acceptedMarketing: Boolean,
    private val acceptedPersonalData: Boolean,
) {

    suspend operator fun invoke(collector: FlowCollector<ApiResult<RegisterComplete>>) {
        collector.emit(ApiResult.Loading<RegisterComplete>(null, null))

        // CardDetailsMapper fills this holder while mapping, and it stays null if the mapper never
        // sets it.
        val networkResult = Ref.ObjectRef<AuthRegisterCompleteResponse>()

        val result = repository.userApi.completeRegister(
            authRegisterCompleteBody = AuthRegisterCompleteBody(
                login,
                password,
                phone,
                email,
                firstName,
                lastName,
                acceptedTerms,
                acceptedMarketing,
                acceptedPersonalData
            )
        ).toApiResult(CardDetailsMapper(networkResult, 3))

        val response = networkResult.element
        // The card id and country are saved only when a response was captured with a non-empty
        // card id.
        if (response != null && response.cardShortInfo.cardId.isNotEmpty()) {
            repository.dataStoreSource.run {
                saveCardId(response.cardShortInfo.cardId)
                saveCardCountryCode(detectCountry(response.cardShortInfo.countryCode))
            }
        }

        // The result is emitted after saving, so collectors get it only once the card data is
        // stored.
        collector.emit(result)

    }
}
