/*
 * Returns a copy of the preferences in which only the notifications token is replaced.
 */
package sellatec.core.data_store.impl.data

import sellatec.core.data_store.api.domain.models.StorePreferences

internal fun StorePreferences.setLastSentNotificationsToken(token: String): StorePreferences = copy(
    lastSentNotificationsToken = token
)
