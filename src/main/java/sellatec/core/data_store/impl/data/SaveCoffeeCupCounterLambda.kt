/*
 * Sets one entry of the coffee cup counter map, returning a copied StorePreferences whose map has
 * key mapped to count.
 */
package sellatec.core.data_store.impl.data

import sellatec.core.data_store.api.domain.models.StorePreferences

internal class SaveCoffeeCupCounterLambda(private val key: String, private val count: Int) : suspend (StorePreferences) -> StorePreferences {
    override suspend fun invoke(preferences: StorePreferences): StorePreferences {
        // The map is copied first, so the map in the incoming preferences is left unchanged; an
        // existing key is overwritten.
        val map: HashMap<String, Int> = HashMap(preferences.coffeeCupsCounter)
        map[key] = count
        return preferences.copy(
            coffeeCupsCounter = map
        )
    }
}
