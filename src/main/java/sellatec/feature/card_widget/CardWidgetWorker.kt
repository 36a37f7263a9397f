package sellatec.feature.card_widget

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import sellatec.feature.card_widget.api.domain.CardWidgetRepository

/**
 * Its constructor needs the repository, so it can only be created by a WorkerFactory that supplies
 * it. The default factory handles only the (Context, WorkerParameters) constructor.
 */
class CardWidgetWorker(
    appContext: Context,
    params: WorkerParameters,
    private val cardWidgetRepository: CardWidgetRepository
) : CoroutineWorker(appContext, params) {

    /**
     * Reports success whenever updateMainCardData returns. An exception from it fails this run instead.
     */
    override suspend fun doWork(): Result {
        cardWidgetRepository.updateMainCardData()
        return Result.success()
    }
}
