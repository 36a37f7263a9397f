/*
 * Declares token operations: observing the token, sending it over the network, reading a cached
 * token and confirming a sent one.
 */
package sellatec.feature.notifications.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.network.api.core.models.ApiResult

interface NotificationsRepository {
    fun observeToken(): Flow<String>
    fun sendToken(token: String): Flow<ApiResult<*>>
    suspend fun fetchCachedToken(): String?
    suspend fun confirmToken(token: String)
}
