/*
 * Seeds the view model from saved navigation state by copying the phone argument and starting on
 * the cards loading screen. A missing phone entry throws.
 */
package sellatec.feature.account_deletion.impl.presentation

import androidx.lifecycle.SavedStateHandle

internal class AccountDeletionViewModelInit(
    private val viewModel: AccountDeletionViewModel,
    private val savedStateHandle: SavedStateHandle
) {

    suspend fun run() {
        viewModel.phone.value = savedStateHandle["phone"]!!
        viewModel.screenType.value = AccountDeletionViewModel.ScreenType.CARDS_LOADING
    }

}
