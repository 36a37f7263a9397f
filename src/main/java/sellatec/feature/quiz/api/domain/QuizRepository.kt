/*
 * Contract for loading a card's quiz list as a flow of ApiResult values, which GetQuizListUseCase
 * returns to its callers.
 */
package sellatec.feature.quiz.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.CardIdBody
import sellatec.feature.quiz.api.domain.models.QuizItem

interface QuizRepository {
    fun fetchQuizList(cardIdBody: CardIdBody): Flow<ApiResult<List<QuizItem>>>
}
