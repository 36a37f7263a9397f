/*
 * Returns a copy of the preferences whose currentRegionId is the given region id, with all other
 * fields kept as they were.
 */
package sellatec.core.data_store.impl.data

import sellatec.core.data_store.api.domain.models.StorePreferences

internal class SaveCurrentRegionIdLambda(private val regionId: String) : suspend (StorePreferences) -> StorePreferences {
    override suspend fun invoke(preferences: StorePreferences): StorePreferences {
        return preferences.copy(
            currentRegionId = regionId
        )
    }
}
