package sellatec.feature.map.data.common

import sellatec.core.data_store.impl.data.DataStoreSource
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetLastLocationUseCase @Inject constructor(
    private val dataStoreSource: DataStoreSource
) {
    /** The last saved position, or null while none is stored. */
    suspend fun get(): Pair<Double, Double>? = dataStoreSource.lastLocationFlow.first()
}
