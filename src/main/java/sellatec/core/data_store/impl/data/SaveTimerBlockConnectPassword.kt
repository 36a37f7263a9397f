package sellatec.core.data_store.impl.data

import sellatec.core.data_store.api.domain.models.StorePreferences

/**
 * Levels outside 1 to 4, such as 0 or 5, fall back to 60000 ms, and the level is kept next to the
 * deadline.
 */
internal fun StorePreferences.saveTimerBlockConnectPassword(type: Int): StorePreferences {
    // Block duration doubles with each level, one minute by default
    val timerBlockConnectPassword = System.currentTimeMillis() + when (type) {
        1 -> 60000
        2 -> 120000
        3 -> 240000
        4 -> 480000
        else -> 60000
    }
    return copy(timerBlockConnectPassword = Pair(timerBlockConnectPassword, type))
}
