/*
 * Fetches the cards linked to an auth id as a cold flow. Each collection emits Loading, makes one
 * listAuthCards request and then emits that response mapped through ResponseMapper.
 */
package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.user.request.AuthCardListBody
import sellatec.feature.cards.api.domain.models.AuthCardList

internal class AuthCardListFlow(
    private val repository: CardRepositoryImpl,
    private val authId: String
) : Flow<ApiResult<AuthCardList>> {

    override suspend fun collect(collector: FlowCollector<ApiResult<AuthCardList>>) {
        collector.emit(ApiResult.Loading())

        // The cast is unchecked, so a mapper that produces another type fails only where the
        // emitted value is later used.
        @Suppress("UNCHECKED_CAST")
        val result = repository.userApi.listAuthCards(AuthCardListBody(authId))
            .toApiResult(ResponseMapper(ResponseMapper.AUTH_CARD_LIST)) as ApiResult<AuthCardList>

        collector.emit(result)
    }
}
