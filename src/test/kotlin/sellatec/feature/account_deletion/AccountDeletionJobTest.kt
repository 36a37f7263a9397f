package sellatec.feature.account_deletion

import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.feature.JobStack
import sellatec.feature.account_deletion.impl.data.AccountDeletionRepositoryImpl
import sellatec.feature.account_deletion.impl.presentation.AccountDeletionViewModel

/** The holder's cards are shown, the revoke code is sent by SMS, and confirming it deletes the account and forgets the stored card (the start test sees only the result page). */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class AccountDeletionJobTest {
    private val s = JobStack()

    @After fun close() = s.close()

    @Test
    fun revokeCodeDeletesTheAccountAndForgetsTheCard() {
        s.signIn()
        val repo = AccountDeletionRepositoryImpl(s.module.provideAgreementApiService(s.retrofit), s.dataStore, s.events)
        val vm = AccountDeletionViewModel(repo, s.events, s.dispatchers, SavedStateHandle(mapOf("phone" to "+79990000001")))
        val cards = s.await({ vm.cardsState.value }) { it.status == AccountDeletionViewModel.DeletionCardUiState.Status.Success }
        assert(cards.cards.isNotEmpty())
        val sent = s.sms.size
        vm.onDeleteAccountClick(View(s.app))
        s.await({ vm.codeState.value }) { it.status == AccountDeletionViewModel.CodeUiState.Status.Success && s.sms.size > sent }
        vm.code.value = s.lastCode()
        vm.confirmCode()
        s.await({ vm.deletionState.value }) { it.isSuccess }
        assertEquals("", runBlocking { s.dataStore.readCardId().first() })
    }
}
