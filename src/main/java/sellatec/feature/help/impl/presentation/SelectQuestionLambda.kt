/*
 * Writes the given question, which may be null, into the view model's selected-question state,
 * where Compose readers pick it up.
 */
package sellatec.feature.help.impl.presentation

import sellatec.feature.dictionary.api.domain.models.Question

class SelectQuestionLambda(
    private val viewModel: QAViewModel, private val question: Question?,
) {
    suspend operator fun invoke() {
        viewModel.selectedQuestion.value = question
    }
}
