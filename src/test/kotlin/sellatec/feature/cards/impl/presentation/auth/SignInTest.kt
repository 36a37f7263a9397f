/*
 * Walks a sign-in through the four auth view models in screen order: AuthViewModel gets an authId
 * for the typed phone, AuthSmsViewModel checks the SMS code, AuthCardsViewModel lists the holder's
 * cards, and AuthCardPasswordViewModel connects card 1001. Each view model is built on the shared
 * CardsStack, whose login() saved a session. The later view models read the phone and authId from
 * SavedStateHandle args. After every action the test calls await, which idles the main looper
 * until the watched state settles, then asserts on that state.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.core.links.impl.data.LinksRepositoryImpl
import sellatec.feature.cards.CardsStack

/** Sign-in through the auth view models: a wrong card password is refused with the attempts left and a password typed with spaces is trimmed (the start tests type only right ones). */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class SignInTest {
    /**
     * JUnit makes one instance per test, so each test gets its own stack, logged in at
     * construction so the view models find a saved session; tearDown closes it.
     */
    private val s = CardsStack().apply { login() }

    @After
    fun tearDown() = s.close()

    @Test
    fun signInWithPhoneCodeAndCardPassword() {
        val auth = AuthViewModel(s.cards, LinksRepositoryImpl(s.dataStore, s.db.getRegionsDao(), s.db.getAppLinksDao()), s.events, s.dispatchers)
        // The phone is typed without the +7 prefix; the later steps get the full number
        // "+79990000001" through args.
        auth.phoneInput.value = "9990000001"
        auth.getAuthId()
        // Any settled outcome ends the wait, not just Success, so a failed request shows up as a
        // failed assert instead of a timeout.
        s.await { auth.uiState.value.status != AuthViewModel.UiState.Status.Idle && !auth.uiState.value.isLoading }
        assertEquals(AuthViewModel.UiState.Status.Success, auth.uiState.value.status)
        val authId = auth.uiState.value.authId
        val args = mapOf("phone" to "+79990000001", "authId" to authId)

        val sms = AuthSmsViewModel(s.cards, s.events, s.dispatchers, SavedStateHandle(args))
        s.await { sms.smsUiState.value.status == AuthSmsViewModel.SmsUiState.Status.Success }
        assertEquals(300, sms.smsUiState.value.lifetime)
        val code = s.lastCode()
        // This code is sure to be wrong: "111111" if the real code is "000000", else "000000". One
        // wrong try leaves 2 attempts, as the assert below expects.
        sms.mutableCode.value = if (code == "000000") "111111" else "000000"
        sms.codeVerify()
        s.await { sms.uiState.value.status != AuthSmsViewModel.UiState.Status.Idle && !sms.uiState.value.isLoading }
        assertEquals(AuthSmsViewModel.UiState(AuthSmsViewModel.UiState.Status.ServiceError, false, "", "Неверный код. Осталось попыток: 2", 2), sms.uiState.value)
        // Clears the typed code and the error state before the real code is typed and verified.
        sms.clearCodeAndResetState()
        sms.mutableCode.value = code
        sms.codeVerify()
        s.await { sms.uiState.value.status == AuthSmsViewModel.UiState.Status.Success }
        assertEquals(authId, sms.uiState.value.authID)

        val list = AuthCardsViewModel(s.cards, s.events, s.dispatchers, SavedStateHandle(args))
        s.await { list.uiState.value.status == AuthCardsViewModel.UiState.Status.Success }
        // The numbers are sorted so the check does not depend on the order the server lists the
        // cards in; they carry no spaces.
        assertEquals(listOf("7083373011112222", "7083373033334444", "7083373055556666", "7083373246801357903"), list.uiState.value.cards.map { it.number }.sorted())

        // Adds the chosen card's number and id to the phone and authId args.
        val pass = AuthCardPasswordViewModel(s.cards, s.events, s.dispatchers, s.dataStore, SavedStateHandle(args + mapOf("card" to "7083373011112222", "cardId" to "1001")))
        // The condition always holds, so this runs one idle pass of the main looper; work the view
        // model started on creation runs before the password is set.
        s.await { true }
        pass.password.value = "0000"
        pass.cardConnect()
        s.await { pass.uiState.value.status != AuthCardPasswordViewModel.UiState.Status.Idle && !pass.uiState.value.isLoading }
        // A wrong password gives errorCode 2 alongside the attempts-left message.
        assertEquals(2, pass.uiState.value.errorCode)
        assertEquals("Неверный пароль. Осталось попыток: 2", pass.uiState.value.errorMessage)
        // The right password "1234" with spaces around it; the awaited Success expects them to be
        // trimmed before the connect.
        pass.password.value = " 1234 "
        pass.cardConnect()
        s.await { pass.uiState.value.status == AuthCardPasswordViewModel.UiState.Status.Success }
        assertEquals("1001", pass.uiState.value.cardId)
    }
}
