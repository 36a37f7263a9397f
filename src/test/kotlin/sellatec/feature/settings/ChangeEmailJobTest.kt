/*
 * Signs in and saves a new email through ChangeEmailViewModel on a real contact-details
 * repository. It waits for the screen to finish with success, then posts card/info for card 1001
 * with the same session.
 */
package sellatec.feature.settings

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.feature.JobStack
import sellatec.feature.settings.impl.data.ContactDetailsRepositoryImpl
import sellatec.feature.settings.impl.presentation.change_email.ChangeEmailViewModel

/** The new email the screen sends is what the backend holds afterwards (the start test sees only the result message). */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class ChangeEmailJobTest {
    private val s = JobStack()

    @After fun close() = s.close()

    @Test
    fun newEmailIsSavedAndTheScreenFinishes() {
        val session = s.signIn()
        val vm = ChangeEmailViewModel(ContactDetailsRepositoryImpl(s.dataStore, s.cardsApi), s.settings, s.events, s.dispatchers)
        vm.saveEmail("new@example.org")
        s.await({ vm.uiState.value }) { it.finishWithSuccess }
        // The response is turned into text and searched for the address. The assertion gets the
        // address if it appears anywhere in the response and null if it does not. The dot is
        // escaped so that it matches only a literal dot.
        assertEquals("new@example.org", s.post("card/info", "sessionId" to session, "cardId" to "1001").toString().let { Regex("new@example\\.org").find(it)?.value })
    }
}
