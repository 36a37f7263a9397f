package sellatec.feature.partners_impl

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.JobStack
import sellatec.feature.partners_impl.data.PartnersRepositoryImpl

/** Partner offers are paged from the backend (first page is page 0 there), those without a banner left out, and filtered by tag (the start test checks neither the left-out offer nor the list's end). */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PartnersJobTest {
    private val s = JobStack()

    @After fun close() = s.close()

    @Test
    fun offersArePagedAndFilteredByTag() = runBlocking {
        s.signIn()
        val repo = PartnersRepositoryImpl(s.module.providePartnersApiService(s.retrofit), s.dataStore, s.favorites, s.db.getViewedItemsDao(), s.dispatchers)
        val all = (repo.getPartnersOffers(1, null).last() as ApiResult.Success).data
        assertEquals(listOf("Книжный клуб"), all.items.map { it.name })
        assertEquals(true, all.richOfEnd)
        val books = (repo.getPartnersOffers(1, "c11").last() as ApiResult.Success).data
        assertEquals(listOf("of1"), books.items.map { it.id })
    }
}
