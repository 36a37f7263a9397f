/*
 * Builds the feature-flags data source before signing in, so it is already in place when the
 * session starts. It then waits for the published flags to equal the expected value and checks
 * that the direct read gives the same value.
 */
package sellatec.feature.remote_config

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.core.data_store.impl.data.processCipher
import sellatec.feature.JobStack
import sellatec.feature.remote_config.data.FeatureFlagsDataSourceImpl
import sellatec.feature.remote_config_api.domain.models.RemoteFeatureFlagsData

/** A session's start fetches `feature/flag/list` for its country; the flags are stored and published. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class FeatureFlagsJobTest {
    private val s = JobStack()

    @After fun close() = s.close()

    @Test
    fun flagsComeFromTheBackend() {
        val flags = FeatureFlagsDataSourceImpl(s.app, s.dataStore, processCipher(s.app), s.events, s.toggles, s.module.provideFeatureApiService(s.retrofit), s.dispatchers, s.appScope)
        s.signIn()
        // Fields not named here keep their constructor defaults, and the comparison covers the
        // whole object, so those fields must match too.
        val expected = RemoteFeatureFlagsData(lqp = true, timeout = 30, retryCount = 2)
        s.await({ flags.flagsFlow().value }) { it == expected }
        // flags() is read after flagsFlow() has shown the expected value, so the synchronous read
        // must agree with what was published.
        assertEquals(expected, flags.flags())
    }
}
