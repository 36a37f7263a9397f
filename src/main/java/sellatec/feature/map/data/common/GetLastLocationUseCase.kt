package sellatec.feature.map.data.common

import sellatec.core.data_store.impl.data.DataStoreSource
import javax.inject.Inject

class GetLastLocationUseCase @Inject constructor(
    private val dataStoreSource: DataStoreSource
) {

}
