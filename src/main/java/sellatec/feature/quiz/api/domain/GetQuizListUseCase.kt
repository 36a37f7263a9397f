/*
 * Builds a card request from the stored session and card ids and returns the repository's
 * quiz-list flow, or an empty flow when no card id is stored.
 */
package sellatec.feature.quiz.api.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.CardIdBody
import sellatec.feature.quiz.api.domain.models.QuizItem
import javax.inject.Inject

class GetQuizListUseCase @Inject constructor(
    private val quizRepository: QuizRepository,
    private val dataStoreSource: DataStoreSource
){
    suspend operator fun invoke(): Flow<ApiResult<List<QuizItem>>>{
        val sessionId = dataStoreSource.readUserSessionId()
        // first() suspends until the card-id flow emits, then uses only that one value.
        val cardId: String = dataStoreSource.readCardId().first()
        // With an empty card id no request is made, so collectors complete without receiving any
        // result.
        return if(cardId.isNotEmpty()){
            val body = CardIdBody(
                sessionId = sessionId,
                cardId = cardId
            )

            quizRepository.fetchQuizList(body)
        } else emptyFlow()
    }
}
