/*
 * Collects the repository's update-check flow with a collector that selects the question matching
 * the given id.
 */
package sellatec.feature.help.impl.presentation

class GetQAListSuspendLambda(
    private val viewModel: QAViewModel, private val questionId: String
) {
    suspend operator fun invoke() {
        viewModel.dictionaryRepository.checkUpdates().collect(
            GetQAListCollector(viewModel, questionId)
        )
    }
}
