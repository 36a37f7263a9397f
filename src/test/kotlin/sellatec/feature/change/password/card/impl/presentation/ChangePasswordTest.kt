/*
 * Drives ChangePasswordViewModel through a repository on the stack's cards API, after
 * loginAndConnect has connected card 1001 with password "1234". The change helper fills the
 * old-password step, moves on, types the new password twice and submits, then waits for a settled
 * state. Three changes run in order: a wrong current password, then "1234" to "Abcdef12", then
 * "Abcdef12" to "Qwerty123". The last one succeeds only if the second really changed the password.
 */
package sellatec.feature.change.password.card.impl.presentation

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.feature.cards.CardsStack
import sellatec.feature.change.password.card.impl.data.ChangePasswordCardRepositoryImpl

/** A wrong current password is refused and its step comes back (no start test types one), then the password is changed twice, through ChangePasswordViewModel. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class ChangePasswordTest {
    private val s = CardsStack()

    @After
    fun tearDown() = s.close()

    /**
     * Takes the settled state first, then calls clearError, so the next change starts without the
     * previous error.
     */
    private fun change(vm: ChangePasswordViewModel, old: String, new: String): UiData {
        vm.onTextChanged(ChangePasswordUiEditTextTags.OldPassword, old)
        vm.goToNewPasswordStep()
        vm.onTextChanged(ChangePasswordUiEditTextTags.NewPassword, new)
        vm.onTextChanged(ChangePasswordUiEditTextTags.NewPasswordConfirm, new)
        vm.changePassword()
        // A state that is neither Idle nor Loading is Success or an error.
        s.await { vm.state.value.changePasswordState.let { it != UiData.ChangePasswordState.Idle && it != UiData.ChangePasswordState.Loading } }
        return vm.state.value.also { vm.clearError() }
    }

    @Test
    fun passwordIsChangedWithTheCurrentOneAndTheNewOne() {
        s.loginAndConnect()
        val vm = ChangePasswordViewModel(ChangePasswordCardRepositoryImpl(s.cardsApi, s.dataStore, s.events), s.events)
        // A wrong current password sends the view model back to the old-password step.
        assertEquals(UiData.ChangePasswordState.Error("Неверный текущий пароль") to UiData.Step.EnterOldPassword, change(vm, "9999", "Abcdef12").run { changePasswordState to step })
        assertEquals(UiData.ChangePasswordState.Success, change(vm, "1234", "Abcdef12").changePasswordState)
        assertEquals(UiData.ChangePasswordState.Success, change(vm, "Abcdef12", "Qwerty123").changePasswordState)
    }
}
