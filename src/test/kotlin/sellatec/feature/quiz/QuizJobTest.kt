package sellatec.feature.quiz

import androidx.test.ext.junit.runners.AndroidJUnit4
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
import sellatec.feature.quiz.impl.presentation.QuizViewModel
import sellatec.feature.quiz.impl.presentation.QuizViewModel.UiData

/** U19: the card's surveys come from the backend, those not yet passed among the active ones. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class QuizJobTest {
    private val s = JobStack()

    @After fun close() = s.close()

    @Test
    fun activeSurveysAreListed() {
        s.signIn()
        val repo = QuizRepositoryImpl(s.module.provideQuizApiService(s.retrofit))
        val vm = QuizViewModel(s.app.resources, GetQuizListUseCase(repo, s.dataStore), IsAuthUseCase(s.dataStore), MarkQuizAsViewedUseCase(s.db.getViewedItemsDao()), s.events, s.dispatchers)
        var tries = 0
        val ui = s.await({ if (tries++ % 20 == 0) vm.silentRefresh(); vm.state.value }) { it.initialStatus == UiData.InitialStatus.Success }
        assertEquals(listOf("Как вам наши АЗС?", "Кофе на АЗС"), ui.activeQuiz.map { it.title })
    }
}
