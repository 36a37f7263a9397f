/*
 * Holds a process-wide connection flag, false at start, exposed to collectors only as a read-only
 * StateFlow through connectionState.
 */
package ru.sellatec.b2c

import kotlin.properties.Delegates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal object NetworkState {
    val mutableConnectionState = MutableStateFlow(false)
    val connectionState = mutableConnectionState.asStateFlow()

    private var isNetworkConnected
            by Delegates.observable(false) { _, _, _ -> }
}
