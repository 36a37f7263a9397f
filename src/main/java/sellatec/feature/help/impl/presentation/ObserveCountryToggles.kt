/*
 * Applies every country emitted by the toggle repository through setCountry on the main
 * dispatcher, suspending while the flow keeps emitting.
 */
package sellatec.feature.help.impl.presentation

import kotlinx.coroutines.withContext
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository

internal suspend fun AppealViewModel.observeCountryToggles(countryToggleRepository: CountryToggleRepository) {
    countryToggleRepository.observeCountryToggles()
        .collect {
            withContext(dispatchers.mainDispatcher) {
                setCountry(it.country)
            }
        }
}
