/*
 * Exposes the current Firebase Messaging registration token as a cold Flow that fetches it once
 * per collection.
 */
package sellatec.feature.notifications_impl

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import sellatec.feature.notifications.api.domain.NotificationPlatformDataSource
import javax.inject.Inject

internal class NotificationPlatformDataSourceImpl @Inject constructor() : NotificationPlatformDataSource {
    override fun observeToken(): Flow<String> = callbackFlow {
        // Only a successful fetch emits. A failed task emits nothing, and the flow then stays open
        // until the collector cancels.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) trySend(task.result)
        }
        // Keeps the flow open after the single emission; no listener is removed on close, so
        // awaitClose takes no cleanup block.
        awaitClose()
    }
}
