/*
 * Selects by a among small navigation helpers: a view model factory body that builds a saved-state
 * view model from creation extras, a nav options builder step that sets c to true, two identical
 * lookups that return a destination's parent graph under a matching condition, and a getter for
 * the destination's b.d.
 */
package androidx.navigation.internal

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder

class b_2(
    val a: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (a) {
            0 -> {
                val extras = p1 as CreationExtras
                NavBackStackEntryImpl.SavedStateViewModel(extras.createSavedStateHandle())
            }

            1 -> {
                val builder = p1 as NavOptionsBuilder
                builder.c = true
                Unit
            }

            2 -> {
                val destination = p1 as NavDestination
                // A destination without a parent yields null; otherwise the parent is returned
                // only when its f.c equals the destination's b.d.
                val navGraph = destination.parent ?: return null
                if (navGraph.f.c == destination.b.d)
                    navGraph
                else null
            }

            3 -> {
                val destination = p1 as NavDestination
                val navGraph = destination.parent ?: return null
                if (navGraph.f.c == destination.b.d)
                    navGraph
                else null
            }

            else -> {
                val destination = p1 as NavDestination
                destination.b.d
            }
        }
    }
}
