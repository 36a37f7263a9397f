package sellatec.feature.cards

import android.app.Application
import android.os.Looper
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
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import ru.sellatec.b2c.di.DispatchersProviderImpl
import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.data_store.impl.data.PreferencesSerializer
import sellatec.core.data_store.impl.data.processCipher
import sellatec.core.data_store.impl.room.RoomDb
import sellatec.core.network.api.core.Constants
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.user.request.UserLoginBody
import sellatec.core.network.impl.di.RetrofitModule
import sellatec.core.network.impl.retrofit.HeadersInterceptor
import sellatec.core.network.impl.retrofit.RetryRequestInterceptor
import sellatec.core.network.impl.retrofit.ServiceErrorInterceptor
import sellatec.feature.app_events.impl.data.AppEventsDataSourceImpl
import sellatec.feature.cards.impl.data.CardRepositoryImpl
import sellatec.feature.check_in_auth.impl.data.CheckInAuthRepositoryImpl
import sellatec.feature.device_info_impl.data.DeviceInfoDataSourceImpl
import sellatec.feature.remote_config_api.domain.FeatureFlagsDataSource
import sellatec.feature.remote_config_api.domain.models.RemoteFeatureFlagsData
import sellatec.feature.service_error_handler_api.domain.ServiceErrorHandlerRepository
import stubs.backend.BackendStub

/** The cards stack as its Dagger modules build it, against the backend stand-in (or [baseUrl]); SMS texts read from its logger. */
internal class CardsStack(baseUrl: String? = null) {
    val app: Application = ApplicationProvider.getApplicationContext()
    val stub: BackendStub = BackendStub.start(0)
    val sms = CopyOnWriteArrayList<String>()
    val handled = CopyOnWriteArrayList<String>()
    /** What the interceptor's errorCode 3/8 calls reach besides [handled]. */
    var errorHandler: ServiceErrorHandlerRepository? = null
    private val logger = Logger.getLogger("stubs.backend")
    private val smsHandler = object : Handler() {
        override fun publish(record: LogRecord) { sms += record.message }
        override fun flush() {}
        override fun close() {}
    }.also(logger::addHandler)
    val dispatchers = DispatchersProviderImpl()
    private val appScope = ApplicationCoroutineScope(dispatchers)
    private val storeScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val module = RetrofitModule()
    val flags = object : FeatureFlagsDataSource {
        override fun flags() = RemoteFeatureFlagsData(retryCount = 0)
        override fun flagsFlow() = flowOf(flags())
    }
    val retrofit = run {
        System.setProperty(Constants.BASE_URL_PROPERTY, baseUrl ?: stub.baseUrl())
        val device = DeviceInfoDataSourceImpl(app, processCipher(app), dispatchers, appScope)
        val errors = object : ServiceErrorHandlerRepository {
            override fun deleteCurrentCard() { handled += "delete"; errorHandler?.deleteCurrentCard() }
            override fun updateCardList() { handled += "update"; errorHandler?.updateCardList() }
        }
        module.provideRetrofit(module.provideOkHttpClient(app, HeadersInterceptor(device), RetryRequestInterceptor { flags }, ServiceErrorInterceptor { errors }), module.provideMoshi())
    }
    val userApi = module.provideUserApiService(retrofit)
    val cardsApi = module.provideCardsApiService(retrofit)
    val db = Room.inMemoryDatabaseBuilder(app, RoomDb::class.java).allowMainThreadQueries().build()
    val events = AppEventsDataSourceImpl(appScope, dispatchers)
    val store = processCipher(app).let { c ->
        DataStoreSource(app, c, DataStoreFactory.create(PreferencesSerializer(c), scope = storeScope) { app.dataStoreFile("store_preferences") }, events, db.getRegionsDao())
    }
    val checkIn = CheckInAuthRepositoryImpl(app.resources, db.getCardsDao(), db.getQrOfflineDao(), cardsApi, store, events, appScope, dispatchers)
    val cards = CardRepositoryImpl(app, cardsApi, userApi, db.getCardsDao(), store, checkIn, events)

    /** A fresh install's session (user/login), saved where the app keeps it. */
    fun login(): String = runBlocking {
        val id = (userApi.login(UserLoginBody("android", "15", "1.0", "Pixel")).toApiResult { sessionId } as ApiResult.Success).data
        store.saveUserSessionId(id)
        id
    }

    /** Signs [phone] in through the repository's flows (phone, SMS code); returns the authId. */
    fun signIn(phone: String): String = runBlocking {
        val authId = (cards.userAuth(phone).last() as ApiResult.Success).data.authId
        cards.codeSend(authId).last()
        check(cards.codeVerify(authId, lastCode()).last() is ApiResult.Success)
        authId
    }

    /** Signs [phone] in and connects [cardId]; returns the authId. */
    fun connect(phone: String, cardId: String, password: String): String = signIn(phone).also { authId ->
        check(runBlocking { cards.cardConnect(authId, cardId, password).last() } is ApiResult.Success)
    }

    /** The last code the stand-in sent by SMS. */
    fun lastCode(): String = Regex(": (\\d+)$").find(sms.last { it.startsWith("SMS") })!!.groupValues[1]

    /** Runs the main looper until [done] holds (10 s at most). */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    fun close() {
        logger.removeHandler(smsHandler)
        runBlocking { storeScope.coroutineContext[kotlinx.coroutines.Job]!!.let { it.cancel(); it.join() } }
        db.close()
        stub.stop()
        System.clearProperty(Constants.BASE_URL_PROPERTY)
    }
}
