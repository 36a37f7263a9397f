/*
 * Reads transition state chosen by a: code 0 yields a Boolean from three checks, and any other
 * code returns b.b().
 */
package androidx.compose.animation.core

import androidx.compose.runtime.SnapshotMutableStateImpl

// Reads one piece of state from the transition [b], chosen by [a].
class k(
    @JvmField val b: Transition<*>,
    @JvmField val a: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (a) {
                    0 -> {
                        // True when d's current value differs from a_3.a(), or i() is true, or h
                        // holds true; the checks short-circuit, so i() runs only when the two
                        // values match.
                        val transition = b
                        (transition.d as SnapshotMutableStateImpl<*>).value != transition.a_3.a() || transition.i() ||
                            (transition.h as SnapshotMutableStateImpl<*>).value as Boolean
                    }
                    else -> return b.b()
                }
    }
}
