/*
 * Countdown composable that passes the remaining milliseconds to content and recomposes as the
 * value drops to zero; the effect restarts from the clock whenever endTime changes.
 */
@file:JvmName("TimerSwitchContentKt")

package sellatec.core.common.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay
import java.util.Date

@Composable
public fun TimerSwitchContent(endTime: Long, content: @Composable (Long) -> Unit) {
  val time = remember() {
    mutableStateOf(
        Math.max(0L, endTime -
          Date().time))
  }
  LaunchedEffect(endTime) {
    time.value = Math.max(0L, endTime - Date().time)
    // Count down once per second until the end time is reached
    while (time.value > 0L) {
      delay(1000L)
      // Subtracts a fixed 1000ms per tick instead of rereading the clock; with 2500ms left it
      // yields 2500, 1500, 500, 0.
      time.value = Math.max(0L, time.value - 1000)
    }
  }
  content(time.value)
}
