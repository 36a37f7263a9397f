/*
 * Refreshes every placed card widget without letting update errors reach the caller.
 */
package sellatec.core.common.utils

import android.content.Context
import kotlin.coroutines.cancellation.CancellationException
import androidx.glance.appwidget.updateAll
import sellatec.feature.card_widget.CardWidget

/**
 * Cancellation is rethrown so the coroutine still stops; any other exception is dropped.
 */
suspend fun CardWidget.safeUpdateAll(context: Context) {
    try {
        updateAll(context)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Widget update failures are ignored
    }
}

suspend fun updateAllSafely(widget: CardWidget, context: Context) = widget.safeUpdateAll(context)
