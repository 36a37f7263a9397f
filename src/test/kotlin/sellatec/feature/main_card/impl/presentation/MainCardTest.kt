package sellatec.feature.main_card.impl.presentation

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.feature.card_widget.api.domain.models.cardWidgetStatusDataStore
import sellatec.feature.cards.CardsStack
import sellatec.feature.country_toggle.impl.data.CountryToggleRepositoryImpl
import sellatec.feature.main_card.impl.data.MainCardRepositoryImpl

/** U4: the home screen's main card snippet, through MainCardViewModel and MainCardRepositoryImpl. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class MainCardTest {
    private val s = CardsStack()

    @After
    fun tearDown() = s.close()

    @Test
    fun mainCardShowsBalanceAndLevel() {
        s.login()
        s.connect("+79990000001", "1001", "1234")
        val scope = ApplicationCoroutineScope(s.dispatchers)
        val repo = MainCardRepositoryImpl(s.app, s.app.resources, s.cardsApi, s.store, s.app.cardWidgetStatusDataStore, s.events)
        val vm = MainCardViewModel(repo, CountryToggleRepositoryImpl(s.store, s.checkIn, s.db.getRegionsDao(), scope, s.dispatchers), s.events, s.dispatchers)
        s.await { vm.uiState.value.mainCardInfo != null && !vm.uiState.value.isLoading }
        val card = vm.uiState.value.mainCardInfo!!
        assertEquals(listOf(2L, 1500L, 300L), listOf(card.mainFuelCard.level.toLong(), card.mainFuelCard.balance, card.burningPoints.toLong()))
        assertEquals("Золотой" to "До уровня «Платиновый»", card.progressBars.levelText to card.progressBars.statusText)
        assertEquals(listOf(0.24f, 0.35f), listOf(vm.uiState.value.fuelInfo!!.rate, vm.uiState.value.purchaseInfo!!.rate))
    }
}
