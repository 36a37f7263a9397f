/*
 * Signs in and refreshes check-in so the cards DAO holds the current card, then activates
 * AppMetrica with logging on. It creates AnalyticsEventsSourceImpl, which reads the cards DAO and
 * the app's events, and emits couponsStep1. It then waits for AppMetrica's log line in
 * Robolectric's ShadowLog and compares the JSON after "With value: ", which includes the card
 * number that was filled in.
 */
package sellatec.feature.app_events

import androidx.test.ext.junit.runners.AndroidJUnit4
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import sellatec.feature.JobStack
import sellatec.feature.analytics.impl.data.AnalyticsEventsSourceImpl
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.couponsStep1

/** A *Marking step emitted on the app's events reaches AppMetrica through AnalyticsEventsSourceImpl, the current card filled in. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class AnalyticsJobTest {
    private val s = JobStack()

    @After fun close() = s.close()

    @Test
    fun markingEventIsReported() {
        s.signIn()
        // refresh stores the signed-in card, which the analytics source reads to fill in
        // cardNumber.
        runBlocking { s.checkIn.refresh() }
        AppMetrica.activate(s.app, AppMetricaConfig.newConfigBuilder("00000000-0000-0000-0000-000000000000").withCrashReporting(false).withLogs().build())
        // The instance is not kept; the test relies on it collecting events on appScope from the
        // moment it is constructed.
        AnalyticsEventsSourceImpl(s.appScope, s.dispatchers, s.db.getCardsDao(), s.events)
        s.events.emitEvent(LogAnalyticsEvent(couponsStep1.value))
        // await keeps idling until the log line appears, then returns its message.
        val log = s.await({ ShadowLog.getLogs().lastOrNull { "Event received: Coupons" in it.msg }?.msg })
        assertEquals("""{"screen":"CouponsActive","action":"Открыт экран","parameters":{"cardNumber":"7083373011112222"}}""", log.substringAfter("With value: ").trim())
    }
}
