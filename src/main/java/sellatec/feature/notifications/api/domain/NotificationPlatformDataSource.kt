/*
 * Declares a source that emits notification tokens as a Flow.
 */
package sellatec.feature.notifications.api.domain

import kotlinx.coroutines.flow.Flow

interface NotificationPlatformDataSource {
    fun observeToken(): Flow<String>
}
