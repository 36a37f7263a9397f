/*
 * Collects the repository's cards stream and passes every result, in arrival order, to a new
 * collector.
 */
package sellatec.feature.account_deletion.impl.presentation

internal class CardsFlowJob(
    private val viewModel: AccountDeletionViewModel
) {

    suspend fun run() {
        viewModel.repository
            .getCards()
            .collect {
                CardsCollector(viewModel).emit(it)
            }
    }

}
