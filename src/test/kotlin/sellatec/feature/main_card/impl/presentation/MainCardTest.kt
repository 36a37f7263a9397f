/*
 * Builds MainCardViewModel over MainCardRepositoryImpl on a CardsStack after loginAndConnect has
 * connected card 1001. It waits until the main card info has loaded. It then checks level 2,
 * balance 1500 and 300 burning points, the level texts toward the next level, and the fuel and
 * purchase progress rates.
 */
package sellatec.feature.main_card.impl.presentation

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.feature.card_widget.api.domain.models.cardWidgetStatusDataStore
import sellatec.feature.cards.CardsStack
import sellatec.feature.main_card.impl.data.MainCardRepositoryImpl

/** The main card snippet's progress bars toward the next level (the start test reads only balance, level and burning points), through MainCardViewModel. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class MainCardTest {
    private val s = CardsStack()

    @After
    fun tearDown() = s.close()

    @Test
    fun mainCardShowsBalanceAndLevel() {
        s.loginAndConnect()
        // The repository reads the cards API, the data store and the widget status store kept on
        // the app.
        val vm = MainCardViewModel(MainCardRepositoryImpl(s.app, s.app.resources, s.cardsApi, s.dataStore, s.app.cardWidgetStatusDataStore, s.events), s.toggles, s.events, s.dispatchers)
        // Waits until the info is present and loading has ended.
        s.await { vm.uiState.value.mainCardInfo != null && !vm.uiState.value.isLoading }
        val card = vm.uiState.value.mainCardInfo!!
        // The values are converted to Long so that differing types compare in one list.
        assertEquals(listOf(2L, 1500L, 300L), listOf(card.mainFuelCard.level.toLong(), card.mainFuelCard.balance, card.burningPoints.toLong()))
        assertEquals("Золотой" to "До уровня «Платиновый»", card.progressBars.levelText to card.progressBars.statusText)
        // Float rates are compared exactly, so they must come out as exactly these literals.
        assertEquals(listOf(0.24f, 0.35f), listOf(vm.uiState.value.fuelInfo!!.rate, vm.uiState.value.purchaseInfo!!.rate))
    }
}
