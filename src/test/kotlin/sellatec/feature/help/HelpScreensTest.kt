/*
 * Renders help screens with Compose in Robolectric activities. The FAQ test shows a QAItem, opens
 * it and clicks its link and phone rows. It checks that the link goes to the callback and that the
 * phone starts a dial intent. The appeal test builds AppealViewModel on a JobStack with no sign-in
 * and renders AppealScreen. It waits for the DataForm screen type before looking for the contact
 * information text.
 */
package sellatec.feature.help

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.telnotro.lukoilmobileapp.R
import sellatec.feature.JobStack
import sellatec.feature.dictionary.api.domain.models.QA
import sellatec.feature.help.impl.data.HelpRepositoryImpl
import sellatec.feature.help.impl.presentation.AppealScreen
import sellatec.feature.help.impl.presentation.AppealViewModel
import sellatec.feature.help.impl.presentation.QAItem
import sellatec.feature.stations.impl.data.StationsRepositoryImpl

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class HelpScreensTest {
    /**
     * The rule is empty; each test puts its content into an activity it builds.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /** An opened FAQ item shows its answer and a row per link (opened through the callback) and phone (the dialer). */
    @Test
    fun faqAnswerShowsItsLinksAndPhones() {
        // Collects every link the item hands to its callback.
        val links = mutableListOf<String?>()
        val qa = QA("Где заправиться?", "Ответ на вопрос", arrayListOf(QA.AttachmentContent.Link("Сайт", "https://example.org"), QA.AttachmentContent.Phone("Позвонить", "+78000000000")))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { QAItem(qa, isLast = true) { links += it } }
        // Clicking the question expands the answer and its attachment rows.
        compose.onNodeWithText("Где заправиться?").performClick()
        compose.onNodeWithText("Ответ на вопрос").assertExists()
        compose.onNodeWithText("Сайт").performClick()
        // The link row goes only through the callback.
        assertEquals(listOf("https://example.org"), links)
        compose.onNodeWithText("Позвонить").performClick()
        // The phone row does not use the callback; it starts an activity, read back from the
        // activity's shadow.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:+78000000000", dial.action to dial.dataString)
    }

    /** A guest opening the appeal gets the contact form through the screens' renderer. */
    @Test
    fun guestAppealShowsTheContactForm() = JobStack().use { s ->
        val vm = AppealViewModel(
            HelpRepositoryImpl(s.app, s.cardsApi, s.userApi, s.dataStore, s.db.getCardsDao()),
            StationsRepositoryImpl(s.dataStore, s.module.provideStationsApiService(s.retrofit), s.module.providePaymentMethodsApiService(s.retrofit), s.db.getPetrolStationPointsDao(), s.appScope, s.dispatchers),
            s.toggles, s.dispatchers, SavedStateHandle(),
        )
        // The screen is set before the wait, so it renders whatever screen type the view model
        // reaches.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { AppealScreen({}, vm) }
        // DataForm is the screen type that holds the contact form.
        s.await({ vm.screenType.value }) { it == AppealViewModel.ScreenType.DataForm }
        // Lets Compose recompose after the state change before the node is searched for.
        compose.waitForIdle()
        compose.onNodeWithText(s.app.getString(R.string.contact_information)).assertExists()
        // use returns its block's last value, and a test method must return Unit.
        Unit
    }
}
