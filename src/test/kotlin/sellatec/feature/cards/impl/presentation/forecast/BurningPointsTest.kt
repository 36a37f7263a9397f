package sellatec.feature.cards.impl.presentation.forecast

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.feature.cards.CardsStack

/**
 * The burning-points forecast of the current card, through BurningPointsViewModel and CardRepositoryImpl: the dates in the
 * server's pattern, the points grouped by month from an unsorted list (the start test reads only the amounts).
 * The forecast comes from a scripted server: the stand-in sends its dates as yyyy-MM-dd, not in the server pattern.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class, qualifiers = "ru")
class BurningPointsTest {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { x ->
            x.requestBody.readAllBytes()
            val body = """{"result":{"burningSoon":300,"burningPoints":[{"points":300,"date":"2027-01-10T00:00:00"},
                {"points":5,"date":"2027-02-01T00:00:00"},{"points":1200,"date":"2027-01-31T00:00:00"}]},"errorCode":0}""".toByteArray()
            x.sendResponseHeaders(200, body.size.toLong())
            x.responseBody.use { it.write(body) }
        }
        start()
    }
    private val s = CardsStack("http://127.0.0.1:${server.address.port}/api/")

    @After
    fun tearDown() { s.close(); server.stop(0) }

    @Test
    fun forecastShowsWhatBurnsSoonAndGroupsByMonth() {
        runBlocking {
            s.dataStore.saveUserSessionId("s1")
            s.dataStore.saveCardId("1001")
            s.cacheCard()
        }
        val vm = BurningPointsViewModel(s.cards, s.events, s.dispatchers)
        s.await { vm.uiState.value.status != BurningPointsViewModel.UiState.Status.Idle && !vm.uiState.value.isLoading }
        assertEquals(BurningPointsViewModel.UiState.Status.Success, vm.uiState.value.status)
        assertEquals("300 баллов", vm.uiState.value.burningSoon)
        assertEquals(listOf("300 баллов" to "10.01.2027", "5 баллов" to "01.02.2027", "1200 баллов" to "31.01.2027"), vm.uiState.value.burningPoints.map { it.points to it.date })
        assertEquals(listOf("Январь", "Февраль"), vm.burningPointGroups.value.keys.toList())
        assertEquals(2, vm.burningPointGroups.value["Январь"]!!.size)
    }
}
