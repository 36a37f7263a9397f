/*
 * Card data contract: observeCard streams strings, observeAppEvents streams AppEvent values, and
 * fetchCard emits MainCard results wrapped in ApiResult.
 */
package sellatec.feature.main_card.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEvent
import sellatec.feature.main_card.api.domain.models.MainCard

interface MainCardRepository {
    fun observeCard(): Flow<String>
    fun observeAppEvents(): Flow<AppEvent>
    fun fetchCard(): Flow<ApiResult<MainCard>>
}
