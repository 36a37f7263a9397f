package sellatec.core.links.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.links.api.domain.models.AppLinks

/**
 * refreshLinks suspends until it finishes. observeLinks returns a Flow of link lists for a type
 * string.
 */
interface LinksRepository {
    suspend fun refreshLinks(isTest: Boolean)
    fun observeLinks(type: String): Flow<List<AppLinks>>
}
