package sellatec.feature.map.data.common

import sellatec.core.data_store.impl.data.DataStoreSource

class GetLastLocationUseCase(
    private val dataStoreSource: DataStoreSource
) {

}
