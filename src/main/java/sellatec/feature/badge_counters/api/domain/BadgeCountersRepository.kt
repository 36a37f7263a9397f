package sellatec.feature.badge_counters.api.domain

import kotlinx.coroutines.flow.Flow

interface BadgeCountersRepository {
    /**
     * Element type is unspecified, so collectors must cast each value themselves.
     */
    fun getCounters(): Flow<*>
}
