package sellatec.core.data_store.impl.data

import sellatec.core.data_store.api.domain.models.StorePreferences

/**
 * Stores the deadline together with its level. For example, level 3 ends 240000 ms (four minutes)
 * from now.
 */
internal fun StorePreferences.saveTimerBlockAuthPassword(type: Int): StorePreferences {
    // Block duration doubles with each level, one minute by default
    val timerBlockAuthPassword = System.currentTimeMillis() + when (type) {
        1 -> 60000
        2 -> 120000
        3 -> 240000
        4 -> 480000
        else -> 60000
    }
    return copy(timerBlockAuthPassword = Pair(timerBlockAuthPassword, type))
}
