package sellatec.feature.card_details.impl.presentation

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.feature.card_details.impl.data.CardDetailsRepositoryImpl
import sellatec.feature.cards.CardsStack

/** The current card's loyalty level and the progress toward a selected level (the start tests read only the amounts left), through CardDetailsViewModel and CardDetailsRepositoryImpl. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class CardDetailsTest {
    private val s = CardsStack()

    @After
    fun tearDown() = s.close()

    @Test
    fun cardDetailsShowTheLevelAndWhatIsLeftToTheNext() {
        s.loginAndConnect()
        val repo = CardDetailsRepositoryImpl(s.cardsApi, s.dataStore, s.db.getLevelsDao(), s.db.getLoyaltyProgramDao(), s.toggles, s.dispatchers, s.appScope)
        val vm = CardDetailsViewModel(repo, s.toggles, s.events, s.dispatchers)
        s.await { vm.uiState.value.status != CardDetailsViewModel.UiState.Status.Idle && !vm.uiState.value.isLoading }
        assertEquals(CardDetailsViewModel.UiState.Status.Success, vm.uiState.value.status)
        val info = vm.uiState.value.cardDetails!!
        assertEquals("7083 3730 1111 2222", info.cardNumber.trim())
        assertEquals("Золотой", info.cardLevel.description)
        assertEquals(listOf(1, 2, 3), info.levels.map { it.level })
        assertEquals(2, vm.selectedLevel.value)
        assertEquals(1, vm.levelIndex.value)
        assertEquals(1f, vm.fuelProgress.value)
        vm.selectLevel(2)
        assertEquals(3, vm.selectedLevel.value)
        assertEquals(listOf(0.24f, 0.35f), listOf(vm.fuelProgress.value, vm.shoppingProgress.value))
        assertEquals(listOf(1, 2, 3), runBlocking { repo.observeLoyaltyProgram().first().map { it.level } })
    }
}
