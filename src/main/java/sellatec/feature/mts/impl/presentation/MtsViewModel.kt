/*
 * Loads a banner for the UI while a remote feature flag allows it, and mirrors each load result
 * into a Compose state the UI reads. Flag values are collected on the IO dispatcher, but the job
 * swap and every state write run on the main dispatcher. Each new flag value cancels the previous
 * load before deciding what to do, so only one banner collection runs at a time. A separate
 * boolean flow, driven by onImageClick and toggle, does not depend on the banner load.
 */
package sellatec.feature.mts.impl.presentation

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.mts.api.domain.MtsRepository
import sellatec.feature.remote_config_api.domain.FeatureFlagsDataSource

@HiltViewModel
internal class MtsViewModel @Inject constructor(
    private val repository: MtsRepository,
    private val dispatchers: DispatchersProvider,
    private val featureFlags: FeatureFlagsDataSource,
) : ViewModel() {

    /**
     * Running banner collection; it stays null until the flag is first true.
     */
    private var bannerJob: Job? = null

    /**
     * Starts false; onImageClick always sets it to true, while toggle inverts the current value.
     */
    private val mutableEnabled = MutableStateFlow(false)
    val enabled: StateFlow<Boolean> = mutableEnabled.asStateFlow()

    private val mutableUiState = mutableStateOf(
        value = UiState(
            status = UiState.Status.Idle,
            imageMainUrl = "",
            imageSheetUrl = "",
            link = "",
            title = "",
            errorMessage = "",
            errorCode = 0
        )
    )
    val uiState: State<UiState> = mutableUiState

    init {
        viewModelScope.launch(dispatchers.ioDispatcher) {
            // Null flag sets and flag sets without mtsBanner are dropped, so the state keeps its
            // last value until a real true or false arrives.
            featureFlags.flagsFlow()
                .map { it?.mtsBanner }
                .filterNotNull()
                .collect { isEnabled ->
                    withContext(dispatchers.mainDispatcher) {
                        // Cancelling first means a repeated true restarts the load, and a false
                        // stops any load in progress before the banner is marked idle.
                        bannerJob?.cancel()
                        if (isEnabled) {
                            bannerJob = viewModelScope.launch(dispatchers.ioDispatcher) { getMtsBanner() }
                        } else {
                            // Only the status resets; the old URLs, title and error fields remain.
                            mutableUiState.value = mutableUiState.value.copy(status = UiState.Status.Idle)
                        }
                    }
                }
        }
    }

    fun onImageClick() { mutableEnabled.value = true }

    fun toggle() { mutableEnabled.value = !mutableEnabled.value }

    private suspend fun getMtsBanner() = repository.getMtsBanner().collect { result ->
        withContext(dispatchers.mainDispatcher) {
            // Each emission builds on a copy of the current state, so fields a branch does not set
            // keep their earlier values.
            mutableUiState.value = mutableUiState.value.let { state ->
                when (result) {
                    is ApiResult.Loading -> state.copy(status = UiState.Status.Loading)
                    is ApiResult.Success -> result.data?.let {
                        // A success with null data becomes ServiceError, and the previous error
                        // message and code are left unchanged.
                        state.copy(
                            status = UiState.Status.Success,
                            imageMainUrl = it.bannerUrl,
                            imageSheetUrl = it.sheetBannerUrl,
                            link = it.webLink,
                            title = it.blockTitle
                        )
                    } ?: state.copy(status = UiState.Status.ServiceError)
                    is ApiResult.NetworkError -> state.copy(status = UiState.Status.NetworkError)
                    is ApiResult.ServiceError -> state.copy(
                        status = UiState.Status.ServiceError,
                        errorMessage = result.errorMessage,
                        errorCode = result.errorCode
                    )
                }
            }
        }
    }

    data class UiState(
        val status: Status,
        val errorMessage: String?,
        val errorCode: Int,
        val imageMainUrl: String,
        val imageSheetUrl: String,
        val link: String,
        val title: String
    ) {
        sealed class Status {
            data object Idle : Status()
            data object Loading : Status()
            data object Success : Status()
            data object NetworkError : Status()
            data object ServiceError : Status()
        }
    }
}
