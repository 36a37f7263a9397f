/*
 * Signs in and builds the promotions repository once per test. It checks the redesign list view
 * model's items and the snippet view model's period. The snippet test wraps the repository by
 * delegation, so only observePromos changes: it gives back p1 with its start date removed. Every
 * other call goes to the real repository.
 */
package sellatec.feature_promo_impl

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.core.common.api.models.SnippetStatus
import sellatec.core.common.presentation.TimePeriod
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.JobStack
import sellatec.feature.promo.domain.PromoRepository
import sellatec.feature_promo_impl.data.PromoRepositoryImpl
import sellatec.feature_promo_impl.presentation.redesign.list.PromoItemData
import sellatec.feature_promo_impl.presentation.redesign.list.PromoViewModel
import sellatec.feature_promo_impl.presentation.redesign.snippet.PromoSnippetViewModel

/** The redesign list's view model (its screens stay out of the build, so no start test reaches it) lists the backend's promotions with their labels and types. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PromoRedesignListTest {
    private val s = JobStack()

    @After fun close() = s.close()

    /**
     * Signing in happens before the repository is built, on the test's own stack. Each test calls
     * this once.
     */
    private fun signedInRepository(): PromoRepositoryImpl {
        s.signIn()
        return PromoRepositoryImpl(s.events, s.module.providePromoApiService(s.retrofit), s.dataStore, s.favorites, s.db.getViewedItemsDao(), s.dispatchers)
    }

    @Test
    fun promotionsAreListed() {
        val repo = signedInRepository()
        val list = PromoViewModel(repo, s.db.getViewedItemsDao(), s.events, s.dispatchers)
        val ui = s.await({ list.uiState.value }) { it.status == PromoViewModel.UiData.Status.Success }
        val p1 = ui.promo.first { it.id == "p1" }
        assertEquals("Двойные баллы за АИ-95", p1.title)
        assertTrue(p1.isNew && !ui.isLoading)
        // p2 is expected to be mapped to the COFFEE type in the list.
        assertEquals(PromoItemData.PromoType.COFFEE, ui.promo.first { it.id == "p2" }.type)
    }

    /** The main screen's redesigned snippet gives a promotion that has only an end date an end-only period. */
    @Test
    fun anEndOnlyPromotionHasAnEndOnlyPeriod() {
        val repo = signedInRepository()
        // Takes the first successful emission, skipping any that are not Success, and finds p1 in
        // it. data!! relies on a Success carrying data.
        val p1 = runBlocking { repo.observePromos().first { it is ApiResult.Success }.data!!.first { it.id == "p1" } }
        val endOnly = object : PromoRepository by repo {
            // copy with startDate null keeps p1's end date, so the snippet gets a promotion that
            // has only an end.
            override fun observePromos() = flowOf(ApiResult.Success(listOf(p1.copy(startDate = null))))
        }
        val snippet = PromoSnippetViewModel(endOnly, s.db.getViewedItemsDao())
        val ui = s.await({ snippet.uiState.value }) { it.status == SnippetStatus.Loaded }
        // single() also checks that the snippet holds exactly one promotion, which the wrapped
        // flow gives it.
        assertEquals(TimePeriod.OnlyEnd(), ui.promo.single().timePeriod)
    }
}
