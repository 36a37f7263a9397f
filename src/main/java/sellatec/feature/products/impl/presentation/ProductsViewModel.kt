/*
 * Holds the products screen state and fills it from two repositories. On creation it reads the
 * shop and oil picker URLs once from the links repository. It then collects country toggles, and
 * for each emission it writes a new UiData on the main dispatcher with both URLs and with delivery
 * and oil points turned off for RU.
 */
package sellatec.feature.products.impl.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.links.api.domain.LinksRepository
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository

@HiltViewModel
class ProductsViewModel @Inject constructor(
    private val countryToggleRepository: CountryToggleRepository,
    private val links: LinksRepository,
    val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    /**
     * Starts with both features available and empty links, and keeps that until the first country
     * toggle arrives.
     */
    private val _uiState: MutableState<UiData> = mutableStateOf(
        UiData(
            shopLinkResId = "",
            oilLinkResId = "",
            deliveryAvailable = true,
            oilPointsAvailable = true,
        )
    )

    /**
     * Exposed read-only, so only this view model can change the state.
     */
    val uiState: State<UiData> = _uiState

    init {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // Each lookup calls refreshLinks(false) separately and takes only its first emission.
            // A missing key yields an empty URL.
            val shopLink = links.refreshLinks(false).first().find { it.key == "shop" }?.url ?: ""
            val oilPickerLink = links.refreshLinks(false).first().find { it.key == "oilPicker" }?.url ?: ""
            // The links are captured before collecting, so later toggle emissions reuse the same
            // URLs and only recompute the two flags.
            countryToggleRepository.observeCountryToggles().collect {
                // Switches to the main dispatcher for each state write, while the link loading and
                // collection stay on the IO dispatcher.
                withContext(dispatchersProvider.mainDispatcher) {
                    _uiState.value = _uiState.value.copy(
                        shopLinkResId = shopLink,
                        oilLinkResId = oilPickerLink,

                        deliveryAvailable = when (it.country) {
                            // RU disables delivery; every other country code enables it.
                            CountryCode.RU -> false
                            else -> true
                        },
                        oilPointsAvailable = when (it.country) {
                            // Oil points follow the same rule as delivery, off only for RU.
                            CountryCode.RU -> false
                            else -> true
                        }
                    )
                }
            }
        }
    }
}
