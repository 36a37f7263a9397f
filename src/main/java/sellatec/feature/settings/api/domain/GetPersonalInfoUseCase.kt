/*
 * Merges personal info with notification settings, which only gate the result: the notification
 * list itself is dropped. combine first emits once both flows have emitted, then again on each new
 * value from either, pairing the latest values.
 */
package sellatec.feature.settings.api.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.settings.api.domain.models.PersonalInfo
import javax.inject.Inject

class GetPersonalInfoUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
){
    /**
     * Priority: two Success values yield the personal info, and a personal-info error wins over a
     * notifications error; any other pair, such as Success with Loading, yields Loading.
     */
    suspend fun getPersonalInfo(): Flow<ApiResult<PersonalInfo>> =
        settingsRepository.getPersonalInfo()
            .combine(
                settingsRepository.getNotificationSettings()
            ) { personalInfoApiResult, notificationsApiResult ->
                when {
                    personalInfoApiResult is ApiResult.Success &&
                    notificationsApiResult is ApiResult.Success -> personalInfoApiResult
                    personalInfoApiResult is ApiResult.NetworkError -> personalInfoApiResult
                    personalInfoApiResult is ApiResult.ServiceError -> personalInfoApiResult
                    // Notification errors are rebuilt rather than returned, because their type
                    // parameter is List<NotificationSetting>, not PersonalInfo.
                    notificationsApiResult is ApiResult.NetworkError -> {
                        ApiResult.NetworkError(notificationsApiResult.exception)
                    }
                    notificationsApiResult is ApiResult.ServiceError -> {
                        ApiResult.ServiceError(
                            errorCode = notificationsApiResult.errorCode,
                            errorMessage = notificationsApiResult.errorMessage
                        )
                    }
                    else -> ApiResult.Loading()
                }
            }
}
