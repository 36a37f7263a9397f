/*
 * Records the latest failure from a stream of ApiResult values into a shared Ref.ObjectRef, so
 * code holding the same ref can check it once collection ends.
 */
package sellatec.feature.cards.impl.data

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.network.api.core.models.ApiResult

internal class CardConnectResultCollector<T>(

    private val resultRef: Ref.ObjectRef<Any?>,

    ) : FlowCollector<ApiResult<T>> {

    override suspend fun emit(value: ApiResult<T>) {

        // Loading and Success leave the ref untouched, so after a NetworkError and then a Success
        // the ref still holds that error.
        when (value) {

            is ApiResult.Loading -> {}

            is ApiResult.NetworkError -> {

                resultRef.element = ApiResult.NetworkError(
                    exception = value.exception,
                )

            }

            is ApiResult.ServiceError -> {

                resultRef.element = ApiResult.ServiceError(
                    errorCode = value.errorCode,
                    errorMessage = value.errorMessage,
                )

            }

            is ApiResult.Success -> {}

        }

    }

}
