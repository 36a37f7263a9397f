package sellatec.feature.remote_config

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.core.data_store.impl.data.processCipher
import sellatec.feature.JobStack
import sellatec.feature.check_in_auth.impl.data.CheckInAuthRepositoryImpl
import sellatec.feature.country_toggle.impl.data.CountryToggleRepositoryImpl
import sellatec.feature.remote_config.data.FeatureFlagsDataSourceImpl
import sellatec.feature.remote_config_api.domain.models.RemoteFeatureFlagsData

/** H9: a session's start fetches `feature/flag/list` for its country; the flags are stored and published. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class FeatureFlagsJobTest {
    private val s = JobStack()

    @After fun close() = s.close()

    @Test
    fun flagsComeFromTheBackend() {
        val checkIn = CheckInAuthRepositoryImpl(s.app.resources, s.db.getCardsDao(), s.db.getQrOfflineDao(), s.module.provideCardsApiService(s.retrofit), s.dataStore, s.events, s.appScope, s.dispatchers)
        val countries = CountryToggleRepositoryImpl(s.dataStore, checkIn, s.db.getRegionsDao(), s.appScope, s.dispatchers)
        val flags = FeatureFlagsDataSourceImpl(s.app, s.dataStore, processCipher(s.app), s.events, countries, s.module.provideFeatureApiService(s.retrofit), s.dispatchers, s.appScope)
        s.signIn()
        val expected = RemoteFeatureFlagsData(lqp = true, timeout = 30, retryCount = 2)
        s.await({ flags.flagsFlow().value }) { it == expected }
        assertEquals(expected, flags.flags())
    }
}
