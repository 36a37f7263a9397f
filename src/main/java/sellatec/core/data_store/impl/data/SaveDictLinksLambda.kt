/*
 * Returns a copy of the preferences with dictLinks replaced by the given string, leaving all other
 * fields unchanged.
 */
package sellatec.core.data_store.impl.data

import sellatec.core.data_store.api.domain.models.StorePreferences

internal class SaveDictLinksLambda(private val links: String) : suspend (StorePreferences) -> StorePreferences {
    override suspend fun invoke(preferences: StorePreferences): StorePreferences {
        return preferences.copy(dictLinks = links)
    }
}
