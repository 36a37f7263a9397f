package sellatec.feature.settings

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.feature.JobStack
import sellatec.feature.settings.impl.data.ContactDetailsRepositoryImpl
import sellatec.feature.settings.impl.data.SettingsRepositoryImpl
import sellatec.feature.settings.impl.presentation.change_email.ChangeEmailViewModel

/** U21: a new email is saved at the backend and the screen finishes. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class ChangeEmailJobTest {
    private val s = JobStack()

    @After fun close() = s.close()

    @Test
    fun newEmailIsSavedAndTheScreenFinishes() {
        val session = s.signIn()
        val settings = SettingsRepositoryImpl(s.dataStore, s.module.provideCardsApiService(s.retrofit), s.appScope, s.dispatchers)
        val vm = ChangeEmailViewModel(ContactDetailsRepositoryImpl(s.dataStore, s.module.provideCardsApiService(s.retrofit)), settings, s.events, s.dispatchers)
        vm.saveEmail("new@example.org")
        s.await({ vm.uiState.value }) { it.finishWithSuccess }
        assertEquals("new@example.org", s.post("card/info", "sessionId" to session, "cardId" to "1001").toString().let { Regex("new@example\\.org").find(it)?.value })
    }
}
