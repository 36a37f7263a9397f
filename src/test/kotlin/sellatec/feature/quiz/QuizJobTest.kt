package sellatec.feature.quiz

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import sellatec.feature.JobStack
import sellatec.feature.quiz.api.domain.GetQuizListUseCase
import sellatec.feature.quiz.api.domain.IsAuthUseCase
import sellatec.feature.quiz.api.domain.MarkQuizAsViewedUseCase
import sellatec.feature.quiz.impl.data.QuizRepositoryImpl
import sellatec.feature.quiz.impl.presentation.QuizItemLambda
import sellatec.feature.quiz.impl.presentation.QuizViewModel
import sellatec.feature.quiz.impl.presentation.QuizViewModel.UiData

/** The card's surveys come from the backend, those not yet passed among the active ones; opening one marks it viewed (no start test reads the mark), and an answered one goes to the archive. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class QuizJobTest {
    private val s = JobStack()

    @After fun close() = s.close()

    @Test
    fun activeSurveysAreListedAndOpen() {
        s.signIn()
        val repo = QuizRepositoryImpl(s.module.provideQuizApiService(s.retrofit))
        val vm = QuizViewModel(s.app.resources, GetQuizListUseCase(repo, s.dataStore), IsAuthUseCase(s.dataStore), MarkQuizAsViewedUseCase(s.db.getViewedItemsDao()), s.events, s.dispatchers)
        vm.silentRefresh()
        val ui = s.await({ vm.state.value }) { it.initialStatus == UiData.InitialStatus.Success }
        assertEquals(listOf("Как вам наши АЗС?", "Кофе на АЗС"), ui.activeQuiz.map { it.title })
        val q = ui.activeQuiz[1]
        var opened: String? = null
        QuizItemLambda(0, vm, { link: String -> opened = link })(q.id, q.title, q.link)
        assertEquals(s.stub.baseUrl() + "quiz/q2?card=1001", opened)
        s.await({ runBlocking { s.db.getViewedItemsDao().observeAll().first() }.map { it.itemId } }) { it == listOf(q.id) }
        // Answered on the survey's page, it moves to the archive once the list is pulled again.
        OkHttpClient().newCall(Request.Builder().url(opened!!).build()).execute().close()
        vm.silentRefresh()
        val after = s.await({ vm.state.value }) { it.archiveQuiz.isNotEmpty() }
        assertEquals(listOf("Как вам наши АЗС?"), after.activeQuiz.map { it.title })
        assertEquals(listOf(q.id), after.archiveQuiz.map { it.id })
    }
}
