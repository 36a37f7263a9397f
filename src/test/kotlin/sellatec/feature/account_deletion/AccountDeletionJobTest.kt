/*
 * Drives AccountDeletionViewModel with AccountDeletionRepositoryImpl on a JobStack, after signIn.
 * The first test goes from the loaded cards, through the delete click and the SMS code read from
 * the stub's log, to confirmCode, then checks that deletion succeeded and the stored card id is
 * empty. The second test composes SmsDeletionAccount, moves the Compose clock past the countdown
 * and clicks resend. Each test gets its own JobStack, which is closed afterwards.
 */
package sellatec.feature.account_deletion

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import ru.telnotro.lukoilmobileapp.R
import sellatec.feature.JobStack
import sellatec.feature.account_deletion.impl.data.AccountDeletionRepositoryImpl
import sellatec.feature.account_deletion.impl.presentation.AccountDeletionViewModel
import sellatec.feature.account_deletion.impl.presentation.states.SmsDeletionAccount

/** The holder's cards are shown, the revoke code is sent by SMS, and confirming it deletes the account and forgets the stored card (the start test sees only the result page). */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class AccountDeletionJobTest {
    /**
     * A new JobStack for each test instance, so every test has its own stub, database and base
     * URL.
     */
    private val s = JobStack()
    @get:Rule val compose = createEmptyComposeRule()

    @After fun close() = s.close()

    @Test
    fun revokeCodeDeletesTheAccountAndForgetsTheCard() {
        s.signIn()
        val repo = AccountDeletionRepositoryImpl(s.module.provideAgreementApiService(s.retrofit), s.dataStore, s.events)
        // The phone passed in SavedStateHandle is the same one signIn uses by default.
        val vm = AccountDeletionViewModel(repo, s.events, s.dispatchers, SavedStateHandle(mapOf("phone" to "+79990000001")))
        val cards = s.await({ vm.cardsState.value }) { it.status == AccountDeletionViewModel.DeletionCardUiState.Status.Success }
        assert(cards.cards.isNotEmpty())
        // The SMS count is taken before the click, so the wait below needs a new SMS and not the
        // one sent during signIn.
        val sent = s.sms.size
        vm.onDeleteAccountClick(View(s.app))
        s.await({ vm.codeState.value }) { it.status == AccountDeletionViewModel.CodeUiState.Status.Success && s.sms.size > sent }
        vm.code.value = s.lastCode()
        vm.confirmCode()
        s.await({ vm.deletionState.value }) { it.isSuccess }
        // Deletion leaves an empty string as the stored card id.
        assertEquals("", runBlocking { s.dataStore.readCardId().first() })
    }

    @Test
    fun resendAfterTheCountdownSendsANewCode() {
        s.signIn()
        val repo = AccountDeletionRepositoryImpl(s.module.provideAgreementApiService(s.retrofit), s.dataStore, s.events)
        val vm = AccountDeletionViewModel(repo, s.events, s.dispatchers, SavedStateHandle(mapOf("phone" to "+79990000001")))
        s.await({ vm.cardsState.value }) { it.status == AccountDeletionViewModel.DeletionCardUiState.Status.Success }
        vm.onDeleteAccountClick(View(s.app))
        s.await({ vm.codeState.value }) { it.status == AccountDeletionViewModel.CodeUiState.Status.Success }
        // The count is taken after the first code, so only a message sent by the resend click can
        // satisfy the final wait.
        val sent = s.sms.size
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { SmsDeletionAccount(vm) }
        // Moving the clock 61 000 ms past the code request lets the countdown end, so the resend
        // text appears and can be clicked.
        compose.mainClock.advanceTimeBy(61_000)
        compose.onNodeWithText(s.app.getString(R.string.resend_code)).performClick()
        s.await({ s.sms.size }) { it > sent }
    }
}
