package sellatec.feature

import android.app.Application
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.CopyOnWriteArrayList
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.shadows.ShadowLooper
import ru.sellatec.b2c.di.DispatchersProviderImpl
import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.data_store.impl.data.PreferencesSerializer
import sellatec.core.data_store.impl.data.processCipher
import sellatec.core.data_store.impl.room.RoomDb
import sellatec.core.network.api.core.Constants
import sellatec.core.network.impl.di.RetrofitModule
import sellatec.core.network.impl.retrofit.HeadersInterceptor
import sellatec.core.network.impl.retrofit.RetryRequestInterceptor
import sellatec.core.network.impl.retrofit.ServiceErrorInterceptor
import sellatec.feature.app_events.impl.data.AppEventsDataSourceImpl
import sellatec.feature.check_in_auth.impl.data.CheckInAuthRepositoryImpl
import sellatec.feature.country_toggle.impl.data.CountryToggleRepositoryImpl
import sellatec.feature.device_info_impl.data.DeviceInfoDataSourceImpl
import sellatec.feature.favorites_impl.data.FavoritesRepositoryImpl
import sellatec.feature.remote_config_api.domain.FeatureFlagsDataSource
import sellatec.feature.remote_config_api.domain.models.RemoteFeatureFlagsData
import sellatec.feature.settings.impl.data.SettingsRepositoryImpl
import sellatec.feature.service_error_handler_api.domain.ServiceErrorHandlerRepository
import stubs.backend.BackendStub

/** A job's objects as the Dagger graph builds them: real Retrofit services against the backend stand-in (or [baseUrl]), Room, DataStoreSource. */
internal open class JobStack(baseUrl: String? = null) : AutoCloseable {
    val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * start(0) binds a free port, so stacks in successive tests do not collide.
     */
    val stub: BackendStub = BackendStub.start(0)
    /**
     * Collects every message logged under "stubs.backend", not only SMS; lastCode filters out the
     * SMS lines.
     */
    val sms = CopyOnWriteArrayList<String>()
    private val logHandler = object : Handler() {
        override fun publish(record: LogRecord) { sms += record.message }
        override fun flush() {}
        override fun close() {}
    }.also(Logger.getLogger("stubs.backend")::addHandler)
    val dispatchers = DispatchersProviderImpl()
    val appScope = ApplicationCoroutineScope(dispatchers)
    val module = RetrofitModule()
    val flags = object : FeatureFlagsDataSource {
        override fun flags() = RemoteFeatureFlagsData()
        override fun flagsFlow() = flowOf(flags())
    }
    val retrofit = run {
        // The property is set inside run, before the module builds the client, so the stack
        // targets either the given baseUrl or this stack's own stub.
        System.setProperty(Constants.BASE_URL_PROPERTY, baseUrl ?: stub.baseUrl())
        val device = DeviceInfoDataSourceImpl(app, processCipher(app), dispatchers, appScope)
        val cards = object : ServiceErrorHandlerRepository {
            override fun deleteCurrentCard() {}
            override fun updateCardList() {}
        }
        // The lambda reads errorHandler each time the interceptor needs a handler, so a test can
        // set it after construction. While errorHandler is null, the no-op cards object receives
        // the calls.
        val client = module.provideOkHttpClient(app, HeadersInterceptor(device), RetryRequestInterceptor { flags }, ServiceErrorInterceptor { errorHandler ?: cards })
        module.provideRetrofit(client, module.provideMoshi())
    }
    val db: RoomDb = Room.inMemoryDatabaseBuilder(app, RoomDb::class.java).allowMainThreadQueries().build()
    val events = AppEventsDataSourceImpl(appScope, dispatchers)
    /**
     * DataStore gets its own scope, so close can cancel and join its work before the database
     * closes. SupervisorJob keeps one failed child from cancelling the others.
     */
    private val storeScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * processCipher is called again here; the key file already exists, so this gives the same key
     * the device data uses.
     */
    val dataStore = processCipher(app).let { cipher ->
        DataStoreSource(app, cipher, DataStoreFactory.create(PreferencesSerializer(cipher), scope = storeScope) { app.dataStoreFile("store_preferences") }, events, db.getRegionsDao())
    }
    /**
     * A plain client with none of the app's interceptors, so post sends no device headers and
     * never retries.
     */
    private val http = OkHttpClient()

    /** What the interceptor's errorCode 3/8 calls reach (null: nothing). */
    var errorHandler: ServiceErrorHandlerRepository? = null

    // The repositories several jobs share, built on first use as the graph's singletons are.
    val userApi by lazy { module.provideUserApiService(retrofit) }
    val cardsApi by lazy { module.provideCardsApiService(retrofit) }
    /**
     * checkIn uses cardsApi, and toggles uses checkIn, so the first access to any of them builds
     * the objects it depends on first.
     */
    val checkIn by lazy { CheckInAuthRepositoryImpl(app.resources, db.getCardsDao(), db.getQrOfflineDao(), cardsApi, dataStore, events, appScope, dispatchers) }
    val toggles by lazy { CountryToggleRepositoryImpl(dataStore, checkIn, db.getRegionsDao(), appScope, dispatchers) }
    val favorites by lazy { FavoritesRepositoryImpl(userApi, db.getFavoritesDao(), dataStore) }
    val settings by lazy { SettingsRepositoryImpl(dataStore, cardsApi, appScope, dispatchers) }

    /** POSTs a JSON body to the stand-in and gives the envelope's result. */
    fun post(path: String, vararg body: Pair<String, Any?>): JSONObject {
        // The pairs become one JSON object, e.g. ("sessionId" to "s", "phone" to "+7…") gives
        // {"sessionId":"s","phone":"+7…"}.
        val req = Request.Builder().url(stub.baseUrl() + path).post(JSONObject(body.toMap()).toString().toRequestBody("application/json".toMediaType())).build()
        val env = JSONObject(http.newCall(req).execute().body!!.string())
        // Any non-zero errorCode fails the test, with the path and the full envelope in the
        // message. A missing result gives an empty object.
        check(env.getInt("errorCode") == 0) { "$path: $env" }
        return env.optJSONObject("result") ?: JSONObject()
    }

    /**
     * Takes the last message that starts with "SMS to", then the last run of four or more digits
     * in it. In a message such as "SMS to +79990000001: 5821", the phone number's digits match
     * too, and last() picks 5821.
     */
    fun lastCode(): String = Regex("(\\d{4,})").findAll(sms.last { it.startsWith("SMS to") }).last().value

    /** Signs in with the seeded holder's card (as the login flow leaves it) and stores the session and card id. */
    fun signIn(cardId: String = "1001", password: String = "1234", phone: String = "+79990000001"): String = runBlocking {
        // The calls must go in this order, because each step needs ids from the ones before it: a
        // session from login, an authId from auth, then the code sent, the code read back from the
        // log and verified, and finally the card connected with its password.
        val session = post("user/login").getString("sessionId")
        val authId = post("user/auth", "sessionId" to session, "phone" to phone).getString("authId")
        post("code/send", "sessionId" to session, "authId" to authId)
        post("code/verify", "sessionId" to session, "authId" to authId, "code" to lastCode())
        post("user/auth/card/connect", "sessionId" to session, "authId" to authId, "cardId" to cardId, "password" to password)
        // Only the session and card id are stored, so repositories built on dataStore act as the
        // signed-in holder.
        dataStore.saveUserSessionId(session)
        dataStore.saveCardId(cardId)
        session
    }

    /** Waits until [done] holds, running main-looper work (its clock moving on) meanwhile. */
    fun <T : Any> await(what: () -> T?, done: (T) -> Boolean = { true }): T {
        // The 30-second limit runs on the wall clock, not the looper's clock.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            // Advances the main looper's clock by 50 ms and runs the tasks that fall due, so
            // delayed main-thread work such as timers moves forward between checks.
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            val v = what()
            if (v != null && done(v)) return v
            check(System.currentTimeMillis() < end) { "timed out, last: $v" }
            // The short sleep gives background threads time to deliver results before the next
            // check.
            Thread.sleep(20)
        }
    }

    override fun close() {
        // Cancelling and then joining means no DataStore write is still running when the database
        // closes and the next test opens the same file.
        runBlocking { storeScope.coroutineContext[Job]!!.let { it.cancel(); it.join() } }
        db.close()
        stub.stop()
        Logger.getLogger("stubs.backend").removeHandler(logHandler)
        System.clearProperty(Constants.BASE_URL_PROPERTY)
    }
}
