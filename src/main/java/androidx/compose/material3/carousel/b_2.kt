package androidx.compose.material3.carousel

import kotlin.reflect.KType

/**
 * Supplies a value read from the saved list [b], selected by [a].
 */
class b_2(@JvmField val b: List<*>, @JvmField val a: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        val values = b
        // Kinds 0 and 1, 2 and 3, and 4 to 6 return the same value; any other kind returns the
        // list itself.
        return when (a) {
            // Needs at least three entries, and index 2 must hold an Int.
            0 -> values[2] as Int
            1 -> values[2] as Int
            2 -> (values[0] as KType).e()
            3 -> (values[0] as KType).e()
            4 -> values.size
            5 -> values.size
            6 -> values.size
            else -> values
        }
    }
}
