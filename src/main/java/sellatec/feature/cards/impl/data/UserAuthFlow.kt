/*
 * Authenticates a login: emits a loading state, builds an AuthBody from the stored session id and
 * the login, calls the repository's user API, then emits the Result converted through the AUTH
 * branch of ResponseMapper.
 */
package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.user.request.AuthBody
import sellatec.feature.cards.api.domain.models.UserAuthId

@Suppress("UNCHECKED_CAST")
internal suspend fun FlowCollector<ApiResult<UserAuthId>>.userAuthFlow(
    repository: CardRepositoryImpl,
    login: String,
) {
    // The session id is read only after Loading has been emitted, inside the body construction.
    emit(ApiResult.Loading())
    (repository.userApi.authenticate(
        AuthBody(
            repository.dataStoreSource.readUserSessionId(),
            login
        )
    ).toApiResult(ResponseMapper(ResponseMapper.AUTH)) as ApiResult<UserAuthId>).let { emit(it) }
}
