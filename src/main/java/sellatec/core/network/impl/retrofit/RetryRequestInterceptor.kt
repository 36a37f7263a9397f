package sellatec.core.network.impl.retrofit

import java.util.concurrent.TimeUnit
import javax.inject.Provider
import sellatec.feature.remote_config_api.domain.FeatureFlagsDataSource
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class RetryRequestInterceptor(
    private val featureFlagsProvider: Provider<FeatureFlagsDataSource>,
) : Interceptor {

    override fun intercept(chain: RealInterceptorChain): Response {
        // Flags are read on every request, so the timeout and retry count follow the latest
        // values.
        val timeoutDataModel = featureFlagsProvider.get().getFeatureFlags()
        val retryCount = timeoutDataModel.retryCount
        val request = chain.e
        var response = chain
            .withConnectTimeout(timeoutDataModel.timeout, TimeUnit.SECONDS)
            .proceed(request)
        // Retries follow only a first response.d of 500 or 502. A retryCount of zero or less sends
        // nothing more, and the last retry's response is returned.
        if (response.d == 500 || response.d == 502) {
            repeat(retryCount) {
                response = chain.proceed(request)
            }
        }
        return response
    }
}
