/*
 * Changes e-mail and phone through ContactDetailsRepository, and stores the e-mail in
 * SettingsRepository after a successful server reply. changeContactDetails starts the phone change
 * only after the e-mail change succeeds, and rewraps each result as ApiResult<String>. Nothing
 * runs until the returned flow is collected.
 */
package sellatec.feature.settings.api.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

import sellatec.core.network.api.core.models.ApiResult
import javax.inject.Inject

class ChangeContactDetailsUseCase @Inject constructor(
    private val contactDetailsRepository: ContactDetailsRepository,
    private val settingsRepository: SettingsRepository,
) {
    /**
     * onEach runs once per emission, so each Success the repository emits triggers its own save.
     */
    suspend fun changeEmail(email: String): Flow<ApiResult<Boolean>> =
        contactDetailsRepository.changeEmail(email)
            .onEach { result ->
                // Store the new e-mail locally once the server accepted it
                if (result is ApiResult.Success) {
                    settingsRepository.saveEmail(email)
                }
            }

    /**
     * Example: the e-mail flow emits Loading, Success, and the phone flow emits Loading,
     * Success(x); the output is Loading, Loading, Success(phone), so the server's value is
     * dropped. Errors are rebuilt only to change the type parameter.
     */
    suspend fun changeContactDetails(email: String, phone: String): Flow<ApiResult<String>> =
        changeEmail(email)
            .flatMapConcat { emailResult ->
                if (emailResult is ApiResult.Success) contactDetailsRepository.changePhoneNumber(phone)
                else flowOf(emailResult)
            }
            .flatMapConcat { result ->
                when (result) {
                    is ApiResult.Success -> flowOf(ApiResult.Success(phone))
                    is ApiResult.NetworkError -> flowOf(ApiResult.NetworkError(result.exception))
                    is ApiResult.ServiceError -> flowOf(
                        ApiResult.ServiceError(
                            errorCode = result.errorCode,
                            errorMessage = result.errorMessage
                        )
                    )
                    is ApiResult.Loading -> flowOf(ApiResult.Loading())
                }
            }
}
