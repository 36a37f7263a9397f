/*
 * Emits a loading state, runs the injected reset call with no input, then emits its Result
 * converted through the RESET_CARD branch of ResponseMapper.
 */
package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.network.api.cards.models.response.ResetCardResponse
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.Response
import sellatec.core.network.api.core.models.toApiResult
import sellatec.feature.cards.api.domain.models.ResetCard

@Suppress("UNCHECKED_CAST")
internal suspend fun FlowCollector<ApiResult<ResetCard>>.resetCardFlow(
    reset: suspend () -> Result<Response<ResetCardResponse>>,
) {
    // Loading is emitted before the suspending call, so collectors see it while the request runs.
    emit(ApiResult.Loading())
    (reset().toApiResult(ResponseMapper(ResponseMapper.RESET_CARD)) as ApiResult<ResetCard>)
        .let { emit(it) }
}
