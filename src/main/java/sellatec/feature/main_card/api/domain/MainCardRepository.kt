package sellatec.feature.main_card.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.feature.main_card.api.domain.models.MainCard

/**
 * observeCard is a stream and fetchCard is a one-shot call. Both may yield null.
 */
interface MainCardRepository {
    fun observeCard(): Flow<MainCard?>
    fun checkAppEvent(): Flow<*>
    suspend fun fetchCard(): MainCard?
}
