/*
 * Signs in on a plain JobStack, builds DictionaryRepositoryImpl over the dictionary API and the
 * Room DAOs, and runs one sync by collecting fetchHashesByTableName. It then reads three tables
 * back: the loyalty program's welcome title, the rating tags in order, and an app link keyed
 * privacyPolicy.
 */
package sellatec.feature.dictionary

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.feature.JobStack
import sellatec.feature.dictionary.impl.data.DictionaryRepositoryImpl

/** The dictionaries whose hashes changed on `dict/updates/check` are synced from the `dict/` requests into Room. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class DictionaryJobTest {
    private val s = JobStack()

    @After fun close() = s.close()

    @Test
    fun dictionariesAreSyncedFromTheBackend() = runBlocking {
        // The sync requests need a signed-in session.
        s.signIn()
        val repo = DictionaryRepositoryImpl(s.module.provideDictionaryApiService(s.retrofit), s.dataStore, s.db.getLoyaltyProgramDao(),
            s.db.getRatingTagsDao(), s.db.getAppLinksDao(), s.toggles, s.db.getHelpInfoDao())
        // Collecting to completion runs the whole sync before the tables are read.
        repo.fetchHashesByTableName().collect()
        assertEquals("Программа лояльности", s.db.getLoyaltyProgramDao().getLoyaltyProgram().first()?.welcomeBlock?.welcomeTitle)
        assertEquals(listOf("clean", "fast", "polite"), s.db.getRatingTagsDao().observeTags().first().map { it.tag })
        // single() also requires exactly one app-links row.
        assertTrue(s.db.getAppLinksDao().observeAll().first().single().linksByLang.any { l -> l.appUrls.any { it.key == "privacyPolicy" } })
    }
}
