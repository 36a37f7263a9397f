/*
 * Exercises DataStoreSource over a preferences DataStore whose serializer encrypts with
 * processCipher, as well as CipherTransform directly. An in-memory Room database supplies the
 * regions, and a fake event source records every event sent. reopen cancels the store's scope
 * before building a new store on the same file, since a DataStore may have only one active
 * instance per file in a process.
 */
package sellatec.core.data_store.impl.data

import android.app.Application
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.api.models.DayNightMode
import sellatec.core.data_store.api.db.entities.RegionsEntity
import sellatec.core.data_store.impl.room.RoomDb
import sellatec.feature.app_events.api.AppEvent
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.ChangeCountryEvent

/** DataStoreSource on the app's encrypted stores, built as DataStoreModule builds it, and CipherTransform. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class DataStoreSourceTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Main-thread queries are allowed because the tests call the DAO directly from runBlocking on
     * the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, RoomDb::class.java).allowMainThreadQueries().build()
    private val sent = mutableListOf<AppEvent>()
    /**
     * Both emitEvent and sendEvent append to sent, so a test counts an announcement whichever path
     * it takes. The two flows never emit.
     */
    private val events = object : AppEventsDataSource {
        override val events = MutableSharedFlow<AppEvent>()
        override val notifications = MutableSharedFlow<AppEvent>()
        override fun emitEvent(event: AppEvent) { sent += event }
        override fun sendEvent(event: AppEvent) { sent += event }
    }
    /**
     * A var because reopen replaces it. The DataStore lives in this scope until the scope is
     * cancelled.
     */
    private var scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private fun open(): DataStoreSource {
        // The same cipher goes to the serializer and to the source, so values written through
        // either can be read back through the other.
        val cipher = processCipher(app)
        val store = DataStoreFactory.create(PreferencesSerializer(cipher), scope = scope) { app.dataStoreFile("store_preferences") }
        return DataStoreSource(app, cipher, store, events, db.getRegionsDao())
    }

    private suspend fun reopen(): DataStoreSource {
        // Waiting for the old scope to finish stops the previous DataStore before a new one opens
        // the same file.
        scope.coroutineContext.job.cancelAndJoin()
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        return open()
    }

    @After
    fun close() = runBlocking {
        // Cancelling the scope first stops the store's coroutines before the database is closed.
        scope.coroutineContext.job.cancelAndJoin()
        db.close()
    }

    @Test
    fun valuesSurviveReopeningAndAreNotStoredAsPlainText() = runBlocking {
        open().apply {
            saveUserSessionId("sess-42")
            saveLastLocation(55.5, 37.5)
            saveCardId("card-7")
            saveCardCountryCode(CountryCode.BY)
            saveAgreementCardList("x,y")
            setDayNightMode(DayNightMode.Day)
        }
        // Every value is read back through a fresh store and source, so the checks cover
        // persistence rather than memory.
        val source = reopen()
        assertEquals("sess-42", source.readUserSessionId())
        assertEquals(55.5 to 37.5, source.readLastLocation())
        assertEquals("card-7", source.readCardId().first())
        assertEquals(CountryCode.BY, source.readCardCountryCode().first())
        // The list saved as "x,y" comes back split at the comma.
        assertEquals(listOf("x", "y"), source.readAgreementCardList().first())
        assertEquals(DayNightMode.Day, source.readDayNightMode().first())
        val file = app.dataStoreFile("store_preferences").readText()
        // The raw file must hold neither the card id nor the list as plain text.
        assertFalse(file, "card-7" in file || "x,y" in file)
        // The session id is stored as ciphertext under "sessionId", and a new cipher instance
        // decrypts it, so the key outlives the instance.
        val session = app.dataStore.data.first()[stringPreferencesKey("sessionId")]!!
        assertNotEquals("sess-42", session)
        assertEquals("sess-42", processCipher(app).decrypt(session))
    }

    @Test
    fun regionChangeAnnouncesOnlyANewCountry() = runBlocking {
        // Moscow and Petersburg carry country codes that differ only in case; Minsk is in another
        // country.
        db.getRegionsDao().insertAll(listOf(RegionsEntity("msk", "Москва", "ru"), RegionsEntity("spb", "Петербург", "RU"), RegionsEntity("minsk", "Минск", "by")))
        val source = open()
        source.saveCurrentRegionId("msk")
        source.saveCurrentRegionId("spb")
        // msk followed by spb produce one event between them: the second save does not count as a
        // country change.
        assertEquals(1, sent.size)
        source.saveCurrentRegionId("minsk")
        // Moving to minsk adds a second ChangeCountryEvent.
        assertEquals(2, sent.filterIsInstance<ChangeCountryEvent>().size)
        assertEquals("minsk", source.readCurrentRegionId().first())
    }

    @Test
    fun passwordBlockOfLevelThreeLastsFourMinutes() = runBlocking {
        val source = open()
        val before = System.currentTimeMillis()
        source.saveTimerBlockAuthPassword(3)
        // Level 3 blocks for 240000 ms from the save. The upper bound allows for the time the test
        // itself took.
        assertTrue(source.readTimerBlockAuthPassword() - before in 240_000L..240_000L + (System.currentTimeMillis() - before))
        assertEquals(3, source.readAttemptBlockAuthPassword())
    }

    @Test
    fun cipherRoundTripsWithAFreshIvAndAKeptKey() {
        val cipher = CipherTransform(app)
        val secret = cipher.encrypt("sess-42")
        // The ciphertext must not contain the plain text.
        assertFalse(secret.contains("sess"))
        // Encrypting the same text twice gives different output, consistent with a fresh IV each
        // time.
        assertNotEquals(secret, cipher.encrypt("sess-42"))
        // A separate instance decrypts the ciphertext, so the key is kept beyond a single
        // CipherTransform.
        assertEquals("sess-42", CipherTransform(app).decrypt(secret))
    }
}
