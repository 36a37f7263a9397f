/*
 * Signs in with a card connected and builds the rating-on-main view model on a real rating
 * repository, then checks that order 500001 is offered. Running the close action hides the offer.
 * Once the stored rating is marked closed on main, a second view model on the same repository does
 * not offer it. The two view models share only the repository and the database, so the second one
 * learns of the close through that stored flag.
 */
package sellatec.feature.rating.impl.presentation

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.feature.cards.CardsStack
import sellatec.feature.rating.impl.data.RatingRepositoryImpl

/** The last unrated operation is offered on main once; closing the sheet there keeps it from coming back. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class RatingOnMainTest {
    private val s = CardsStack()

    @After
    fun tearDown() = s.close()

    @Test
    fun closedOnMainIsNotOfferedAgain() {
        s.loginAndConnect()
        val repo = RatingRepositoryImpl(s.module.provideRatingApiService(s.retrofit), s.db.getRatingNewDao(), s.dataStore, s.db.getRatingTagsDao())
        val vm = RatingOnMainViewModel(repo, s.events, s.dispatchers)
        s.await { vm.uiState.value.status == RatingOnMainViewModel.UiData.Status.Success }
        assertTrue(vm.uiState.value.isNavigate)
        assertEquals("500001", vm.ratingEntity.value!!.orderNumber)
        var ended = false
        // The lambda is built from an index, the view model and an end callback, and calling it
        // runs the close action. The check right after it does not wait, so the callback and the
        // cleared isNavigate must both happen within this call.
        RatingOnMainActionLambda(0, vm, { ended = true })()
        assertTrue(ended && !vm.uiState.value.isNavigate)
        // The database write can land later than the UI change. So the test waits for the first
        // stored rating to carry closedOnMain before it builds the second view model.
        s.await { runBlocking { s.db.getRatingNewDao().observeRatings().first() }.firstOrNull()?.closedOnMain == true }
        val again = RatingOnMainViewModel(repo, s.events, s.dispatchers)
        var stamps = 0
        // At least one timestamps emission is awaited before the second view model's state is
        // read. Status Success with isNavigate false then shows that the closed rating was not
        // offered.
        s.appScope.launch { again.timestamps.collect { stamps++ } }
        s.await { stamps > 0 }
        assertEquals(RatingOnMainViewModel.UiData.Status.Success to false, again.uiState.value.status to again.uiState.value.isNavigate)
    }
}
