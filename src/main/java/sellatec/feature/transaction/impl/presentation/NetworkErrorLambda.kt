/*
 * Switches the UI state to a network error with the given message, copying every other field from
 * the current state.
 */
package sellatec.feature.transaction.impl.presentation

    internal class NetworkErrorLambda(
        private val viewModel: TransactionsViewModel
    ) {
        suspend operator fun invoke(message: String) {
            viewModel.uiState.value = viewModel.uiState.value.copy(
                status = TransactionsViewModel.UiState.Status.NetworkError,
                message = message
            )
        }
    }
