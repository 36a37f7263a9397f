package sellatec.feature.payment

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.JobStack
import sellatec.feature.payment.api.models.OrderStatus
import sellatec.feature.payment.impl.data.PaymentRepositoryImpl

/** U10: a fuel order the bank declines ends in Error (freeing the pump); one paid on the bank page ends Received with its receipt. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PaymentJobTest {
    private val s = JobStack()

    @After fun close() = s.close()

    private fun bankPage(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }

    private fun <T> ApiResult<T>.ok(): T = (this as? ApiResult.Success)?.data ?: error("$this")

    @Test
    fun paidOrderSucceedsAndDeclinedOrderFails() = runBlocking {
        s.signIn()
        val repo = PaymentRepositoryImpl(s.module.providePaymentsOrderApiService(s.retrofit), s.dataStore, s.app, s.dispatchers, s.appScope)
        for (fail in listOf(true, false)) {
            val fuel = s.post("payments/fuel/session").getString("fuelSessionId")
            val order = repo.createOrder(fuel, "101", false, "fp1", "n1", "95", 10_000, "1001").last().ok()
            val url = repo.createWebOrder(order.orderId, fuel).last().ok().url
            assertEquals(url, s.stub.baseUrl() + "bank/pay/" + order.orderId)
            bankPage(if (fail) "$url?result=fail" else url)
            val status = repo.checkOrderStatus(order.orderId, fuel).last().ok()
            if (fail) {
                assertEquals(OrderStatus.Error("Платёж отклонён банком"), status)
            } else {
                assertEquals(OrderStatus.Received, status)
                val receipt = repo.getPayOrderSuccessData(order.orderId, fuel).last().ok()
                assertTrue(receipt.amount > 0 && receipt.positions.isNotEmpty())
            }
        }
    }
}
