/*
 * Asks the repository to send a deletion code and passes each emitted result to a new collector.
 */
package sellatec.feature.account_deletion.impl.presentation

internal class CodeSendFlowJob(
    private val viewModel: AccountDeletionViewModel
) {

    suspend fun run() {
        viewModel.repository
            .accountCodeSend()
            .collect {
                CodeSendCollector(viewModel).emit(it)
            }
    }

}
