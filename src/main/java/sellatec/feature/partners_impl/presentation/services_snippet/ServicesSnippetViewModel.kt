/*
 * Builds the partner services snippet state from three repository flows: auth status, the services
 * request result and the card number. refresh() runs from init, cancels any earlier collection,
 * resets the state and starts a new one. Values are mapped on the IO dispatcher and written to the
 * Compose state on the main dispatcher.
 */
package sellatec.feature.partners_impl.presentation.services_snippet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.common.utils.insertCardNumber
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.cards.api.domain.CardRepository
import sellatec.feature.partners.domain.PartnersRepository

@HiltViewModel
internal class ServicesSnippetViewModel @Inject constructor(
    private val partnersRepository: PartnersRepository,
    private val cardRepository: CardRepository,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    /**
     * Written by refresh() and clearAuthState(); the UI reads it through uiState.
     */
    val mutableUiState: MutableState<UiData> = mutableStateOf(UiData())
    /**
     * With replay = 1, a new collector gets the latest item, and up to five more items can be
     * buffered without suspending the emitter.
     */
    val mutableEvents = MutableSharedFlow<ServicesSnippetItemUiData>(replay = 1, extraBufferCapacity = 5)

    val uiState: State<UiData> = mutableUiState
    val events: SharedFlow<ServicesSnippetItemUiData> = mutableEvents

    /**
     * Kept so each refresh() can cancel the previous collection before starting its own.
     */
    private var refreshJob: Job? = null

    init {
        refresh()
    }

    fun clearAuthState() {
        mutableUiState.value = mutableUiState.value.copy(authBottomSheetVisible = false)
    }

    fun refresh() {
        refreshJob?.cancel()
        // Resetting also hides the auth bottom sheet and shows Loading until the first combined
        // value arrives.
        mutableUiState.value = UiData()
        refreshJob = viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // combine emits once all three flows have produced a value, then on every change. A
            // null card gives an empty string, and spaces are removed, so "1234 5678" becomes
            // "12345678".
            combine(
                partnersRepository.isAuth(),
                partnersRepository.getPartnerServices(),
                cardRepository.getCard().map { authCards ->
                    authCards?.cardNumber.orEmpty().replace(" ", "")
                }
            ) { isAuth, apiResult, cardNumber ->
                val oldUiData = mutableUiState.value
                // Copying the current state keeps authBottomSheetVisible as clearAuthState() left
                // it; only isAuth and status change.
                oldUiData.copy(
                    isAuth = isAuth,
                    status = when (apiResult) {
                        is ApiResult.Loading -> UiData.Status.Loading
                        is ApiResult.NetworkError, is ApiResult.ServiceError -> UiData.Status.Error
                        is ApiResult.Success -> {
                            // An empty dark image falls back to the light one.
                            UiData.Status.Success(apiResult.data.mapTo(ArrayList()) { item ->
                                ServicesSnippetItemUiData(
                                    id = item.smallTitle,
                                    title = item.title,
                                    description = item.subtitle,
                                    labelText = item.tag,
                                    lightImageUrl = item.imageUrl,
                                    darkImageUrl = item.darkImageUrl.ifEmpty { item.imageUrl },
                                    url = item.actionUrl.insertCardNumber(cardNumber)
                                )
                            })
                        }
                    }
                )
            }
                .collect { uiState ->
                    withContext(dispatchersProvider.mainDispatcher) {
                        mutableUiState.value = uiState
                    }
                }
        }
    }
}
