/*
 * Suspend transform that returns the given StorePreferences copied with cardCountryCode replaced
 * by the CountryCode captured at construction.
 */
package sellatec.core.data_store.impl.data

import sellatec.core.common.api.models.CountryCode
import sellatec.core.data_store.api.domain.models.StorePreferences

internal class SaveCardCountryCodeLambda(private val countryCode: CountryCode) : suspend (StorePreferences) -> StorePreferences {
    override suspend operator fun invoke(preferences: StorePreferences): StorePreferences {
        return preferences.copy(cardCountryCode = countryCode)
    }
}
