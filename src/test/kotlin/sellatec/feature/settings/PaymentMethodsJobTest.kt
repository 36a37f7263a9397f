/*
 * Drives the payment methods view model against the backend. Cards are bound through the binding
 * link the view model hands out. One of them is then removed on the server without the app
 * knowing, and choosing it as default is expected to end in an error popup with the first card
 * still checked. A second test gives the repository and view model their own flags source with lqp
 * on, and expects the QR pay option to become visible.
 */
package sellatec.feature.settings

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.flowOf
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.feature.JobStack
import sellatec.feature.payments.impl.data.PaymentMethodsRepositoryImpl
import sellatec.feature.remote_config_api.domain.FeatureFlagsDataSource
import sellatec.feature.remote_config_api.domain.models.RemoteFeatureFlagsData
import sellatec.feature.settings.impl.presentation.payment_methods.bind.PaymentMethodsActionHandler
import sellatec.feature.settings.impl.presentation.payment_methods.bind.PaymentMethodsViewModel
import sellatec.feature.settings.impl.presentation.payment_methods.bind.UiData

/** A default change the server refuses (the card gone there) restores the previous default; the start test's changes all succeed. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PaymentMethodsJobTest {
    private val s = JobStack()

    @After fun close() = s.close()

    /** Binds a card per PAN through the bank page the view model gets, then reloads the list. */
    private fun bind(vm: PaymentMethodsViewModel, vararg pans: String) {
        for (pan in pans) {
            // addCard asks for a binding link. The next line waits until the button status is
            // Success and takes the link it carries.
            vm.addCard()
            val link = s.await({ (vm.readOnlyUiState.value.addCardButtonStatus as? UiData.AddCardButtonStatus.Success)?.bindingLink })
            // Opening the link with the pan query binds that card on the server, outside the app.
            OkHttpClient().newCall(Request.Builder().url("$link?pan=$pan").build()).execute().close()
            // The button status is written back to Idle through the internal state. Without this,
            // the next addCard's wait would see the previous Success at once and reuse the old
            // link.
            vm._uiState.value = vm.readOnlyUiState.value.copy(addCardButtonStatus = UiData.AddCardButtonStatus.Idle)
        }
        // One sync after all bindings loads the bound cards into items.
        vm.syncBindingPayments()
    }

    @Test
    fun refusedDefaultChangeRestoresThePreviousDefault() {
        val session = s.signIn()
        val repo = PaymentMethodsRepositoryImpl(s.module.providePaymentMethodsApiService(s.retrofit), s.flags, s.events, s.dataStore, s.appScope, s.dispatchers)
        val vm = PaymentMethodsViewModel(repo, s.events, s.flags, s.dispatchers)
        bind(vm, "2200123412341234", "4111111111111111")
        // Two PANs give two items. The final check expects index 0 to be the default again after
        // the refused change.
        val items = s.await({ vm.readOnlyUiState.value.items }) { it.size == 2 }
        // The second binding is removed on the server with the same session, while the app's list
        // still shows it.
        s.post("payments/options/bindings/remove", "sessionId" to session, "bindingId" to items[1].id)
        // The handler is built with 1 and called with the removed binding's id, so the default
        // change targets a card the server no longer has.
        PaymentMethodsActionHandler(1, vm)(items[1].id)
        // Waiting for the popup together with loading finished makes sure the previous default is
        // back before isChecked is read.
        val ui = s.await({ vm.readOnlyUiState.value }) { it.errorPopup && !it.changePaymentDefaultLoading }
        assertEquals(listOf(true, false), ui.items.map { it.isChecked })
    }

    /** With QR pay on (as the stand-in's remote config has it), the server's QR block shows the QR pay option. */
    @Test
    fun qrPayIsOfferedWhenTheServerShowsItsBlock() {
        s.signIn()
        // A local flags source gives lqp on both to the synchronous read and to the flow. The
        // result therefore does not depend on the stack's own flags.
        val flags = object : FeatureFlagsDataSource {
            override fun flags() = RemoteFeatureFlagsData(lqp = true)
            override fun flagsFlow() = flowOf(flags())
        }
        val repo = PaymentMethodsRepositoryImpl(s.module.providePaymentMethodsApiService(s.retrofit), flags, s.events, s.dataStore, s.appScope, s.dispatchers)
        val vm = PaymentMethodsViewModel(repo, s.events, flags, s.dispatchers)
        s.await({ vm.readOnlyUiState.value }) { it.paymentQrVisible }
    }
}
