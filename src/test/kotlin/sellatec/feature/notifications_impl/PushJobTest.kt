package sellatec.feature.notifications_impl

import android.app.NotificationManager
import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import dagger.hilt.internal.GeneratedComponent
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sellatec.core.common.api.models.NotificationData
import sellatec.core.common.di.AppActivityClassEntryPoint
import sellatec.feature.JobStack
import sellatec.feature.app_events.impl.di.AppEventsEntryPoint
import sellatec.feature.card_widget.HostApp
import sellatec.feature.card_widget.HostActivity

/** H5: a push delivered to the messaging service is shown on its type's channel; its tap carries notification_data. */
@RunWith(AndroidJUnit4::class)
@Config(application = HostApp::class)
class PushJobTest {
    private val s = JobStack()

    @After fun close() = s.close()

    @Test
    fun messageIsShownOnItsChannel() {
        HostApp.component = object : GeneratedComponent, AppEventsEntryPoint, AppActivityClassEntryPoint {
            override val dataSource = s.events
            override fun activityClass() = HostActivity::class.java
        }
        val service = Robolectric.buildService(FirebaseMessagingServiceImpl::class.java).create().get()
        // As Google Play services hands a data message to the app's messaging service.
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "m1").putExtra("from", "1234")
            .putExtra("notification_id", "42").putExtra("notification_type", "news").putExtra("item_id", "7")
            .putExtra("notification_title", "Новость").putExtra("notification_body", "Открыта новая АЗС"))
        val shown = shadowOf(s.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("News", shown.channelId)
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(HostActivity::class.java.name, tap.component?.className)
        val data = Json.decodeFromString(NotificationData.serializer(), tap.getStringExtra("notification_data")!!)
        assertEquals(listOf("42", "Новость", "Открыта новая АЗС"), listOf(data.id, data.title, data.body))
        assertEquals(NotificationData.Type.News("7"), data.type)
    }
}
