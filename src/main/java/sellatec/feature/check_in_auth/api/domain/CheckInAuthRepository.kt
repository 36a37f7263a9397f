package sellatec.feature.check_in_auth.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.feature.check_in_auth.api.domain.models.Card

interface CheckInAuthRepository {

    /**
     * Поток статуса карты.
     */
    fun observeCardStatus(): Flow<Card?>

    /**
     * Поток списка карт.
     */
    fun observeCardList(): Flow<Card?>

    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun refresh()
}
