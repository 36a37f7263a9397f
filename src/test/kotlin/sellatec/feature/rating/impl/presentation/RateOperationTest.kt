package sellatec.feature.rating.impl.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.impl.di.RetrofitModule
import sellatec.feature.cards.CardsStack
import sellatec.feature.rating.impl.data.RatingRepositoryImpl

/** U8: the last unrated operation is offered and rated, through RatingViewModel and RatingRepositoryImpl. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class RateOperationTest {
    private val s = CardsStack()

    @After
    fun tearDown() = s.close()

    @Test
    fun lastUnratedOperationIsRatedOnce() {
        s.login()
        s.connect("+79990000001", "1001", "1234")
        val repo = RatingRepositoryImpl(RetrofitModule().provideRatingApiService(s.retrofit), s.db.getRatingNewDao(), s.store, s.db.getRatingTagsDao())
        runBlocking { repo.getRatingStatus().last() }
        val vm = RatingViewModel(repo, s.events, s.dispatchers, SavedStateHandle())
        s.await { vm.ratingEntity.value != null }
        assertEquals("500001", vm.ratingEntity.value!!.orderNumber)
        vm.selectedRating.value = 5
        s.await { vm.canSubmit.value }
        vm.onSubmit()
        s.await { vm.uiState.value.status != RatingViewModel.UiState.Status.Idle && !vm.uiState.value.isLoading }
        assertEquals(RatingViewModel.UiState(RatingViewModel.UiState.Status.Success, rated = true), vm.uiState.value)
        assertEquals(ApiResult.Success(null), runBlocking { repo.getRatingStatus().last() })
    }
}
