/*
 * Returns a copy of the preferences with isFirstActionGeoPermission set to false, whatever its
 * previous value was.
 */
package sellatec.core.data_store.impl.data

import sellatec.core.data_store.api.domain.models.StorePreferences

internal class SaveFirstActionGeoPermissionLambda : suspend (StorePreferences) -> StorePreferences {
    override suspend fun invoke(preferences: StorePreferences): StorePreferences {
        return preferences.copy(
            isFirstActionGeoPermission = false
        )
    }
}
