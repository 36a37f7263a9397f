/*
 * Builds CardDetailsRepositoryImpl on a CardsStack's cards API, DataStore, level and
 * loyalty-program DAOs and country toggles. The first test checks the card, level and progress
 * that CardDetailsViewModel loads, and how they change when another level is selected. The second
 * test loads the loyalty program into Room, then composes the extra-points sheet for
 * GetPointsViewModel through NavEntryControllerLambda.forPoints.
 */
package sellatec.feature.card_details.impl.presentation

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import sellatec.feature.card_details.impl.data.CardDetailsRepositoryImpl
import sellatec.feature.cards.CardsStack
import sellatec.feature.social_networks.impl.data.SocialNetworksRepositoryImpl

/** The current card's loyalty level and the progress toward a selected level (the start tests read only the amounts left), through CardDetailsViewModel and CardDetailsRepositoryImpl. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class CardDetailsTest {
    private val s = CardsStack()
    @get:Rule val compose = createEmptyComposeRule()

    @After
    fun tearDown() = s.close()

    @Test
    fun cardDetailsShowTheLevelAndWhatIsLeftToTheNext() {
        s.loginAndConnect()
        val repo = CardDetailsRepositoryImpl(s.cardsApi, s.dataStore, s.db.getLevelsDao(), s.db.getLoyaltyProgramDao(), s.toggles, s.dispatchers, s.appScope)
        val vm = CardDetailsViewModel(repo, s.toggles, s.events, s.dispatchers)
        // Both conditions are needed: the state has to leave Idle and also stop loading before its
        // status and details are final.
        s.await { vm.uiState.value.status != CardDetailsViewModel.UiState.Status.Idle && !vm.uiState.value.isLoading }
        assertEquals(CardDetailsViewModel.UiState.Status.Success, vm.uiState.value.status)
        val info = vm.uiState.value.cardDetails!!
        assertEquals("7083 3730 1111 2222", info.cardNumber.trim())
        assertEquals("Золотой", info.cardLevel.description)
        assertEquals(listOf(1, 2, 3), info.levels.map { it.level })
        // The selected level starts at 2, which is index 1 of the levels [1, 2, 3].
        assertEquals(2, vm.selectedLevel.value)
        assertEquals(1, vm.levelIndex.value)
        assertEquals(1f, vm.fuelProgress.value)
        // selectLevel takes an index: 2 selects level 3, and both progress values are recomputed
        // for that level.
        vm.selectLevel(2)
        assertEquals(3, vm.selectedLevel.value)
        assertEquals(listOf(0.24f, 0.35f), listOf(vm.fuelProgress.value, vm.shoppingProgress.value))
        // Loading the details also stored the program's levels in Room, which
        // observeLoyaltyProgram reads back.
        assertEquals(listOf(1, 2, 3), runBlocking { repo.observeLoyaltyProgram().first().map { it.level } })
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Test
    fun additionalPointsListTheLevelsExtraBonuses() {
        s.loginAndConnect()
        val repo = CardDetailsRepositoryImpl(s.cardsApi, s.dataStore, s.db.getLevelsDao(), s.db.getLoyaltyProgramDao(), s.toggles, s.dispatchers, s.appScope)
        // collect() drains the Flow, so the program has been written before the view model reads
        // its level points.
        runBlocking { repo.loadLoyaltyProgram().collect() }
        val vm = GetPointsViewModel(repo, SocialNetworksRepositoryImpl(s.dataStore), s.toggles, s.dispatchers)
        s.await { vm.levelPoints.value.isNotEmpty() }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val sheet = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
            // forPoints returns a composable lambda, which is invoked here with a hidden sheet
            // state and an empty string argument.
            NavEntryControllerLambda.forPoints(MaterialTheme.colors, {}, vm, LocalView.current, rememberCoroutineScope(), sheet, LocalContext.current, "")()
        }
        compose.onNodeWithText("200 баллов").assertExists()
    }
}
