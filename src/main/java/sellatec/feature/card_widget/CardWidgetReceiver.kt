/*
 * Connects CardWidget to the platform's app-widget broadcasts and keeps a daily CardWidgetWorker
 * scheduled while the widget is enabled. onEnabled enqueues unique periodic work, and onDisabled
 * cancels the work under the same unique name.
 */
package sellatec.feature.card_widget

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import dagger.hilt.android.AndroidEntryPoint
import java.time.Duration
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class CardWidgetReceiver : Hilt_CardWidgetReceiver() {

    override val glanceAppWidget: GlanceAppWidget = CardWidget()

    override fun onEnabled(context: Context) {
        val refreshInterval = Duration.ofHours(24)

        val workRequest = PeriodicWorkRequestBuilder<CardWidgetWorker>(refreshInterval)
            .addTag("CardWidgetPeriodicWorker")
            .setInitialDelay(0L, TimeUnit.HOURS)
            .setConstraints(Constraints(requiredNetworkType = NetworkType.NOT_REQUIRED))
            .build()

        // KEEP leaves an existing schedule with this name untouched, so repeated onEnabled calls
        // do not reset its timing. The listener has an empty body and runs on the calling thread.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "CardWidgetPeriodicWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            workRequest,
        ).result.addListener({}, { it.run() })

        super.onEnabled(context)
    }

    override fun onDisabled(context: Context) {
        // The name must match the one used in onEnabled, or the periodic work keeps running.
        WorkManager.getInstance(context).cancelUniqueWork("CardWidgetPeriodicWorker")
            .result.addListener({}, { it.run() })
        super.onDisabled(context)
    }
}
