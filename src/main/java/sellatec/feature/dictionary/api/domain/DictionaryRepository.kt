package sellatec.feature.dictionary.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.dictionary.api.domain.models.CheckUpdates
import sellatec.feature.dictionary.api.domain.models.Question

/**
 * Both calls suspend, so they must be made from a coroutine.
 */
interface DictionaryRepository {

    /** Checks the dictionary hashes and reloads the dictionaries that changed. */
    suspend fun fetchHashesByTableName(): Flow<ApiResult<CheckUpdates>>

    /** The help questions for the current country and language, downloaded when none are stored. */
    suspend fun checkUpdates(): Flow<ApiResult<List<Question>>>

}
