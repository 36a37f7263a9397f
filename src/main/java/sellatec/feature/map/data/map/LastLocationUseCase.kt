/*
 * Declares an injectable holder of the data store with no methods.
 */
package sellatec.feature.map.data.map

import sellatec.core.data_store.impl.data.DataStoreSource
import javax.inject.Inject

class LastLocationUseCase @Inject constructor(
    internal val dataStoreSource: DataStoreSource
) {

}
