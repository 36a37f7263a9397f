package sellatec.feature.news

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.JobStack
import sellatec.feature.news.impl.data.NewsRepositoryImpl
import sellatec.feature.news.impl.presentation.list.NewsViewModel
import sellatec.feature.news.impl.presentation.list.NewsViewModel.UiData.Status

/** The news list comes from the backend and shows each item's title and its date as the list formats it (the start test reads no date). */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class NewsJobTest {
    private val s = JobStack()

    @After fun close() = s.close()

    @Test
    fun newsListShowsTheBackendNews() {
        s.signIn()
        val repo = NewsRepositoryImpl(s.dispatchers, s.events, s.module.providePromoApiService(s.retrofit), s.dataStore, s.db.getViewedItemsDao())
        repo.refresh()
        val vm = NewsViewModel(repo, s.db.getViewedItemsDao(), s.events, s.dispatchers)
        val ui = s.await({ vm.uiState.value }) { it.status == Status.Success }
        assertEquals(false, ui.isLoading)
        val first = ui.news.first { it.id == "n1" }
        assertEquals("Новая АЗС на Варшавском шоссе", first.title)
        assertEquals("15 января 2025", first.date)
    }

    /** A news item the user has read leaves the stack of new items. */
    @Test
    fun aReadNewsItemLeavesTheStack() {
        s.signIn()
        val repo = NewsRepositoryImpl(s.dispatchers, s.events, s.module.providePromoApiService(s.retrofit), s.dataStore, s.db.getViewedItemsDao())
        repo.markAsRead("n1")
        repo.refresh()
        val news = s.await({ (runBlocking { repo.observeNews().first() } as? ApiResult.Success)?.data })
        assertEquals(false, news.first { it.id == "n1" }.showInStack)
    }
}
