/*
 * Contract for changing a card's password and for observing app events that should trigger
 * navigation.
 */
package sellatec.feature.change.password.card.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEvent
import sellatec.feature.change.password.card.api.domain.models.ChangePasswordCard

interface ChangePasswordCardRepository {
    fun changePassword(currentPassword: String, newPassword: String): Flow<ApiResult<ChangePasswordCard>>
    /**
     * The implementation passes on only auth navigation events.
     */
    fun checkNavigationEvent(): Flow<AppEvent>
}
