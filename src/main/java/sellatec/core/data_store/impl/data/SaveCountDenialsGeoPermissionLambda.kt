/*
 * Returns a copy of the preferences with countDenialsGeoPermission replaced by the given count,
 * leaving every other field as it was.
 */
package sellatec.core.data_store.impl.data

import sellatec.core.data_store.api.domain.models.StorePreferences

internal class SaveCountDenialsGeoPermissionLambda(private val countDenials: Int) : suspend (StorePreferences) -> StorePreferences {
    override suspend fun invoke(preferences: StorePreferences): StorePreferences {
        return preferences.copy(
            countDenialsGeoPermission = countDenials
        )
    }
}
