/*
 * Builds the app's OkHttp client and Retrofit through RetrofitModule, with the real header, retry
 * and service-error interceptors. It calls the user and cards API services either against
 * BackendStub or against a local HttpServer that sends back scripted replies. The base URL reaches
 * the module through a system property that is set before the module builds anything. After each
 * test, the registered closers run and the property is cleared. The tests check how toApiResult
 * maps replies to Success, ServiceError and NetworkError, and also check the number of retries,
 * the multipart feedback upload and the headers that every request carries.
 */
package sellatec.core.network.impl

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.sun.net.httpserver.HttpServer
import java.net.ConnectException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import ru.sellatec.b2c.di.DispatchersProviderImpl
import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.core.common.moshi.createMoshi
import sellatec.core.data_store.impl.data.processCipher
import sellatec.core.network.api.core.Constants
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.CardIdBody
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.user.request.FeedbackBody
import sellatec.core.network.api.user.request.UserLoginBody
import sellatec.core.network.impl.di.RetrofitModule
import sellatec.core.network.impl.retrofit.HeadersInterceptor
import sellatec.core.network.impl.retrofit.RetryRequestInterceptor
import sellatec.core.network.impl.retrofit.ServiceErrorInterceptor
import sellatec.feature.device_info_impl.data.DeviceInfoDataSourceImpl
import sellatec.feature.remote_config_api.domain.FeatureFlagsDataSource
import sellatec.feature.remote_config_api.domain.models.RemoteFeatureFlagsData
import sellatec.feature.service_error_handler_api.domain.ServiceErrorHandlerRepository
import stubs.backend.BackendStub

/** The app's OkHttp/Moshi/Retrofit stack from RetrofitModule, against the backend stand-in or a scripted server. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class NetworkStackTest {
    private val app: Context = ApplicationProvider.getApplicationContext()
    /**
     * Records, in order, the calls that ServiceErrorInterceptor makes on the fake card repository.
     * The list is copy-on-write because the interceptor may run on an OkHttp thread while the test
     * thread reads the list.
     */
    private val handled = CopyOnWriteArrayList<String>()
    /**
     * Every server or log handler a test starts adds its stop action here, and tearDown runs them
     * all.
     */
    private val closers = mutableListOf<() -> Unit>()
    private val login = UserLoginBody("android", "15", "1.0", "Pixel")

    /**
     * retries becomes the feature flags' retryCount, which RetryRequestInterceptor reads through
     * its lambda.
     */
    private fun retrofit(baseUrl: String, retries: Int = 0): Retrofit {
        System.setProperty(Constants.BASE_URL_PROPERTY, baseUrl)
        val module = RetrofitModule()
        val dispatchers = DispatchersProviderImpl()
        // processCipher keeps one key for the whole JVM, so device data encrypted in earlier tests
        // can still be read.
        val device = DeviceInfoDataSourceImpl(app, processCipher(app), dispatchers, ApplicationCoroutineScope(dispatchers))
        val flags = object : FeatureFlagsDataSource {
            override fun flags() = RemoteFeatureFlagsData(retryCount = retries)
            override fun flagsFlow() = flowOf(flags())
        }
        val cards = object : ServiceErrorHandlerRepository {
            override fun deleteCurrentCard() { handled += "delete" }
            override fun updateCardList() { handled += "update" }
        }
        val client = module.provideOkHttpClient(app, HeadersInterceptor(device), RetryRequestInterceptor { flags }, ServiceErrorInterceptor { cards })
        return module.provideRetrofit(client, module.provideMoshi())
    }

    /**
     * Port 0 lets the stub pick a free port; its stop action is registered for tearDown.
     */
    private fun stub() = BackendStub.start(0).also { closers += it::stop }

    /** Answers the scripted (status, body) pairs in turn, the last one repeating; keeps each request's headers. */
    private fun scripted(vararg replies: Pair<Int, String>): Pair<String, MutableList<Map<String, String?>>> {
        val seen = CopyOnWriteArrayList<Map<String, String?>>()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { x ->
            x.requestBody.readAllBytes()
            // Keeps only the three headers the tests check, with null where a header is missing;
            // the size of seen also counts the requests.
            seen += listOf("X-Api-Token", "User-Agent", "device_id").associateWith { x.requestHeaders.getFirst(it) }
            // The index is the request count capped at the number of replies, minus one. With
            // three replies, request 1 gets replies[0], and request 4 or any later one gets
            // replies[2].
            val (code, body) = replies[minOf(seen.size, replies.size) - 1]
            val bytes = body.toByteArray()
            // A length of -1 tells HttpServer that no body follows, so the empty 500 and 502
            // replies are sent without content.
            x.sendResponseHeaders(code, bytes.size.toLong().takeIf { it > 0 } ?: -1)
            x.responseBody.use { it.write(bytes) }
        }
        server.start()
        closers += { server.stop(0) }
        // The path ends in "/api/" because Retrofit needs a trailing slash on the base URL to
        // resolve relative endpoint paths.
        return "http://127.0.0.1:${server.address.port}/api/" to seen
    }

    @After
    fun tearDown() {
        closers.forEach { it() }
        System.clearProperty(Constants.BASE_URL_PROPERTY)
    }

    @Test
    fun envelopeCodeZeroIsSuccessAndOtherCodesAreServiceErrors() = runBlocking {
        val user = RetrofitModule().provideUserApiService(retrofit(stub().baseUrl()))
        // A login to the stub returns a session id, which toApiResult takes from the envelope.
        val session = user.login(login).toApiResult { sessionId }
        assertTrue("$session", session is ApiResult.Success && session.data.isNotEmpty())
        val body = """{"sessionId":"unknown","comment":"hi","email":"a@b.c"}""".toRequestBody("text/plain".toMediaType())
        // The stub rejects the unknown session with errorCode 1 and its message, which shows that
        // any non-zero code becomes a ServiceError.
        assertEquals(ApiResult.ServiceError(1, "Сессия не найдена"), user.sendFeedback(body, emptyList()).toApiResult { this })
    }

    @Test
    fun feedbackGoesAsMultipartWithItsPhotos() = runBlocking {
        val log = CopyOnWriteArrayList<String>()
        // The stub logs through java.util.logging under "stubs.backend", so a handler on that
        // logger captures what it received; the handler is removed in tearDown.
        val logger = Logger.getLogger("stubs.backend")
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { log += record.message }
            override fun flush() {}
            override fun close() {}
        }.also(logger::addHandler)
        closers += { logger.removeHandler(handler) }
        val user = RetrofitModule().provideUserApiService(retrofit(stub().baseUrl()))
        val session = (user.login(login).toApiResult { sessionId } as ApiResult.Success).data
        val feedback = FeedbackBody(null, session, "Иванов", "Иван", "+79161234567", "a@b.c", "Колонка 3 не работает")
        // The FeedbackBody goes as a Moshi-encoded JSON text part, alongside the photo parts.
        val json = createMoshi().adapter(FeedbackBody::class.java).toJson(feedback).toRequestBody("text/plain".toMediaType())
        val photo = MultipartBody.Part.createFormData("file", "pump.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType()))
        // The same photo part is passed twice, so the stub should log two photos.
        assertEquals(ApiResult.Success(true), user.sendFeedback(json, listOf(photo, photo)).toApiResult { this })
        assertTrue("$log", log.any { "with 2 photo(s): Колонка 3 не работает" in it })
    }

    @Test
    fun serverFailuresAreRetriedAsOftenAsTheFlagsSay() = runBlocking {
        // Two failures followed by a success, with retries = 2, take exactly 3 requests: the first
        // attempt plus two retries.
        val (url, seen) = scripted(500 to "", 502 to "", 200 to """{"result":{"sessionId":"s1"},"errorCode":0}""")
        val user = RetrofitModule().provideUserApiService(retrofit(url, retries = 2))
        assertEquals(ApiResult.Success("s1"), user.login(login).toApiResult { sessionId })
        assertEquals(3, seen.size)
    }

    @Test
    fun aRetryThatSucceedsEndsTheRetries() = runBlocking {
        // The second reply succeeds, so only 2 requests are made and the trailing 500 is never
        // served.
        val (url, seen) = scripted(500 to "", 200 to """{"result":{"sessionId":"s1"},"errorCode":0}""", 500 to "")
        val user = RetrofitModule().provideUserApiService(retrofit(url, retries = 2))
        assertEquals(ApiResult.Success("s1"), user.login(login).toApiResult { sessionId })
        assertEquals(2, seen.size)
    }

    @Test
    fun cardErrorsReachTheHandlerAndEveryRequestCarriesTheDeviceHeaders() = runBlocking {
        // errorCode 3 and errorCode 8 arrive with HTTP 200, so the interceptor has to read the
        // envelope to react to them.
        val (url, seen) = scripted(
            200 to """{"result":null,"errorCode":3,"errorMessage":"Карта отвязана"}""",
            200 to """{"result":null,"errorCode":8,"errorMessage":"Обновите список"}""",
        )
        val cards = RetrofitModule().provideCardsApiService(retrofit(url))
        assertEquals(ApiResult.ServiceError(3, "Карта отвязана"), cards.getCardInfo(CardIdBody("s1", "c1")).toApiResult { this })
        // The result of this second call is ignored; it only has to trigger the handler for code
        // 8, which adds "update" after "delete".
        cards.getCardInfo(CardIdBody("s1", "c1"))
        assertEquals(listOf("delete", "update"), handled)
        // Every request carries the same device_id.
        assertEquals(1, seen.map { it["device_id"] }.toSet().size)
        seen.forEach {
            assertEquals("YOUR_API_TOKEN", it["X-Api-Token"])
            assertTrue(it["User-Agent"]!!.startsWith("ExampleAppB2C/Android/"))
            assertTrue(it["device_id"]!!.isNotEmpty())
        }
    }

    @Test
    fun refusedConnectionIsANetworkError() = runBlocking {
        // Nothing is expected to listen on loopback port 1, so the connection is refused before
        // any HTTP exchange.
        val user = RetrofitModule().provideUserApiService(retrofit("http://127.0.0.1:1/api/"))
        assertTrue(user.login(login).toApiResult { sessionId } is ApiResult.NetworkError)
    }

    @Test
    fun aCallThatEndsBeforeItSuspendsGivesOneResult() = runBlocking {
        // The call factory throws as soon as a call is created, before any suspension; the mapping
        // must then give exactly one NetworkError that carries the exception's message.
        val offline = retrofit("http://127.0.0.1:1/api/").newBuilder().callFactory { throw ConnectException("offline") }.build()
        assertEquals(ApiResult.NetworkError("offline"), RetrofitModule().provideUserApiService(offline).login(login).toApiResult { sessionId })
    }
}
