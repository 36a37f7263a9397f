package sellatec.feature.dictionary.api.domain

import sellatec.feature.dictionary.api.domain.models.CheckUpdates
import sellatec.feature.dictionary.api.domain.models.HashesByTableName

/**
 * Both calls suspend, so they must be made from a coroutine.
 */
interface DictionaryRepository {

    suspend fun fetchHashesByTableName(): HashesByTableName

    suspend fun checkUpdates(): CheckUpdates

}
