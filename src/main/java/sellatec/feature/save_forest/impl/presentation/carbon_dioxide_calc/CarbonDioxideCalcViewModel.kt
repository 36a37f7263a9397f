/*
 * Builds the web link for the carbon-dioxide calculator screen and exposes it as Compose state. On
 * creation and on each refresh call, one IO coroutine syncs cards, reloads app links and takes the
 * base URL. Without a card number it publishes a plain calculation link. Otherwise it collects
 * fuel statistics and maps each emitted result to a UiData status, writing state on the main
 * dispatcher.
 */
package sellatec.feature.save_forest.impl.presentation.carbon_dioxide_calc

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.links.api.domain.LinksRepository
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.cards.api.domain.CardRepository
import sellatec.feature.save_forest.api.domain.SaveForestRepository

@HiltViewModel
class CarbonDioxideCalcViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val links: LinksRepository,
    private val cardRepository: CardRepository,
    private val saveForestRepository: SaveForestRepository
) : ViewModel() {

    /**
     * Holds the running refresh so that a second call can detect it while it is still active.
     */
    private var refreshJob: Job? = null
    private val mutableUiState = mutableStateOf(UiData(UiData.Status.Loading))
    val uiState: State<UiData> = mutableUiState

    init {
        refresh()
    }

    fun refresh() {
        // Ignores refresh calls while one is running, so two coroutines never write the state at
        // once.
        if (refreshJob?.isActive == true) return

        refreshJob = viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            val card = cardRepository.syncCards()
            // Removes spaces from the card number, so "1234 5678" becomes "12345678" before it
            // goes into the query.
            val cardNumber = card?.cardNumber?.replace(" ", "")
            val appLinks = links.refreshLinks(true).first()
            // When no link has the key "saveTheForest", the base URL is empty and the resulting
            // link starts with "/carbon-calculation".
            val baseUrl = appLinks.find {
                it.key == "saveTheForest"
            }?.url.orEmpty()

            // A missing or blank card number gets the link without card data, and fuel statistics
            // are never requested.
            if (cardNumber.isNullOrEmpty()) {
                val noAuthLinkValue = "$baseUrl/carbon-calculation"
                withContext(dispatchersProvider.mainDispatcher) {
                    mutableUiState.value =
                        UiData(UiData.Status.Success(link = noAuthLinkValue))
                }
                return@launch
            }

            // Every emission replaces the state, so the last result collected is the one left on
            // screen.
            saveForestRepository.getFuelStatistics().collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // Each map entry becomes an extra query pair, so {a=1, b=2} gives
                        // "&a=1&b=2".
                        val datesAndCounters = result.data
                            .entries
                            .joinToString("") { (key, value) -> "&$key=$value" }
                        val linkValue =
                            "$baseUrl/carbon-calculation-card?loyalty=$cardNumber$datesAndCounters"
                        // Compose state is written only on the main dispatcher, while the network
                        // work stays on IO.
                        withContext(dispatchersProvider.mainDispatcher) {
                            mutableUiState.value = UiData(UiData.Status.Success(link = linkValue))
                        }
                    }

                    is ApiResult.Loading -> {
                        withContext(dispatchersProvider.mainDispatcher) {
                            mutableUiState.value = UiData(UiData.Status.Loading)
                        }
                    }

                    is ApiResult.NetworkError -> {
                        withContext(dispatchersProvider.mainDispatcher) {
                            mutableUiState.value = UiData(UiData.Status.NetworkError)
                        }
                    }

                    is ApiResult.ServiceError -> {
                        withContext(dispatchersProvider.mainDispatcher) {
                            mutableUiState.value =
                                UiData(UiData.Status.ServiceError(message = result.errorMessage))
                        }
                    }
                }
            }
        }
    }
}
