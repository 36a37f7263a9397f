/*
 * Suspend transform returning preferences.copy with cardId set to the captured string.
 */
package sellatec.core.data_store.impl.data

import sellatec.core.data_store.api.domain.models.StorePreferences

internal class SaveCardIdLambda(private val cardId: String) : suspend (StorePreferences) -> StorePreferences {
    override suspend operator fun invoke(preferences: StorePreferences): StorePreferences {
        return preferences.copy(cardId = cardId)
    }
}
