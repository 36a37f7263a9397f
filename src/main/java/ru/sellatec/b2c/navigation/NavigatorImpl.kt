/*
 * Provides one app-wide Navigator that publishes destinations on a shared flow. Collectors of
 * navigationEvents receive whatever navigateUp emits.
 */
package ru.sellatec.b2c.navigation

import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import sellatec.core.common.navigation.Navigator
import javax.inject.Inject

@Singleton
class NavigatorImpl @Inject constructor() : Navigator {
    /**
     * With no replay, an event emitted while no one collects is lost. The single extra slot lets
     * tryEmit succeed without suspending while one event is still pending.
     */
    private val eventFlow = MutableSharedFlow<Navigator.Destination>(extraBufferCapacity = 1)

    override val navigationEvents = eventFlow

    override fun navigateUp() {
        // If the slot is still occupied by an undelivered event, tryEmit returns false and this
        // event is not delivered.
        eventFlow.tryEmit(Navigator.Destination.UnbindingCardHandler)
    }
}
