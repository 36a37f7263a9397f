/*
 * Plain data for one quiz: ids, time to pass, flags and link.
 */
package sellatec.feature.quiz.api.domain.models

class QuizItem(
    val quizId: String,
    val timeToPass: Int,
    val campaignName: String,
    val pointsFlag: Boolean,
    val isFinished: Boolean,
    val quizLink: String,
)
