/*
 * Only exposes the injected regions repository; it defines no operations.
 */
package sellatec.feature.menu.api.domain

import javax.inject.Inject
import sellatec.feature.regions.api.domain.RegionsRepository

class GetCurrentRegionUseCase @Inject constructor(
    val regionsRepository: RegionsRepository
)
