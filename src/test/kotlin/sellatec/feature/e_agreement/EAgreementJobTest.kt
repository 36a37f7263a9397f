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

/** U24: refusing the e-agreement deletes the account with the SMS code the backend sends (the start tests confirm it or put it off). */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class EAgreementJobTest {
    private val s = CardsStack()

    @After fun close() = s.close()

    @Test
    fun refusalDeletesTheAccountWithItsSmsCode() {
        s.loginAndConnect()
        val repo = EAgreementRepositoryImpl(s.app, s.db.getCardsDao(), s.module.provideAgreementApiService(s.retrofit), s.dataStore, s.events, s.dispatchers, s.appScope)
        val vm = EDataViewModel(repo, s.dispatchers, SavedStateHandle(mapOf("type" to "MANDATORY")))
        assertTrue(!vm.skippable.value)
        vm.refuseAgreement()
        s.await({ vm.screenType.value }) { it == ScreenType.REFUSE }
        assertTrue(vm.cardsState.value.isNotEmpty())
        val sent = s.sms.size
        vm.requestRefuseCode()
        s.await({ vm.screenType.value }) { it == ScreenType.REFUSE_SMS && s.sms.size > sent }
        vm.code.value = s.lastCode()
        runBlocking { vm.deleteAccount() }
        s.await({ vm.screenType.value }) { it == ScreenType.REFUSE_SUCCESS }
        assertEquals("", runBlocking { s.dataStore.readCardId().first() })
    }
}
