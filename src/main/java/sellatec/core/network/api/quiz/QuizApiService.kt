/*
 * Declares a suspend POST to card/quiz/list that sends a card id body and yields the QuizNetwork
 * response envelope wrapped in Result.
 */
package sellatec.core.network.api.quiz

import sellatec.core.network.api.core.models.CardIdBody
import sellatec.core.network.api.core.models.Response
import sellatec.core.network.api.quiz.models.QuizNetwork

import retrofit2.http.Body
import retrofit2.http.POST

interface QuizApiService {

    @POST("card/quiz/list")
    suspend fun fetchQuizList(@Body cardIdBody: CardIdBody): Result<Response<QuizNetwork>>

}
