/*
 * Covers the agreement screens through EDataViewModel on a CardsStack with card 1001 connected.
 * Signing moves the screen from START to CONFIRM_SMS and waits for a new SMS. Entering its code
 * ends on CONFIRM_SUCCESS, with the card's number stored in the agreement card list. Refusing
 * moves to REFUSE and requests a code; deleteAccount with that code ends on REFUSE_SUCCESS with no
 * current card id left. Before each request, both tests note s.sms.size so they can wait for the
 * SMS that request sent.
 */
package sellatec.feature.e_agreement

import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.feature.cards.CardsStack
import sellatec.feature.e_agreement.impl.data.EAgreementRepositoryImpl
import sellatec.feature.e_agreement.impl.presentation.EDataViewModel
import sellatec.feature.e_agreement.impl.presentation.deleteAccount
import sellatec.feature.e_agreement.impl.presentation.EDataViewModel.ScreenType

/** A signed agreement is stored for its card, so it is not asked again (the start test sees only the success page); refusing deletes the account with its SMS code (no start test refuses). */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class EAgreementJobTest {
    private val s = CardsStack()

    /**
     * The repository is built on first use inside a test, from the stack's app, DAO, agreement
     * API, events and app scope.
     */
    private val repo by lazy { EAgreementRepositoryImpl(s.app, s.db.getCardsDao(), s.module.provideAgreementApiService(s.retrofit), s.dataStore, s.events, s.dispatchers, s.appScope) }

    @After fun close() = s.close()

    @Test
    fun agreementIsSignedWithTheSmsCode() {
        s.loginAndConnect()
        // Stores 1001 as the current card; the agreement is then saved under its number.
        s.cacheCard()
        // The SKIPPABLE type makes the screen skippable; phone and url are display args.
        val vm = EDataViewModel(repo, s.dispatchers, SavedStateHandle(mapOf("type" to "SKIPPABLE", "phone" to "+7 999 ***-**-01", "url" to "https://example.org/rules")))
        assertEquals(ScreenType.START, vm.screenType.value)
        assertTrue(vm.skippable.value)
        // The SMS count before the request, so the wait below needs a message newer than any
        // earlier one.
        val sent = s.sms.size
        vm.confirmAgreement()
        s.await({ vm.screenType.value }) { it == ScreenType.CONFIRM_SMS }
        s.await({ vm.confirmCodeState.value }) { it.status == EDataViewModel.ConfirmCodeUiState.Status.Success && s.sms.size > sent }
        assertTrue(vm.timeLimit > 0)
        vm.code.value = s.lastCode()
        vm.confirmCode()
        s.await({ vm.screenType.value }) { it == ScreenType.CONFIRM_SUCCESS }
        s.await({ vm.confirmSmsState.value }) { it.isConfirmed }
        // The number is stored without the spaces the cached card shows.
        assertEquals(listOf("7083373011112222"), runBlocking { s.dataStore.readAgreementCardList().first() })
    }

    @Test
    fun refusalDeletesTheAccountWithItsSmsCode() {
        s.loginAndConnect()
        // MANDATORY gives a screen that cannot be skipped.
        val vm = EDataViewModel(repo, s.dispatchers, SavedStateHandle(mapOf("type" to "MANDATORY")))
        assertTrue(!vm.skippable.value)
        vm.refuseAgreement()
        s.await({ vm.screenType.value }) { it == ScreenType.REFUSE }
        // The refuse screen lists the holder's cards.
        assertTrue(vm.cardsState.value.isNotEmpty())
        val sent = s.sms.size
        vm.requestRefuseCode()
        s.await({ vm.screenType.value }) { it == ScreenType.REFUSE_SMS && s.sms.size > sent }
        vm.code.value = s.lastCode()
        // deleteAccount is a suspend function, so it is called inside runBlocking.
        runBlocking { vm.deleteAccount() }
        s.await({ vm.screenType.value }) { it == ScreenType.REFUSE_SUCCESS }
        // Deleting the account clears the current card id.
        assertEquals("", runBlocking { s.dataStore.readCardId().first() })
    }
}
