/*
 * Contract for remote contact-detail changes, each returning an ApiResult flow;
 * ChangeContactDetailsUseCase chains changeEmail, then changePhoneNumber.
 */
package sellatec.feature.settings.api.domain

import kotlinx.coroutines.flow.Flow

import sellatec.core.network.api.core.models.ApiResult

interface ContactDetailsRepository {

    suspend fun changeEmail(email: String): Flow<ApiResult<Boolean>>
    suspend fun changePhoneNumber(phone: String): Flow<ApiResult<String>>
    suspend fun confirmPhoneNumber(operationId: String, code: String): Flow<ApiResult<Boolean>>

}
