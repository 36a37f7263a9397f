/*
 * Reports login state: the user counts as authenticated while the stored session id is non-empty,
 * and the result updates as that id changes.
 */
package sellatec.feature.quiz.api.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sellatec.core.data_store.impl.data.DataStoreSource
import javax.inject.Inject

class IsAuthUseCase @Inject constructor(
    private val dataStoreSource: DataStoreSource
){
    fun isAuth(): Flow<Boolean> = dataStoreSource.userSessionIdFlow.map { it.isNotEmpty() }
}
