package sellatec.feature.promocodes

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.feature.JobStack
import sellatec.feature.promocodes.impl.data.PromoCodesDataSourceImpl
import sellatec.feature.promocodes.impl.presentation.PromoCodesViewModel
import sellatec.feature.promocodes.impl.presentation.UiData.ApplyPromoCodeStatus

/** U15: a promo code is applied once; entering it again (in other letter case) shows the backend's refusal, which no start test reaches. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PromoCodesJobTest {
    private val s = JobStack()

    @After fun close() = s.close()

    @Test
    fun promoCodeAppliesOnlyOnce() {
        s.signIn()
        val source = PromoCodesDataSourceImpl(s.module.providePromocodesApiService(s.retrofit), s.events, s.module.provideGiftApiService(s.retrofit), s.dataStore)
        val vm = PromoCodesViewModel(source, s.events, s.dispatchers)
        vm.onPromoCodeChanged("welcome100")
        vm.onApplyClicked()
        val ok = s.await({ vm.uiState.value }) { it.status == ApplyPromoCodeStatus.Success }
        assertEquals("" to false, ok.promoCode to ok.applyButtonEnabled)
        vm.onActivatedPromoCodeModalDismiss()
        vm.onPromoCodeChanged("WELCOME100")
        vm.onApplyClicked()
        val again = s.await({ vm.uiState.value.status as? ApplyPromoCodeStatus.ServiceError })
        assertEquals("Промокод уже применён", again.message)
        assertEquals(true, vm.uiState.value.applyButtonEnabled)
    }
}
