/*
 * Declares the account deletion contract: listing cards, requesting a confirmation code and
 * deleting the account, each reported as a flow of ApiResult.
 */
package sellatec.feature.account_deletion.api.domain

import kotlinx.coroutines.flow.Flow

import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.account_deletion.api.domain.models.DeletionCardList

interface AccountDeletionRepository {
    fun accountDeletion(
        code: String
    ): Flow<ApiResult<Boolean>>

    fun accountCodeSend(): Flow<ApiResult<Boolean>>

    fun getCards(): Flow<ApiResult<DeletionCardList>>
}
