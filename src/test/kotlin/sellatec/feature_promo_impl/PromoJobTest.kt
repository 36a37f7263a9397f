package sellatec.feature_promo_impl

import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.feature.JobStack
import sellatec.feature.favorites_impl.data.FavoritesRepositoryImpl
import sellatec.feature_promo_impl.data.PromoRepositoryImpl
import sellatec.feature_promo_impl.presentation.details.PromoDetailsViewModel
import sellatec.feature_promo_impl.presentation.details.UiData
import sellatec.feature_promo_impl.presentation.list.PromoViewModel

/** U12: promotions listed from the backend, one opened and joined. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PromoJobTest {
    private val s = JobStack()

    @After fun close() = s.close()

    @Test
    fun promotionsAreListedAndOneCanBeJoined() {
        s.signIn()
        val favorites = FavoritesRepositoryImpl(s.module.provideUserApiService(s.retrofit), s.db.getFavoritesDao(), s.dataStore)
        val repo = PromoRepositoryImpl(s.events, s.module.providePromoApiService(s.retrofit), s.dataStore, favorites, s.db.getViewedItemsDao(), s.dispatchers)
        val list = PromoViewModel(repo, s.db.getViewedItemsDao(), s.events, s.dispatchers)
        val ui = s.await({ list.uiState.value }) { it.status == PromoViewModel.UiData.Status.Success }
        val p1 = ui.promo.first { it.id == "p1" }
        assertEquals("Двойные баллы за АИ-95", p1.name)
        assertTrue(p1.isNew && p1.isHasConditions)

        val details = PromoDetailsViewModel(repo, s.events, s.dispatchers, SavedStateHandle(mapOf("promoId" to "p1", "promoTitle" to p1.name)))
        s.await({ details.uiState.value }) { it.promoItem != null && it.checkParticipateStatus == UiData.Status.Success }
        details.clickParticipateButton()
        val done = s.await({ details.uiState.value }) { it.participateStatus == UiData.Status.Success }
        assertTrue(done.participateInfoTextVisible && done.participationBottomSheetVisible && !done.participateButtonVisible)
    }
}
