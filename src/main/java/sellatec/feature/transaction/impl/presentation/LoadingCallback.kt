/*
 * Copies the loading flag into the view model state; while no items are loaded and the page is 1,
 * the flag also drives the full-screen loader.
 */
package sellatec.feature.transaction.impl.presentation

internal class LoadingCallback(private val viewModel: TransactionsViewModel) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (viewModel.state.value.items.isEmpty() && viewModel.state.value.page == 1) {
            // Начальная загрузка: лоадер экрана следует флагу загрузки
            viewModel.stateFlagLoadingScreen.value = loading
        }
        viewModel.state.value = viewModel.state.value.copy(isLoading = loading)
    }
}
