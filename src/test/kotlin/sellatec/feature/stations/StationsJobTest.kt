package sellatec.feature.stations

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.feature.JobStack
import sellatec.feature.stations.impl.data.StationsRepositoryImpl

/** U9: stations are synced from the backend into Room and looked up by id. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class StationsJobTest {
    private val s = JobStack()

    @After fun close() = s.close()

    @Test
    fun stationsComeFromTheBackend() {
        s.signIn()
        val repo = StationsRepositoryImpl(s.dataStore, s.module.provideStationsApiService(s.retrofit), s.module.providePaymentMethodsApiService(s.retrofit), s.db.getPetrolStationPointsDao(), s.appScope, s.dispatchers)
        var seen = emptyList<String>()
        val job = s.appScope.launch { repo.observeStations().collect { list -> seen = list.map { it.id } } }
        s.await({ seen }) { it.isNotEmpty() }
        job.cancel()
        assertEquals(listOf("101", "102", "201"), seen.sorted())
        assertEquals("Москва, Ленинградский пр., 10", runBlocking { repo.getStationDetails("101") }?.address)
    }
}
