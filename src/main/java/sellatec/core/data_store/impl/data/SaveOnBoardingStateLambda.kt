/*
 * Returns a copy of the preferences with onBoarding set to true; every other field is left
 * unchanged.
 */
package sellatec.core.data_store.impl.data

import sellatec.core.data_store.api.domain.models.StorePreferences

internal class SaveOnBoardingStateLambda : suspend (StorePreferences) -> StorePreferences {
    override suspend fun invoke(preferences: StorePreferences): StorePreferences {
        return preferences.copy(
            onBoarding = true
        )
    }
}
