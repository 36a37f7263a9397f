/*
 * Turns the "skipAvailable" and "url" navigation arguments in the SavedStateHandle into Compose
 * state for the UI to read, setting each value from a coroutine on the main dispatcher when the
 * view model is created.
 */
package sellatec.feature.check_app_version.impl.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import sellatec.core.common.coroutines.DispatchersProvider

@HiltViewModel
internal class UpdateAppViewModel @Inject constructor(
    dispatchersProvider: DispatchersProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val _skipAvailable = mutableStateOf(false)
    val skipAvailableState = _skipAvailable

    private val _url = mutableStateOf<String?>("")
    val urlState = _url

    init {
        // Only a non-empty argument is parsed, so an absent or empty one leaves skipping off at
        // its default of false.
        if (savedStateHandle.get<CharSequence>("skipAvailable")?.isNotEmpty() == true) {
            viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                // toBoolean gives true only for "true" in any letter case, so "yes" or "1" give
                // false.
                _skipAvailable.value = savedStateHandle.get<String>("skipAvailable").toBoolean()
            }
        }
        viewModelScope.launch(dispatchersProvider.mainDispatcher) {
            val url = savedStateHandle.get<String>("url")
            // The argument arrives as a string, so a missing URL may come as "null"
            _url.value = if (url == "null") {
                ""
            } else {
                // An absent key gives null here, so the state can hold null as well as a URL or an
                // empty string.
                url
            }
        }

    }

}
