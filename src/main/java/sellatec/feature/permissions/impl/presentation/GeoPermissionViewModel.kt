/*
 * Exposes DataStoreSource directly so the screen can read the geo flag, and writes that flag in
 * viewModelScope so the save outlives the click coroutine.
 */
package sellatec.feature.permissions.impl.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import sellatec.core.data_store.impl.data.DataStoreSource

@HiltViewModel
class GeoPermissionViewModel @Inject constructor(
    val dataStoreSource: DataStoreSource
): ViewModel() {

    fun markFirstActionGeoPermission() {
        viewModelScope.launch { dataStoreSource.saveFirstActionGeoPermission() }
    }
}
