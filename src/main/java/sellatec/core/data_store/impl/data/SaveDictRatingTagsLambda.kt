/*
 * Returns a copy of the preferences with dictRatingTags replaced by the given string, keeping
 * every other field.
 */
package sellatec.core.data_store.impl.data

import sellatec.core.data_store.api.domain.models.StorePreferences

internal class SaveDictRatingTagsLambda(private val ratingTags: String) : suspend (StorePreferences) -> StorePreferences {
    override suspend fun invoke(preferences: StorePreferences): StorePreferences {
        return preferences.copy(dictRatingTags = ratingTags)
    }
}
