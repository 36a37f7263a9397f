/*
 * Sends the notification token in background work that retries until the send succeeds.
 * enqueueSendToken schedules one uniquely named, network-constrained job with an optional token,
 * which doWork sends and confirms on success. resendToken schedules a send only when the observed
 * token differs from the cached one.
 */
package sellatec.feature.notifications.api.domain

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import sellatec.core.network.api.core.models.ApiResult
import ru.sellatec.b2c.SellatecApp

class NotificationsSendTokenWorker(
    appContext: Context,
    params: WorkerParameters,
    private val notificationsRepository: NotificationsRepository
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // A null input, as enqueued by resendToken, falls back to the first token the repository
        // emits.
        val token = inputData.getString(TOKEN_KEY) ?: notificationsRepository.observeToken().first()

        // An empty token ends the job as success, so it is not retried.
        if (token.isNullOrEmpty()) return Result.success()

        // Only the last emission of the send flow decides the outcome; any non-Success result asks
        // WorkManager to retry later.
        return when (notificationsRepository.sendToken(token).last()) {
            is ApiResult.Success<*> -> {
                notificationsRepository.confirmToken(token)
                Result.success()
            }

            else -> Result.retry()
        }
    }

    companion object {
        private const val TOKEN_KEY = "TOKEN_KEY"
        private const val WORK_NAME = "SEND_NOTIFICATIONS_TOKEN_WORK"

        fun enqueueSendToken(context: Context, token: String?) {
            val manager = WorkManager.getInstance(context)

            val request = OneTimeWorkRequest.Builder(NotificationsSendTokenWorker::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInputData(
                    Data.Builder()
                        .putString(TOKEN_KEY, token)
                        .build()
                )
                .build()

            // APPEND_OR_REPLACE runs this request after pending work of the same name, or starts a
            // new chain if that work failed or was cancelled.
            manager.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
        }

        suspend fun resendToken(
            repository: NotificationsRepository,
            app: SellatecApp
        ) {
            val newToken = repository.observeToken().first()
            val oldToken = repository.fetchCachedToken()

            if (newToken.isNotEmpty() && newToken != oldToken) {
                enqueueSendToken(app, null)
            }
        }
    }
}
