package sellatec.feature.qr

import android.graphics.Color
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.feature.cards.CardsStack
import sellatec.feature.qr.impl.data.QrRepositoryImpl
import sellatec.feature.qr.impl.presentation.QrViewModel
import sellatec.feature.qr.impl.presentation.QrViewModel.UiState

/** U5: the QR screen shows a code from the backend, and offline one of the codes stored for the card. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class QrJobTest {
    private val s = CardsStack()

    @After fun close() = s.close()

    @Test
    fun theScreenGetsACodeOnlineAndFromStorage() {
        s.signIn()
        val repo = QrRepositoryImpl(s.module.provideQrApiService(s.retrofit), s.dataStore, s.db.getQrOfflineDao(), s.events)
        // As the app's start does: the card's offline codes are fetched and stored.
        runBlocking { repo.offlineQrMultiple(arrayListOf("1001")).collect() }
        val vm = QrViewModel(repo, s.cards, s.events, s.dispatchers)
        vm.loadQr()
        val online = s.await({ vm.uiState.value }) { it.status == UiState.Status.Success }.qr
        val stored = s.await({ vm.offlineQrsState.value }) { it.size == 5 }
        assertEquals(6, (stored + online).toSet().size)
        vm.generateOfflineQr(300, Color.WHITE, Color.BLACK)
        assertEquals(300, s.await({ vm.qrBitmap.value }, { true }).width)
    }
}
