/*
 * Loads the saved cards once, when the view model is created, and exposes them as a list of bank
 * items through Compose state. The state stays null until the load finishes, so null means not
 * loaded yet rather than no cards.
 */
package sellatec.feature.payment.impl.presentation.sbp

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.feature.payment.api.PaymentRepository

@HiltViewModel
class SbpViewModel @Inject constructor(
    paymentRepository: PaymentRepository,
    dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    private val _uiState = mutableStateOf<List<BankItemUiData>?>(null)
    val uiStateReadOnly: State<List<BankItemUiData>?> = _uiState

    init {
        // The repository is read on the IO dispatcher, and the state is written only after
        // switching to the main dispatcher.
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            val cards = paymentRepository.getSavedCards()
            withContext(dispatchersProvider.mainDispatcher) {
                // Each card's package name becomes the item id.
                _uiState.value = cards.map { card ->
                    BankItemUiData(
                        id = card.packageName,
                        title = card.title,
                        iconUrl = card.iconUrl,
                        scheme = card.scheme,
                    )
                }
            }
        }
    }
}
