/*
 * Implements NotificationsRepository by combining the platform token source, the user and push API
 * services, and DataStore-backed storage. sendToken is a cold flow that reports Loading and then
 * exactly one outcome. fetchCachedToken and confirmToken read and write the last token stored as
 * sent. Together they let a caller compare the current token with that stored one before
 * resending.
 */
package sellatec.feature.notifications.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.notifications.PushApiService
import sellatec.core.network.api.notifications.request.TestPushBody
import sellatec.core.network.api.user.UserApiService
import sellatec.core.network.api.user.request.NotificationsTokenBody
import sellatec.feature.notifications.api.domain.NotificationPlatformDataSource
import sellatec.feature.notifications.api.domain.NotificationsRepository
import javax.inject.Inject

class NotificationsRepositoryImpl @Inject constructor(
    private val pushApiService: PushApiService,
    private val userApiService: UserApiService,
    private val notificationPlatformDataSource: NotificationPlatformDataSource,
    private val dataStoreSource: DataStoreSource
) : NotificationsRepository {
    override fun observeToken(): Flow<String> {
        return notificationPlatformDataSource.observeToken()
    }

    /**
     * Nothing runs until the flow is collected. Each collection emits Loading first, then one
     * final result. The session check runs before the token check, so if both are empty the result
     * is the sessionId error with code -1. No request is made in either error case.
     */
    override fun sendToken(token: String): Flow<ApiResult<Boolean>> = flow {

        emit(ApiResult.Loading())

        val sessionId = dataStoreSource.readUserSessionId()

        if (sessionId.isEmpty()) {
            emit(ApiResult.ServiceError(
                errorCode = -1,
                errorMessage = "sessionId.isEmpty"
            ))
            return@flow
        }

        if (token.isEmpty()) {
            emit(ApiResult.ServiceError(
                errorCode = -1,
                errorMessage = "token.isEmpty"
            ))
            return@flow
        }

        // The raw API response goes through toApiResult, and the identity lambda passes the
        // response's own data through unchanged as the ApiResult payload.
        emit(
            userApiService.changePushToken(
                body = NotificationsTokenBody(
                    sessionId = sessionId,
                    token = token
                )
            ).toApiResult { this }
        )
    }

    /**
     * Takes only the first value from the stored-token flow, suspending until the DataStore emits
     * once.
     */
    override suspend fun fetchCachedToken(): String {
        return dataStoreSource.readLastSentNotificationsToken().first()
    }

    /**
     * This only records the token locally, so callers should call it after sendToken reports
     * success to keep the stored value in step with the server.
     */
    override suspend fun confirmToken(token: String) {
        dataStoreSource.setLastSentNotificationsToken(token)
    }

    /**
     * Requests a server-side test push with fixed type and item values for the current session.
     * Unlike sendToken, it does not check whether the session id is empty.
     */
    suspend fun testPush() {

        val sessionId = dataStoreSource.readUserSessionId()

        pushApiService.createTestPush(
            body = TestPushBody(
                sessionId = sessionId,
                pushNotificationType = "news",
                itemId = "1430"
            )
        )
    }
}
