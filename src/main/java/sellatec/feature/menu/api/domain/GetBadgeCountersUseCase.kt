/*
 * Only exposes the injected badge counters repository; it defines no operations.
 */
package sellatec.feature.menu.api.domain

import javax.inject.Inject
import sellatec.feature.badge_counters.api.domain.BadgeCountersRepository

class GetBadgeCountersUseCase @Inject constructor(
    val badgeCountersRepository: BadgeCountersRepository
)
