package sellatec.feature.save_forest

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.payment_methods.response.FuelStatisticsResponse
import sellatec.feature.JobStack
import sellatec.feature.save_forest.impl.data.SaveForestRepositoryImpl

/** The card's fuel statistics give every fuel type a key, absent ones 0 (the start test checks only the seeded AI95 and DT in the calculator's address). */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class SaveForestJobTest {
    private val s = JobStack()
    @After fun close() = s.close()

    @Test
    fun fuelStatisticsPerType() = runBlocking {
        s.signIn()
        val r = SaveForestRepositoryImpl(s.module.providePaymentMethodsApiService(s.retrofit), s.dataStore).getFuelStatistics().last()
        val m = (r as ApiResult.Success).data
        assertEquals(FuelStatisticsResponse.FuelType.entries.map { it.name }.toSet(), m.keys)
    }
}
