package ru.sellatec.b2c

import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.shadows.ShadowLooper
import ru.sellatec.b2c.ui.sellatec.SellatecActivity
import sellatec.feature.FuelingWidgetReceiver
import sellatec.feature.card_widget.CardWidget
import sellatec.feature.card_widget.CardWidgetReceiver
import sellatec.feature.notifications_impl.FirebaseMessagingServiceImpl

/** Host jobs through the app's own component: the home-screen card widget, a push message (the HCE service while the QR screen is open: HomeJobsTest); see [AppTest]. */
class HostJobsTest : AppTest() {
    private fun texts(v: View?): List<String> = v?.let(::views).orEmpty().filterIsInstance<TextView>().map { it.text.toString() }

    // Glance's session runs on the main thread and waits there for its frames: the wait moves the main looper's clock on.
    private fun ShadowAppWidgetManager.widgetShows(vararg text: String) =
        rule.waitUntil(60_000) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); texts(getViewFor(7)) == text.toList() }

    @Test fun cardWidgetIsFilledAfterSignInAndOpensItsScreen() {
        // WorkManager (it runs Glance's sessions) is one static instance: an earlier test's app's gives way to this app's own.
        if (WorkManagerImpl.getInstance()?.applicationContext != app) WorkManagerImpl.setDelegate(WorkManagerImpl(app, (app as Configuration.Provider).workManagerConfiguration))
        // Robolectric hands a broadcast meant for one receiver to each whose filter matches; a launcher's reach the card widget's alone.
        shadowOf(app).registeredReceivers.filter { it.broadcastReceiver is FuelingWidgetReceiver }.forEach { app.unregisterReceiver(it.broadcastReceiver) }
        // A guest's launcher places a 100x100 card widget: it binds the id, then enables and updates the app's receiver.
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val provider = ComponentName(app, CardWidgetReceiver::class.java)
        widgets.addBoundWidget(7, AppWidgetProviderInfo().apply { this.provider = provider; minWidth = 100; minHeight = 100 })
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(provider))
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7)))
        widgets.widgetShows("Войдите, чтобы видеть баланс", "Войти")
        signIn().run {
            widgets.widgetShows("1500 Б", "Топливо", "", "Покупки", "", "1", "300")
            // Balance, fuel and purchases scales, coupons, burning points; a tap on the burning points opens the app there.
            var view: View? = widgets.getViewFor(7).viewWithText("300")
            while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
            view!!.performClick()
            var intent: Intent? = null
            rule.waitUntil(30_000) { ShadowLooper.idleMainLooper(); intent = generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull { it.hasExtra("widget_action") }; intent != null }
            val opened = intent!!
            assertEquals(listOf(SellatecActivity::class.java.name, CardWidget.BURNING_POINTS), listOf(opened.component?.className, opened.getStringExtra("widget_action")))
            send(opened)
            shows("Часть баллов скоро сгорит")
            // The last card widget removed: its daily refresh is cancelled.
            app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setComponent(provider))
        }
    }

    private fun View.viewWithText(text: String): View? = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { (it as TextView).text.toString() == text }

    @Test fun pushMessageIsPostedWithItsText() {
        // A notification message as FCM hands it to the app's messaging service while the app runs.
        Robolectric.buildService(FirebaseMessagingServiceImpl::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Новые купоны"); putString("gcm.n.body", "Скидка на кофе до воскресенья")
            putString("notification_id", "43"); putString("notification_type", "coupons")
        }))
        val manager = app.getSystemService(NotificationManager::class.java)!!
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals(listOf("Новые купоны", "Скидка на кофе до воскресенья", "Coupons"),
            listOf(shown.extras.getString(Notification.EXTRA_TITLE), shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString(), shown.channelId))
        assertEquals(app.getString(ru.telnotro.lukoilmobileapp.R.string.push_notification_channels_coupons),
            manager.getNotificationChannel("Coupons").name)
    }
}
