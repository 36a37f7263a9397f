/*
 * Builds throttled click handlers for Compose. The four extra names all call debounceClick and
 * require an explicit delay.
 */
package sellatec.core.common.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import kotlin.jvm.internal.Ref

/** A click handler that runs [action] at most once per [minDelayMillis]; later taps in that time are dropped. */
@Composable
fun debounceClick(minDelayMillis: Long = 1000L, action: () -> Unit): () -> Unit {
    // Holds the latest action, so a recomposition that passes a new lambda is followed without
    // rebuilding the wrapper.
    val current = rememberUpdatedState(action)
    // The wrapper and its new Ref.LongRef outlive recompositions. Both are replaced only when
    // minDelayMillis changes, and that resets the held value.
    return remember(minDelayMillis) { ThrottledAction(Ref.LongRef(), minDelayMillis) { current.value() } }
}

@Composable fun debounceAction(minDelayMillis: Long, action: () -> Unit) = debounceClick(minDelayMillis, action)
@Composable fun debounced(minDelayMillis: Long, action: () -> Unit) = debounceClick(minDelayMillis, action)
@Composable fun throttleClick(minDelayMillis: Long, action: () -> Unit) = debounceClick(minDelayMillis, action)
@Composable fun throttledAction(minDelayMillis: Long, action: () -> Unit) = debounceClick(minDelayMillis, action)
