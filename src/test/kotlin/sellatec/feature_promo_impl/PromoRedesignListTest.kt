package sellatec.feature_promo_impl

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.feature.JobStack
import sellatec.feature_promo_impl.data.PromoRepositoryImpl
import sellatec.feature_promo_impl.presentation.redesign.list.PromoItemData
import sellatec.feature_promo_impl.presentation.redesign.list.PromoViewModel

/** The redesign list's view model (its screens stay out of the build, so no start test reaches it) lists the backend's promotions with their labels and types. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PromoRedesignListTest {
    private val s = JobStack()

    @After fun close() = s.close()

    @Test
    fun promotionsAreListed() {
        s.signIn()
        val repo = PromoRepositoryImpl(s.events, s.module.providePromoApiService(s.retrofit), s.dataStore, s.favorites, s.db.getViewedItemsDao(), s.dispatchers)
        val list = PromoViewModel(repo, s.db.getViewedItemsDao(), s.events, s.dispatchers)
        val ui = s.await({ list.uiState.value }) { it.status == PromoViewModel.UiData.Status.Success }
        val p1 = ui.promo.first { it.id == "p1" }
        assertEquals("Двойные баллы за АИ-95", p1.title)
        assertTrue(p1.isNew && !ui.isLoading)
        assertEquals(PromoItemData.PromoType.COFFEE, ui.promo.first { it.id == "p2" }.type)
    }
}
