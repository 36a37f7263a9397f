/*
 * Returns a copy of the preferences with dictLoyaltyProgram replaced by the given string, leaving
 * all other fields as they were.
 */
package sellatec.core.data_store.impl.data

import sellatec.core.data_store.api.domain.models.StorePreferences

internal class SaveDictLoyaltyProgramLambda(private val loyaltyProgram: String) : suspend (StorePreferences) -> StorePreferences {
    override suspend fun invoke(preferences: StorePreferences): StorePreferences {
        return preferences.copy(dictLoyaltyProgram = loyaltyProgram)
    }
}
