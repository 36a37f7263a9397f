/*
 * Emits a loading state and builds a registration body that carries only the session id. It sends
 * the body through the injected create call, then emits the Result converted through the
 * REGISTER_CREATE branch of ResponseMapper.
 */
package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.network.api.cards.RegisterCreateBody
import sellatec.core.network.api.cards.models.response.RegisterCreateResponse
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.Response
import sellatec.core.network.api.core.models.toApiResult
import sellatec.feature.cards.api.domain.models.RegisterCreate

@Suppress("UNCHECKED_CAST")
internal suspend fun FlowCollector<ApiResult<RegisterCreate>>.registerCreateCardFlow(
    readUserSessionId: suspend () -> String,
    create: suspend (RegisterCreateBody) -> Result<Response<RegisterCreateResponse>>,
) {
    emit(ApiResult.Loading())
    val sessionId = readUserSessionId()
    // The arguments are positional: nine nulls, four false flags, two nulls, then the session id
    // as the sixteenth, so they must follow the constructor's parameter order exactly.
    val body = RegisterCreateBody(
        null, null, null, null, null, null, null, null, null,
        false, false, false, false,
        null, null, sessionId
    )
    (create(body).toApiResult(ResponseMapper(ResponseMapper.REGISTER_CREATE)) as ApiResult<RegisterCreate>)
        .let { emit(it) }
}
