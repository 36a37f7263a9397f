/*
 * Declares one method that streams badge Counters as a Flow.
 */
package sellatec.feature.badge_counters.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.feature.badge_counters.api.domain.models.Counters

interface BadgeCountersRepository {
    fun counters(): Flow<Counters>
}
