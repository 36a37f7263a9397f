/*
 * Runs one of three no-argument actions, chosen by discriminator, each of which applies
 * targetState to the captured target. Discriminator 0 sets a flag on a back callback and then
 * calls its change listener if one is set. Discriminator 1 calls i on a text input adapter only
 * when targetState is true. Any other value sets a boolean state to true only when targetState is
 * false.
 */
package androidx.activity.compose

import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.FunctionReferenceImpl

class ToggleStateAction(@JvmField val discriminator: Int, @JvmField val target: Any?, @JvmField val targetState: Boolean) : Function0<Any?> {

    /**
     * Always selects the back-callback branch.
     */
    constructor(callback: `BackHandlerKt$BackHandler$backCallback$1$1`, targetState: Boolean) : this(0, callback, targetState)

    override fun invoke(): Any? {
        when (discriminator) {
            0 -> {
                val callback: OnBackPressedCallback = target as `BackHandlerKt$BackHandler$backCallback$1$1`
                callback.a = targetState
                // The listener is read and called only after the flag is written, so it observes
                // the new value.
                val enabledChanged: FunctionReferenceImpl? = callback.c
                if (enabledChanged != null) {
                    (enabledChanged as Function0<*>).invoke()
                }
                return Unit
            }
            1 -> {
                val adapter = target as LegacyPlatformTextInputServiceAdapter
                if (targetState) {
                    adapter.i()
                }
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val lazyState = target as MutableState<Boolean>
                if (!targetState) {
                    lazyState.value = true
                }
                return Unit
            }
        }
    }
}
