package sellatec.feature.map.data.map

import sellatec.core.data_store.impl.data.DataStoreSource

class LastLocationUseCase(
    private val dataStoreSource: DataStoreSource
) {

}
