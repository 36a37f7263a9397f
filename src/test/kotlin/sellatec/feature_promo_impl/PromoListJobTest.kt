/*
 * Points the stack at a port nothing listens on and builds the promotions list view model on a
 * real repository. It expects the status to settle as NetworkError, not as an empty list.
 */
package sellatec.feature_promo_impl

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.feature.JobStack
import sellatec.feature_promo_impl.data.PromoRepositoryImpl
import sellatec.feature_promo_impl.presentation.list.PromoViewModel

/** The app's promotions list tells a failed request from an empty list. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PromoListJobTest {
    // Nothing listens on port 1, so every request fails to connect.
    private val s = JobStack("http://127.0.0.1:1/api/")

    @After fun close() = s.close()

    @Test
    fun anUnreachableServerShowsTheNetworkError() {
        val repo = PromoRepositoryImpl(s.events, s.module.providePromoApiService(s.retrofit), s.dataStore, s.favorites, s.db.getViewedItemsDao(), s.dispatchers)
        val list = PromoViewModel(repo, s.db.getViewedItemsDao(), s.events, s.dispatchers)
        // The wait skips the early states: while loading, or while the status is still Nothing,
        // the outcome is not decided yet.
        val ui = s.await({ list.uiState.value }) { !it.isLoading && it.status != PromoViewModel.UiData.Status.Nothing }
        assertEquals(PromoViewModel.UiData.Status.NetworkError, ui.status)
    }
}
