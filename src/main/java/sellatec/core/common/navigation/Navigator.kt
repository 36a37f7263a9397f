/*
 * Declares the navigation contract: a sealed set of destinations, a shared flow of navigation
 * events and an up action.
 */
package sellatec.core.common.navigation

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A Navigation class
 */
interface Navigator {

    sealed class Destination {
        data object UnbindingCardHandler : Destination()
    }

    val navigationEvents: MutableSharedFlow<*>

    fun navigateUp()
}
