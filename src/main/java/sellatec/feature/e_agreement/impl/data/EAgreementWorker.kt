/*
 * A WorkManager coroutine job that posts one fixed e-agreement notification, with its title and
 * body taken from string resources, each time it runs. The notification manager is looked up
 * lazily and reused for later runs of the same worker instance.
 */
package sellatec.feature.e_agreement.impl.data

import android.app.NotificationManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import sellatec.core.common.api.models.NotificationData
import sellatec.feature.notifications.api.domain.showNotification
import ru.telnotro.lukoilmobileapp.R

class EAgreementWorker(
    private val appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    /**
     * Resolved from applicationContext on the first doWork call, not at construction.
     */
    private val notificationManager: NotificationManager by lazy {
        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override suspend fun doWork(): Result {
        notificationManager.showNotification(
            appContext,
            NotificationData("911", NotificationData.Type.Custom,
                appContext.resources.getString(R.string.e_agreement_notification_title),
                appContext.resources.getString(R.string.e_agreement_notification_body)
            )
        )
        // No retry path: once showNotification returns, the job ends as success.
        return Result.success()
    }
}
