/*
 * Loads banner info into Compose state. Construction starts checkBannerInfo, which collects the
 * repository's ApiResult flow on the IO dispatcher and turns each emission into a UiState copy on
 * the main dispatcher. Each call cancels the previous collection first, so only the latest request
 * updates the shared state that the UI reads through uiState.
 */
package sellatec.feature.main_banner.impl.presentation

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
import sellatec.core.common.api.models.SnippetStatus
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.main_banner.api.domain.MainBannerRepository

@HiltViewModel
class MainBannerViewModel @Inject constructor(
    private val bannerRepository: MainBannerRepository,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    /**
     * Each branch below uses copy, so fields it does not name keep their old values: message
     * survives a later error, and errorMessage and errorCode survive a later success. The initial
     * status is Loading with isLoading false until the first ApiResult.Loading emission sets it to
     * true.
     */
    data class UiState(
        val status: SnippetStatus = SnippetStatus.Loading,
        val isLoading: Boolean = false,
        val message: String = "",
        val errorMessage: String = "",
        val errorCode: Int = 0,
    )

    private val _uiState = mutableStateOf(UiState())
    val mutableUiState: MutableState<UiState> get() = _uiState
    val uiState: State<UiState> = _uiState

    /**
     * Holds the running collection so that a retry can cancel it.
     */
    private var bannerJob: Job? = null

    init {
        checkBannerInfo()
    }

    fun checkBannerInfo() {
        // Cancelling first keeps two collectors from writing to the same state. On the first call
        // the job is null and nothing is cancelled.
        bannerJob?.cancel()
        bannerJob = viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            bannerRepository.getBannerInfo().collect { result ->
                withContext(dispatchersProvider.mainDispatcher) {
                    when (result) {
                        is ApiResult.Loading -> _uiState.value =
                            _uiState.value.copy(status = SnippetStatus.Loading, isLoading = true)

                        is ApiResult.NetworkError -> _uiState.value =
                            _uiState.value.copy(status = SnippetStatus.NetworkError, isLoading = false)

                        is ApiResult.ServiceError -> _uiState.value =
                            _uiState.value.copy(
                                status = SnippetStatus.ServiceError,
                                isLoading = false,
                                errorMessage = result.errorMessage,
                                errorCode = result.errorCode
                            )

                        is ApiResult.Success -> _uiState.value =
                            _uiState.value.copy(status = SnippetStatus.Loaded, isLoading = false, message = result.data)
                    }
                }
            }
        }
    }
}
