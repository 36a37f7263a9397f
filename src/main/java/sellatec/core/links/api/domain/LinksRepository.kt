package sellatec.core.links.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.links.api.domain.models.AppLinks

/**
 * refreshLinks picks the country (the card's or the current region's) once and returns its links;
 * observeLinks returns the links of the country a phone number belongs to.
 */
interface LinksRepository {
    suspend fun refreshLinks(useCardCountry: Boolean): Flow<List<AppLinks>>
    fun observeLinks(phoneNumber: String): Flow<List<AppLinks>>
}
