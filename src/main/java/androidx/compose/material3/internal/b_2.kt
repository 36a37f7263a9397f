package androidx.compose.material3.internal

import kotlin.jvm.internal.Ref

/**
 * Forwards each drag step to [a] and remembers the last offset in [b].
 */
class b_2(@JvmField val a: AnchoredDragScope, @JvmField val b: Ref.FloatRef) : Function2<Any?, Any?, Any?> {

    override fun invoke(offset: Any?, velocity: Any?): Any? {
        val newOffset = offset as Float
        val lastVelocity = velocity as Float
        a.a(newOffset, lastVelocity)
        // Stored only after a.a returns, so if that call throws, b keeps the previous offset.
        b.element = newOffset
        return Unit
    }
}
