/*
 * Callable wrapper that runs action only when at least intervalMillis have passed since the time
 * stored in the shared LongRef, so wrappers that share one ref throttle together.
 */
package sellatec.core.common.utils

import kotlin.jvm.internal.Ref

class ThrottledAction(
    private val lastRunTime: Ref.LongRef,
    private val intervalMillis: Long,
    private val action: () -> Unit
) : () -> Unit {

    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // With an interval of 500 and a last run at 1000, a call at 1400 is dropped and a call at
        // 1500 runs; the time is stored only after action returns, so an action that throws leaves
        // the ref unchanged.
        if (currentTime - lastRunTime.element >= intervalMillis) {
            action.invoke()
            lastRunTime.element = currentTime
        }
    }
}
