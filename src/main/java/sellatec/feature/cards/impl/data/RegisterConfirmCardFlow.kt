/*
 * Emits a loading state, reads the session id, passes it to the injected confirm call, then emits
 * that call's Result converted through the REGISTER_CONFIRM branch of ResponseMapper.
 */
package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.network.api.cards.models.response.RegisterConfirmResponse
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.Response
import sellatec.core.network.api.core.models.toApiResult
import sellatec.feature.cards.api.domain.models.RegisterConfirm

/**
 * Generic arguments are erased, so the cast to ApiResult<RegisterConfirm> cannot be checked at
 * runtime, which is why the warning is suppressed.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun FlowCollector<ApiResult<RegisterConfirm>>.registerConfirmCardFlow(
    readUserSessionId: suspend () -> String,
    confirm: suspend (String) -> Result<Response<RegisterConfirmResponse>>,
) {
    emit(ApiResult.Loading())
    val sessionId = readUserSessionId()
    (confirm(sessionId).toApiResult(ResponseMapper(ResponseMapper.REGISTER_CONFIRM)) as ApiResult<RegisterConfirm>)
        .let { emit(it) }
}
