/*
 * Emits Loading to the collector and then throws NullPointerException, so every collection ends in
 * that exception after one Loading value.
 */
package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.cards.api.domain.models.RecoveryCardPassword

class RecoveryCardPasswordLambda {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<RecoveryCardPassword>>) {
        collector.emit(ApiResult.Loading(null, null))
        throw NullPointerException()
    }
}
