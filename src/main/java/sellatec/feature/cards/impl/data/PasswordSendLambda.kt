/*
 * Sends a password code request for the given auth and card ids, emitting Loading and then the
 * result mapped by ResponseMapper.
 */
package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.user.request.AuthPasswordSendBody
import sellatec.feature.cards.api.domain.models.PasswordSend

internal class PasswordSendLambda(
    private val repository: CardRepositoryImpl,
    private val authId: String,
    private val cardId: String
) {
    /**
     * Generic type arguments are erased, so this cast checks only that the value is an ApiResult,
     * not its payload type.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(collector: FlowCollector<ApiResult<PasswordSend>>) {
        collector.emit(ApiResult.Loading(null, null))
        collector.emit(
            repository.userApi.sendPasswordCode(
                AuthPasswordSendBody(authId, cardId)
            ).toApiResult(
                ResponseMapper(ResponseMapper.PASSWORD_SEND)
            ) as ApiResult<PasswordSend>
        )
    }
}
