/*
 * Handles each result from the repository's update flow: failures are ignored, while a success
 * looks up the question with the requested id and publishes it on the main dispatcher.
 */
package sellatec.feature.help.impl.presentation

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.dictionary.api.domain.models.Question

class GetQAListCollector(
    private val viewModel: QAViewModel, private val questionId: String
) : FlowCollector<ApiResult<List<Question>>> {
    override suspend fun emit(value: ApiResult<List<Question>>) {
        if (value is ApiResult.Success) {
            // Null when no question has the requested id, which then clears any earlier selection.
            val temp = value.data.find { it.id == questionId }
            withContext(viewModel.dispatchersProvider.mainDispatcher) {
                SelectQuestionLambda(viewModel, temp).invoke()
            }
        }
    }
}
