/*
 * Saves card 1001 as the chosen card and calls cacheCard, then builds QrViewModel on a real QR
 * repository. It checks that the chosen card is the selected index in the list.
 */
package sellatec.feature.qr.impl.presentation

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.feature.cards.CardsStack
import sellatec.feature.qr.impl.data.QrRepositoryImpl

/** The QR screen's card list, through QrViewModel: the current card is the selected one. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class QrViewModelTest {
    private val s = CardsStack()

    @After
    fun tearDown() = s.close()

    @Test
    fun theCurrentCardIsSelectedInTheList() {
        // runBlocking makes the save finish before the card is cached and the view model is built,
        // so the view model starts with the id already stored.
        runBlocking { s.dataStore.saveCardId("1001") }
        s.cacheCard()
        val vm = QrViewModel(QrRepositoryImpl(s.module.provideQrApiService(s.retrofit), s.dataStore, s.db.getQrOfflineDao(), s.events), s.cards, s.events, s.dispatchers)
        // Waiting on defaultCardState makes the index below be read only after the view model has
        // loaded a default card.
        s.await { vm.defaultCardState.value != null }
        assertEquals(0, vm.selectedCardIndexState.value)
    }
}
