/*
 * Launches SellatecActivity through AppTest's helpers and checks that each entry point lands on
 * its screen by waiting for a text it shows. start launches the activity cold. deliver first waits
 * for main, then passes an intent to the running activity as a new intent.
 */
package ru.sellatec.b2c

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import sellatec.feature.card_widget.CardWidget
import sellatec.feature.notifications_impl.FirebaseMessagingServiceImpl

/** The program's start and the widget and notification taps that open a screen; see [AppTest]. */
class AppStartTest : AppTest() {
    /**
     * The firstRun prefix makes the setup skip saving the onboarding state, so the onboarding
     * shows.
     */
    @Test fun firstRunOpensOnboarding() = start().shows("Копите баллы")

    /**
     * Uses onFirst, since a label can appear on more than one node.
     */
    @Test fun coldStartOpensMainWithTheBottomBar() = start().run {
        shows("Главная")
        listOf("Заправиться", "QR-код", "Карта АЗС", "Меню").forEach { rule.onAllNodesWithText(it).onFirst().assertExists() }
    }

    @Test fun deepLinkOpensItsScreen() =
        deliver(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.loyalty.example/help"))).shows("Частые вопросы")

    @Test fun launcherShortcutOpensItsScreen() =
        deliver(Intent(Intent.ACTION_VIEW).putExtra("route_type", "map")).shows("Фильтр")

    /**
     * Tabs are tapped in the map's order, with main fourth of five, and each shows call waits for
     * that tab's screen.
     */
    @Test fun eachTabOpensItsScreen() = start().run {
        shows("Главная", dump = false)
        // A guest's QR tab asks to sign in.
        mapOf("Заправиться" to "Поиск", "Карта АЗС" to "Фильтр", "Меню" to "Финансы", "Главная" to "Книжный клуб", "QR-код" to "Номер телефона")
            .forEach { (tab, screen) -> tap(tab); shows(screen, dump = false) }
    }

    @Test fun widgetActionOpensItsScreen() = deliver(Intent().putExtra("widget_action", CardWidget.AUTH)).shows("Номер телефона")

    @Test fun notificationTapOpensItsScreen() {
        // A push as Google Play services hands it to the app's messaging service; its notification's tap is delivered.
        Robolectric.buildService(FirebaseMessagingServiceImpl::class.java).create().get().handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("notification_id", "42").putExtra("notification_type", "news").putExtra("item_id", "n1")
            .putExtra("notification_title", "Новость").putExtra("notification_body", "Открыта новая АЗС"))
        // single fails unless the service posted exactly one notification.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // savedIntent is the intent wrapped by the notification's PendingIntent.
        deliver(shadowOf(shown.contentIntent).savedIntent).shows("Ждём вас!")
    }
}
