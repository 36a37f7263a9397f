/*
 * Builds the notification settings view model over the stack's settings and a real push
 * repository, and reads the card's four switches. It then switches email on. One test checks that
 * the backend holds the change and that the view model reports the save. The other stops the
 * server before the switch and expects the save to end with email back to off.
 */
package sellatec.feature.settings

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.feature.JobStack
import sellatec.feature.notifications.impl.data.NotificationsRepositoryImpl
import sellatec.feature.notifications_impl.NotificationPlatformDataSourceImpl
import sellatec.feature.settings.impl.presentation.notifications.NotificationSettingsViewModel
import sellatec.feature.settings.impl.presentation.notifications.UiData

/** The card's notification switches come from the backend and a switched one is saved there (the start test only reads them). */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class NotificationSettingsJobTest {
    private val s = JobStack()

    @After fun close() = s.close()

    @Test
    fun switchesShowTheCardsSettingsAndSaveAChange() {
        val session = s.signIn()
        val push = NotificationsRepositoryImpl(s.module.providePushApiService(s.retrofit), s.userApi, NotificationPlatformDataSourceImpl(), s.dataStore)
        val vm = NotificationSettingsViewModel(s.settings, push, s.events, s.dispatchers)
        val ui = s.await({ vm.uiState.value }) { it.statusGet == UiData.Status.Success }
        // The list is compared element by element in this order. Index 1 is the email switch,
        // which the later checks read by position.
        assertEquals(listOf(UiData.Setting.Sms to true, UiData.Setting.Email to false, UiData.Setting.Push to true, UiData.Setting.Receipt to true), ui.notificationSettings)
        vm.switchSetting(UiData.Setting.Email, true)
        // The backend is asked until its email flag is true. takeIf turns false into null, so only
        // a true flag counts as a result.
        s.await({ s.post("card/notification/info", "sessionId" to session, "cardId" to "1001").getBoolean("email").takeIf { it } })
        // The view model's set status is awaited after the backend already shows the change. So
        // the UI check comes after the server has it.
        val saved = s.await({ vm.uiState.value }) { it.statusSet == UiData.Status.Success }
        assertEquals(UiData.Setting.Email to true, saved.notificationSettings[1])
    }

    /** A change the server never gets (it is down) gives the switches back, the changed one as it was. */
    @Test
    fun aSwitchTheServerNeverGetsTurnsTheSwitchesOnAgain() {
        s.signIn()
        val push = NotificationsRepositoryImpl(s.module.providePushApiService(s.retrofit), s.userApi, NotificationPlatformDataSourceImpl(), s.dataStore)
        val vm = NotificationSettingsViewModel(s.settings, push, s.events, s.dispatchers)
        s.await({ vm.uiState.value }) { it.statusGet == UiData.Status.Success }
        // With the server stopped, the change cannot reach it. The wait below requires set status
        // Success together with email at false, as it was loaded.
        s.stub.stop()
        vm.switchSetting(UiData.Setting.Email, true)
        s.await({ vm.uiState.value }) { it.statusSet == UiData.Status.Success && it.notificationSettings[1] == (UiData.Setting.Email to false) }
    }
}
