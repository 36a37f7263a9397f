/*
 * Suspend transform returning preferences.copy with cardHolder set to the string given at
 * construction.
 */
package sellatec.core.data_store.impl.data

import sellatec.core.data_store.api.domain.models.StorePreferences

internal class SaveCardHolderLambda(private val cardHolder: String) : suspend (StorePreferences) -> StorePreferences {
    override suspend operator fun invoke(preferences: StorePreferences): StorePreferences {
        return preferences.copy(cardHolder = cardHolder)
    }
}
