/*
 * Requests account deletion with the code's current value and passes every emitted result, in
 * order, to a new collector.
 */
package sellatec.feature.account_deletion.impl.presentation

internal class AccountDeletionFlowJob(
    private val viewModel: AccountDeletionViewModel
) {

    suspend fun run() {
        viewModel.repository
            .accountDeletion(viewModel.code.value)
            .collect {
                AccountDeletionCollector(viewModel).emit(it)
            }
    }

}
