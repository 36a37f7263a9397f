package sellatec.core.network.impl.retrofit

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import sellatec.feature.remote_config_api.domain.FeatureFlagsDataSource
import okhttp3.Interceptor
import okhttp3.Response

class RetryRequestInterceptor @Inject constructor(
    private val featureFlagsProvider: Provider<FeatureFlagsDataSource>,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Flags are read on every request, so the timeout and retry count follow the latest
        // values.
        val timeoutDataModel = featureFlagsProvider.get().flags()
        val retryCount = timeoutDataModel.retryCount
        val request = chain.request()
        val timedChain = chain
            .withConnectTimeout(timeoutDataModel.timeout, TimeUnit.SECONDS)
        var response = timedChain.proceed(request)
        // Retries follow only a first response code of 500 or 502. A retryCount of zero or less sends
        // nothing more; retries stop at the first response that is not 500 or 502, else the last
        // retry's response is returned.
        if (response.code == 500 || response.code == 502) {
            repeat(retryCount) {
                if (response.code != 500 && response.code != 502) return response
                response.close()
                response = timedChain.proceed(request)
            }
        }
        return response
    }
}
