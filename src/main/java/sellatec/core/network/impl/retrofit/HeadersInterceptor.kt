package sellatec.core.network.impl.retrofit

import android.os.Build
import sellatec.feature.device_info_api.domain.DeviceInfoDataSource
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class HeadersInterceptor(
    private val deviceInfoDataSource: DeviceInfoDataSource,
) : Interceptor {

    /**
     * Read once per interceptor and reused for every request.
     */
    private val model = Build.MODEL
    private val release = Build.VERSION.RELEASE

    override fun intercept(chain: RealInterceptorChain): Response {
        // The device id is fetched again on every request, on the thread running the chain.
        val deviceId = deviceInfoDataSource.getUuidBlocking()
        val builder = chain.e.b()
        builder.b("X-Api-Token", "YOUR_API_TOKEN")
        builder.b("User-Agent", "ExampleAppB2C/Android/$model/$release")
        builder.b("device_id", deviceId)
        return chain.proceed(Request(builder))
    }

    companion object
}
