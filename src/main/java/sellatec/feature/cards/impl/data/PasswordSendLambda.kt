package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.user.request.AuthPasswordSendBody
import sellatec.feature.cards.api.domain.models.PasswordSend

class PasswordSendLambda(
    private val repository: CardRepositoryImpl,
    private val cardNumber: String,
    private val password: String
) {
    /**
     * Emits Loading, then exactly one mapped result from sendPasswordCode.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResult<PasswordSend>>) {
        collector.emit(ApiResult.Loading(null, null))
        collector.emit(
            repository.userApi.sendPasswordCode(
                AuthPasswordSendBody(cardNumber, password)
            ).toApiResult(
                ResponseMapper(7)
            )
        )
    }
}
