/*
 * Tests charity donations on a plain JobStack signed in through signIn. The first test calls
 * CharityRepositoryImpl directly. A 5-point donation is refused, and a 100-point one returns an
 * operationId. Confirming that id with the last SMS code must change the balance read from
 * card/view/info. The second test renders resendCodeContent over CharityViewModel in a Robolectric
 * activity and checks that clicking the resend link starts a 60-second countdown.
 */
package sellatec.feature.charity

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import ru.telnotro.lukoilmobileapp.R
import sellatec.core.data_store.api.db.entities.CardEntity
import sellatec.core.links.api.domain.LinksRepository
import sellatec.core.links.api.domain.models.AppLinks
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.JobStack
import sellatec.feature.charity.api.domain.models.CharitySmsConfirmation
import sellatec.feature.charity.impl.data.CharityRepositoryImpl
import sellatec.feature.charity.impl.presentation.CharityViewModel
import sellatec.feature.charity.impl.presentation.states.resendCodeContent

/** Points are donated only after the SMS code is confirmed; too small a donation is refused (the start test donates a valid amount). */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class CharityJobTest {
    private val s = JobStack()
    /**
     * The rule is empty; the test that renders sets content on an activity it builds.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @After fun close() = s.close()

    @Test
    fun donationIsConfirmedWithTheSmsCode() = runBlocking {
        // The returned session is used for the direct balance requests.
        val session = s.signIn()
        val repo = CharityRepositoryImpl(s.db.getCardsDao(), s.dataStore, s.module.provideCardsApiService(s.retrofit), s.events)
        // A lambda, so each call posts card/view/info anew and returns the raw response as text.
        val balance = { s.post("card/view/info", "sessionId" to session, "cardId" to "1001").toString() }
        // 5 is under the 10-point minimum, so the server answers with service error 1.
        assertEquals(ApiResult.ServiceError(1, "Минимальная сумма пожертвования 10 баллов"), repo.sendPointsToCharity(5, "1001").last())
        val op = (repo.sendPointsToCharity(100, "1001").last() as ApiResult.Success).data.operationId
        // The balance is read after the send but before the confirmation, so a changed balance
        // shows that the confirmation moved the points.
        val before = balance()
        assertEquals(ApiResult.Success(CharitySmsConfirmation(true)), repo.confirmSmsToCharity("1001", op, s.lastCode()).last())
        assert(before != balance())
    }

    @Test
    fun resendLinkStartsANewCountdown() {
        s.signIn()
        val repo = CharityRepositoryImpl(s.db.getCardsDao(), s.dataStore, s.module.provideCardsApiService(s.retrofit), s.events)
        // Links are stubbed with empty flows; only the donation path is exercised.
        val links = object : LinksRepository {
            override suspend fun refreshLinks(useCardCountry: Boolean) = emptyFlow<List<AppLinks>>()
            override fun observeLinks(phoneNumber: String) = emptyFlow<List<AppLinks>>()
        }
        // Seeds card 1001 straight into the table so the view model has a card to select.
        s.db.getCardsDao().replaceAll(listOf(CardEntity("1001", "7083 3730 1111 2222", "*2222", true, false, 1500, 1, "", "", "", 0)))
        val vm = CharityViewModel(repo, links, s.dispatchers)
        s.await({ vm.selectedCard.value })
        vm.points.value = "100"
        // The counter starts at 0, so AnimatedVisibility shows the resend content that the click
        // below acts on.
        val seconds = mutableIntStateOf(0)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            Column { AnimatedVisibility(seconds.intValue == 0, content = resendCodeContent(seconds, vm, MaterialTheme.colors)) }
        }
        compose.onNodeWithText(s.app.getString(R.string.resend_code)).performClick()
        // The click sets the shared counter to 60 seconds.
        assertEquals(60, seconds.intValue)
    }
}
