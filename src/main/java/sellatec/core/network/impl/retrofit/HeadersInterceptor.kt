/*
 * Stamps every outgoing request with the API token, a User-Agent made from the device model and
 * Android release, and the device id. It then passes the request down the chain.
 */
package sellatec.core.network.impl.retrofit

import android.os.Build
import sellatec.feature.device_info_api.domain.DeviceInfoDataSource
import okhttp3.Interceptor
import javax.inject.Inject
import okhttp3.Response

class HeadersInterceptor @Inject constructor(
    private val deviceInfoDataSource: DeviceInfoDataSource,
) : Interceptor {

    private val model = Build.MODEL
    private val release = Build.VERSION.RELEASE

    override fun intercept(chain: Interceptor.Chain): Response {
        // The id is looked up again on every request, on the calling OkHttp thread.
        val deviceId = deviceInfoDataSource.getUuidBlocking()
        val builder = chain.request().newBuilder()
        builder.header("X-Api-Token", "YOUR_API_TOKEN")
        builder.header("User-Agent", "ExampleAppB2C/Android/$model/$release")
        builder.header("device_id", deviceId)
        return chain.proceed(builder.build())
    }

    companion object
}
