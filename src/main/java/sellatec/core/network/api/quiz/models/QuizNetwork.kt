/*
 * Holds the quiz list returned by the quiz endpoint. Every property is nullable and defaults to
 * null, so a missing key leaves its property null.
 */
package sellatec.core.network.api.quiz.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class QuizNetwork(
    @Json(name = "quizList")
    val quizList: List<QuizItem>? = null,
) {
    /**
     * One quiz entry, where each field defaults to null when its key is missing.
     */
    @JsonClass(generateAdapter = true)
    class QuizItem(
        @Json(name = "id")
        val id: String? = null,
        @Json(name = "timeToPass")
        val timeToPass: Int? = null,
        @Json(name = "campaignName")
        val campaignName: String? = null,
        @Json(name = "pointsFlag")
        val pointsFlag: Boolean? = null,
        @Json(name = "isFinished")
        val isFinished: Boolean? = null,
        @Json(name = "link")
        val link: String? = null,
    )
}
