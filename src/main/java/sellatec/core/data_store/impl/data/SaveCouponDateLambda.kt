/*
 * Returns a copy of the preferences with couponDate replaced by the given string, leaving every
 * other field unchanged.
 */
package sellatec.core.data_store.impl.data

import sellatec.core.data_store.api.domain.models.StorePreferences

internal class SaveCouponDateLambda(private val couponDate: String) : suspend (StorePreferences) -> StorePreferences {
    override suspend fun invoke(preferences: StorePreferences): StorePreferences {
        return preferences.copy(
            couponDate = couponDate
        )
    }
}
