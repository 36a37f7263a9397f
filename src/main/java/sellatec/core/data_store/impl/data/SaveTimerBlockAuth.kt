/*
 * Sets the auth block deadline to one minute after the current wall-clock time.
 */
package sellatec.core.data_store.impl.data

import sellatec.core.data_store.api.domain.models.StorePreferences

internal fun StorePreferences.saveTimerBlockAuth() = copy(
    timerBlockAuth = System.currentTimeMillis() + 60000
)
