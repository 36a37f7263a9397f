/*
 * Covers a card leaving the current session by four routes, each on a fresh CardsStack that the
 * test logs into itself. The first test connects card 1001 in two sessions and is refused in a
 * third with error 18. It then resets the card through UnbindViewModel and connects it. takenAway
 * and twoCards both connect card 1002 and then 1001, fetch the card and check that 1001 is
 * current. From there the stub server removes or flags 1001, or ServiceErrorHandlerRepositoryImpl
 * deletes it, or CardDisconnectRepositoryImpl disconnects it. Each test then checks that 1001 is
 * no longer current.
 */
package sellatec.feature.cards.impl.presentation.unbind

import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.core.common.navigation.Navigator
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.CardIdBody
import sellatec.core.network.api.core.models.toApiResult
import sellatec.feature.app_events.impl.data.AppEventsDataSourceImpl
import sellatec.feature.cards.CardsStack
import sellatec.feature.disconnect.card.impl.data.CardDisconnectRepositoryImpl
import sellatec.feature.service_error_handler_impl.data.ServiceErrorHandlerRepositoryImpl

/** Taking a card back from the other devices, then connecting it (no start test resets a card), and a card the server took away giving way to the holder's next one (the start tests hold one card). */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class UnbindCardTest {
    /**
     * The stack is not logged in here; every test opens its own sessions, and the first test opens
     * three.
     */
    private val s = CardsStack()

    @After
    fun tearDown() = s.close()

    @Test
    fun cardOnTooManyDevicesIsResetAndConnected() {
        // Two sessions each connect card 1001, so the connect from the third session below is
        // refused with errorCode 18.
        repeat(2) { s.loginAndConnect() }
        s.login()
        // first takes the first emission that is not Loading, which is the auth request's result.
        val authId = runBlocking { (s.cards.userAuth("+79990000001").first { it !is ApiResult.Loading } as ApiResult.Success).data.authId }
        // Both flows are collected to completion, so the authId is verified before UnbindViewModel
        // is given it.
        runBlocking { s.cards.codeSend(authId).collect(); s.cards.codeVerify(authId, s.lastCode()).collect() }
        val args = mapOf("authId" to authId, "card" to "7083373011112222", "cardId" to "1001", "password" to "1234", "phone" to "+79990000001")
        val vm = UnbindViewModel(s.cards, s.events, s.dispatchers, SavedStateHandle(args))
        // Waits for the view model to take the password from the "password" arg before connecting.
        s.await { vm.password.value.isNotEmpty() }
        vm.cardConnect()
        s.await { vm.cardConnectState.value.status != UnbindViewModel.CardConnectUiState.Status.Idle && !vm.cardConnectState.value.isLoading }
        // 18 is the refusal that the two earlier connects set up.
        assertEquals(18, vm.cardConnectState.value.errorCode)
        vm.reset()
        // Any status other than Idle ends the wait; the asserts then require Success with reset
        // set.
        s.await { vm.uiState.value.status != UnbindViewModel.UiState.Status.Idle }
        assertEquals(UnbindViewModel.UiState.Status.Success, vm.uiState.value.status)
        assertEquals(true, vm.uiState.value.reset)
        // Puts the refused connect state back before the second try, which the reset above now
        // lets through.
        vm.resetCardConnectState()
        vm.cardConnect()
        s.await { vm.cardConnectState.value.status == UnbindViewModel.CardConnectUiState.Status.Success }
        assertEquals("1001", vm.cardConnectState.value.cardId)
    }

    /**
     * Server code 3 is for a removed card; takenAway also expects one navigateUp for it.
     */
    @Test
    fun cardUnboundByTheServerGivesWayToTheNextCard() = takenAway(3) { s.stub.removeCard(it) }

    /**
     * Server code 8 is for a card to refresh; takenAway expects no navigateUp for it.
     */
    @Test
    fun cardToRefreshIsDisconnectedAndGivesWayToTheNextCard() = takenAway(8) { s.stub.refreshCard(it) }

    @Test
    fun deletedCurrentCardIsNoLongerCurrentWhenTheScreenCloses() = runBlocking {
        twoCards()
        // Receives the current card id as read at the moment the handler navigates up.
        val atUp = CompletableDeferred<String>()
        val navigator = object : Navigator {
            override val navigationEvents = MutableSharedFlow<Any>()
            // The id is read inside navigateUp, so the value is the one at navigation time, not
            // after later updates.
            override fun navigateUp() { atUp.complete(runBlocking { s.dataStore.readCardId().first() }) }
        }
        ServiceErrorHandlerRepositoryImpl(s.dataStore, s.db.getCardsDao(), navigator, s.appScope, s.dispatchers,
            CardDisconnectRepositoryImpl(s.db.getCardsDao(), s.dataStore, s.cardsApi, s.events), s.checkIn).deleteCurrentCard()
        // Waits until navigateUp has recorded the id.
        s.await { atUp.isCompleted }
        // At navigation time no card is current any more.
        assertEquals("", atUp.await())
        // Afterwards some card becomes current again.
        s.await { runBlocking { s.dataStore.readCardId().first() }.isNotEmpty() }
    }

    @Test
    fun disconnectedCurrentCardIsNoLongerCurrent() = runBlocking {
        twoCards()
        // Events of its own, so no card list fetch runs behind the checks.
        val repo = CardDisconnectRepositoryImpl(s.db.getCardsDao(), s.dataStore, s.cardsApi, AppEventsDataSourceImpl(s.appScope, s.dispatchers))
        // Only the result's class is compared, so the Success payload does not matter.
        assertEquals(ApiResult.Success::class, repo.disconnectCard("1001").last()::class)
        // The current card id is cleared, and only 1002 is left in the cards table.
        assertEquals("", s.dataStore.readCardId().first())
        assertEquals(listOf("1002"), s.db.getCardsDao().observeAll().first().map { it.cardId })
    }

    /** Cards 1002 and 1001 connected, 1001 the current one. */
    private suspend fun twoCards() {
        // Opens a session; each connect below signs in again for its card.
        s.login()
        s.connect("+79990000001", "1002", "5678")
        // 1001 is connected last; the assert below expects it to be the current card after the
        // fetch.
        s.connect("+79990000001", "1001", "1234")
        // Collecting fetchCard fills the cards table that the current-card check reads.
        s.checkIn.fetchCard().collect()
        assertEquals("1001", s.db.getCardsDao().getCurrentCard()?.cardId)
    }

    /**
     * code is the service error that getCardInfo must return once take has acted on card 1001 on
     * the stub server.
     */
    private fun takenAway(code: Int, take: (String) -> Unit) = runBlocking {
        val session = s.login()
        s.connect("+79990000001", "1002", "5678")
        s.connect("+79990000001", "1001", "1234")
        s.checkIn.fetchCard().collect()
        assertEquals("1001", s.db.getCardsDao().getCurrentCard()?.cardId)
        // Counts the handler's navigateUp calls; only code 3 expects one.
        var ups = 0
        val navigator = object : Navigator {
            override val navigationEvents = MutableSharedFlow<Any>()
            override fun navigateUp() { ups++ }
        }
        // The handler is installed as the stack's errorHandler before the card is taken, with its
        // own navigator and a disconnect repository on the shared events.
        s.errorHandler = ServiceErrorHandlerRepositoryImpl(s.dataStore, s.db.getCardsDao(), navigator, s.appScope, s.dispatchers,
            CardDisconnectRepositoryImpl(s.db.getCardsDao(), s.dataStore, s.cardsApi, s.events), s.checkIn)
        take("1001")
        // A direct API call with the saved session, turned into an ApiResult so its service error
        // code can be read.
        val gone = s.cardsApi.getCardInfo(CardIdBody(session, "1001")).toApiResult { this }
        assertEquals(code, (gone as ApiResult.ServiceError).errorCode)
        // The looper is idled until 1002 is the current card in the table.
        s.await { s.db.getCardsDao().getCurrentCard()?.cardId == "1002" }
        assertEquals("1002", s.dataStore.readCardId().first())
        assertEquals(listOf("1002"), s.db.getCardsDao().observeAll().first().map { it.cardId })
        // code 3 gives 1 navigateUp; code 8 gives 0.
        assertEquals(if (code == 3) 1 else 0, ups)
    }
}
