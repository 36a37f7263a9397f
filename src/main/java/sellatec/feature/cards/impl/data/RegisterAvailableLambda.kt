/*
 * Emits one Loading value and then throws NullPointerException, so collectors always receive an
 * exception instead of a result.
 */
package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.cards.api.domain.models.RegisterAvailable

class RegisterAvailableLambda {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<RegisterAvailable>>) {
        collector.emit(ApiResult.Loading<RegisterAvailable>(null, null))
        throw NullPointerException()
    }
}
