/*
 * Suspend transform for StorePreferences that returns preferences.copy with eAgreementCardList set
 * to the string it was built with.
 */
package sellatec.core.data_store.impl.data

import sellatec.core.data_store.api.domain.models.StorePreferences

internal class SaveAgreementCardListLambda(private val agreementCardList: String) : suspend (StorePreferences) -> StorePreferences {
    override suspend operator fun invoke(preferences: StorePreferences): StorePreferences {
        return preferences.copy(eAgreementCardList = agreementCardList)
    }
}
