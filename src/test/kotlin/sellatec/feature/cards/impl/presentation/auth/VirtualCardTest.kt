package sellatec.feature.cards.impl.presentation.auth

import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.feature.cards.CardsStack

/** U2: the server refuses a virtual card until its rules are agreed (errorCode 1; the start test agrees first); then it is confirmed by SMS and listed among the phone's cards. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class VirtualCardTest {
    private val s = CardsStack()

    @After
    fun tearDown() = s.close()

    @Test
    fun virtualCardIsCreatedAndConfirmedBySms() {
        s.login()
        val authId = s.signIn("+79990000001")
        val args = mapOf("phone" to "+79990000001", "authId" to authId)
        val create = CreateVirtualCardViewModel(s.cards, s.links, s.flags, s.events, s.dispatchers, SavedStateHandle(args))
        s.await { create.authIdArg.value.isNotEmpty() }
        create.phoneInput.value = "Иван"
        create.nameInput.value = "Петров"
        create.dateInput.value = "01 января 1990"
        create.emailInput.value = "ivan@example.com"
        create.createCard()
        s.await { create.uiState.value.status != CreateVirtualCardViewModel.UiState.Status.Idle && !create.uiState.value.isLoading }
        assertEquals(1, create.uiState.value.errorCode)
        create.resetUiState()
        create.agreeRules.value = true
        create.createCard()
        s.await { create.uiState.value.status != CreateVirtualCardViewModel.UiState.Status.Idle && !create.uiState.value.isLoading }
        assertEquals(CreateVirtualCardViewModel.UiState(CreateVirtualCardViewModel.UiState.Status.Success, false, "+79990000001", 0, ""), create.uiState.value)

        val sms = CardSmsViewModel(s.cards, s.events, s.dispatchers, SavedStateHandle(args))
        s.await { sms.authIdView.value.isNotEmpty() }
        sms.cardCodeSend()
        s.await { sms.smsUiStateView.value.status == CardSmsViewModel.SmsUiState.Status.Success }
        sms.code.value = s.lastCode()
        sms.cardCodeVerify()
        s.await { sms.uiStateView.value.status != CardSmsViewModel.UiState.Status.Idle && !sms.uiStateView.value.isLoading }
        val cardId = sms.uiStateView.value.cardId
        assertTrue(sms.uiStateView.value.toString(), cardId.startsWith("v"))
        s.await { s.sms.any { it.startsWith("SMS to +79990000001: Временный пароль карты") } }
        val list = runBlocking { var r: Any? = null; s.cards.getAuthCardList(authId).collect { r = it }; r.toString() }
        assertTrue(list, "id=$cardId" in list && "78000000" in list)
    }
}
