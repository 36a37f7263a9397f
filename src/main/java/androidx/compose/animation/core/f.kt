/*
 * Handles the first animation frame: it builds an AnimationScope from the captured value,
 * animation, vector and state, advances it once through i, then stores it in ref a. h reads a
 * scope from a ref of the same type, so when the two share a ref this callback must run first.
 */
package androidx.compose.animation.core

import kotlin.jvm.internal.Ref

// Starts a new animation scope on the first frame and stores it in [a].
class f(
    @JvmField val a: Ref.ObjectRef<Any?>,
    @JvmField val b: Any?,
    @JvmField val c: Animation<Any?, AnimationVector>,
    @JvmField val d: AnimationVector,
    @JvmField val e: AnimationState<Any?, AnimationVector>,
    @JvmField val f: Float,
    @JvmField val g: Function1<AnimationScope<Any?, AnimationVector>, Unit>
) : Function1<Any?, Any?> {
    /**
     * The frame time fills both time arguments of the new scope, and ref a is assigned only after
     * i has processed this first frame with scale f.
     */
    override fun invoke(obj: Any?): Any? {
        val timeMillis = obj as Long
        val animation = this.c
        val animationScope = AnimationScope(
            this.b,
            animation.e(),
            this.d,
            timeMillis,
            animation.g(),
            timeMillis,
            androidx.compose.animation.core.g(1, this.e)
        )
        i(
            animationScope,
            timeMillis,
            this.f,
            animation,
            this.e,
            this.g
        )
        this.a.element = animationScope
        return Unit
    }
}
