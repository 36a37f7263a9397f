/*
 * Supplies personal info and notification settings as ApiResult flows, which
 * GetPersonalInfoUseCase combines, plus local setters; ChangeContactDetailsUseCase calls saveEmail
 * only after the server accepts a new e-mail.
 */
package sellatec.feature.settings.api.domain

import kotlinx.coroutines.flow.Flow

import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.settings.api.domain.models.NotificationSetting
import sellatec.feature.settings.api.domain.models.PersonalInfo

interface SettingsRepository {
    suspend fun getPersonalInfo(): Flow<ApiResult<PersonalInfo>>
    suspend fun getNotificationSettings(): Flow<ApiResult<List<NotificationSetting>>>
    fun updateNotificationSetting(notificationSetting: NotificationSetting): Flow<ApiResult<Boolean>>
    fun saveEmail(
        email: String
    )

    fun savePhone(
        phone: String
    )
}
