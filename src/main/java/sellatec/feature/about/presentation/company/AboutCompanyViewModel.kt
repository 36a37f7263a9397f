/*
 * Holds the country code that decides which sections the company information screen shows. On
 * creation it starts a coroutine on the IO dispatcher that collects country toggle emissions for
 * as long as viewModelScope lives. It copies each emission's aboutCompany value into Compose state
 * on the main thread.
 */
package sellatec.feature.about.presentation.company

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository

/**
 *  About company view model
 */

@HiltViewModel
class AboutCompanyViewModel @Inject constructor(
    private val countryToggleRepository: CountryToggleRepository,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    /**
     * The value starts as RU until the first toggle emission arrives. Callers get only the
     * read-only countryCode view, so this class alone writes it.
     */
    private val countryCodeState = mutableStateOf(CountryCode.RU)
    val countryCode: State<CountryCode> = countryCodeState

    init {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            checkCountryCode()
        }
    }

    private suspend fun checkCountryCode() {
        countryToggleRepository.observeCountryToggles()
            .collect {
                // Each write to the state switches to the main thread, so the UI, which reads it
                // during composition, sees the update there. The collection does not end on its
                // own; it stops when viewModelScope is cancelled.
                withContext(Dispatchers.Main) {
                    countryCodeState.value = it.aboutCompany
                }
            }
    }
}
