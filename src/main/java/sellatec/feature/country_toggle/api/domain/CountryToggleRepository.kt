/*
 * Declares a source that streams the per-feature country toggle settings as a Flow.
 */
package sellatec.feature.country_toggle.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.feature.country_toggle.api.domain.models.CountryToggle

interface CountryToggleRepository {

    fun observeCountryToggles(): Flow<CountryToggle>

}
