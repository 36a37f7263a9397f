package sellatec.feature.quiz.api.domain.models

import sellatec.core.network.api.quiz.models.QuizNetwork

class QuizItem(
    val id: String,
    val title: String,
    val minutes: Int,
    val givesPoints: Boolean,
    val isArchived: Boolean,
    val link: String,
) {
    constructor(item: QuizNetwork.QuizItem) : this(
        item.id.orEmpty(), item.campaignName.orEmpty(), item.timeToPass ?: 0,
        item.pointsFlag == true, item.isFinished == true, item.link.orEmpty(),
    )
}
