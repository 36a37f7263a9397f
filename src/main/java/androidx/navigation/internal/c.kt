/*
 * Predicate over destinations that is true when the controller's map m has no entry keyed by the
 * destination's b.d; both values of a run the same test.
 */
package androidx.navigation.internal

import androidx.navigation.NavDestination

class c(
    val b: NavControllerImpl,
    val a: Int,
) : Function1<@ParameterName(name = "element") NavDestination, Boolean> {

    override fun invoke(p1: NavDestination): Boolean {
        return when (a) {
            0 -> b.m.containsKey(p1.b.d)
            else -> b.m.containsKey(p1.b.d)
        }.not()
    }
}
