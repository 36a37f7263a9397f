/*
 * Handles each later frame by passing the scope stored in ref a, the frame time, scale b, the
 * animation, the state and the callback to i.
 */
package androidx.compose.animation.core

import kotlin.jvm.internal.Ref

// Advances the animation scope held in [a] by one frame.
class h(
    @JvmField val a: Ref.ObjectRef<Any?>,
    @JvmField val b: Float,
    @JvmField val c: Animation<Any?, AnimationVector>,
    @JvmField val d: AnimationState<Any?, AnimationVector>,
    @JvmField val e: Function1<AnimationScope<Any?, AnimationVector>, Unit>
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        val timeMillis = obj as Long
        // a.element must already hold an AnimationScope, as stored by f; a null there fails the
        // cast before i runs.
        i(
            this.a.element as AnimationScope<Any?, AnimationVector>,
            timeMillis,
            this.b,
            this.c,
            this.d,
            this.e
        )
        return Unit
    }
}
