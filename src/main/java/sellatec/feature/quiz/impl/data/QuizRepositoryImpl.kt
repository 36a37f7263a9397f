/*
 * Implements the quiz repository on top of QuizApiService, turning one quiz-list request into a
 * cold flow of ApiResult values for callers to collect.
 */
package sellatec.feature.quiz.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.CardIdBody
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.quiz.QuizApiService
import sellatec.feature.partners_impl.data.toModel
import sellatec.feature.quiz.api.domain.QuizRepository
import sellatec.feature.quiz.api.domain.models.QuizItem
import javax.inject.Inject

internal class QuizRepositoryImpl @Inject constructor(
    private val apiService: QuizApiService,
) : QuizRepository {

    // Emits Loading first, then the mapped result of the API call.
    override fun fetchQuizList(cardIdBody: CardIdBody): Flow<ApiResult<List<QuizItem>>> = flow {
        emit(ApiResult.Loading())
        // The request runs only when the flow is collected, so each new collector repeats the
        // network call; toModel is handed to toApiResult as the response mapping.
        val result = apiService.fetchQuizList(cardIdBody)
            .toApiResult { toModel() }

        emit(result)
    }
}
