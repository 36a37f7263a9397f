/*
 * Holds the values shown on the post-fueling screen, loaded once from SavedStateHandle entries
 * when the ViewModel is created. Each value sits in a private MutableState and is exposed to the
 * UI as read-only Compose State. Creating the ViewModel also emits the fuelingStep6 analytics
 * event. Calling removeData clears only some of the values. The identifiers and the dispenser
 * number stay as loaded.
 */
package sellatec.feature.fueling.impl.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.fuelingStep6

@HiltViewModel
class FuelPostDataViewModel @Inject constructor(
    val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Every String field starts as "" and keeps that value when its key is missing or empty, so
     * the UI never sees null.
     */
    private val _productName: MutableState<String> = mutableStateOf(value = "")
    val productName: State<String> = _productName

    private val _calculation: MutableState<String> = mutableStateOf(value = "")
    val calculation: State<String> = _calculation

    private val _price: MutableState<String> = mutableStateOf(value = "")
    val price: State<String> = _price

    private val _fuelSessionId: MutableState<String> = mutableStateOf(value = "")
    val fuelSessionId: State<String> = _fuelSessionId

    private val _stationId: MutableState<String> = mutableStateOf(value = "")
    val stationId: State<String> = _stationId

    private val _dispenserNumber: MutableState<Long> = mutableLongStateOf(0)
    val dispenserNumber: State<Long> = _dispenserNumber

    private val _dispenserId: MutableState<String> = mutableStateOf(value = "")
    val dispenserId: State<String> = _dispenserId

    private val _nozzleId: MutableState<String> = mutableStateOf(value = "")
    val nozzleId: State<String> = _nozzleId

    private val _productId: MutableState<String> = mutableStateOf(value = "")
    val productId: State<String> = _productId

    private val _productQuantity: MutableState<String> = mutableStateOf(value = "")
    val productQuantity: State<String> = _productQuantity

    private val _productAmount: MutableState<String> = mutableStateOf(value = "")
    val productAmount: State<String> = _productAmount

    /**
     * Public and mutable so callers can show or hide the exit dialog; this class neither reads nor
     * changes it.
     */
    val exitDialogVisible: MutableState<Boolean> = mutableStateOf(value = false)

    init {
        // Emitted once per ViewModel instance; the instance outlives configuration changes, so
        // rotating the screen does not log the event again.
        appEventsDataSource.emitEvent(LogAnalyticsEvent(fuelingStep6.value))

        // Only a present, non-empty entry replaces the default; a null or "" entry leaves the
        // field as "". The first five assignments run inside coroutines on the main dispatcher, so
        // depending on that dispatcher they may land after init returns, while the fields from
        // dispenserNumber on are set synchronously.
        if (savedStateHandle.get<String>("productName")?.isNotEmpty() == true) {
            viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                _productName.value = savedStateHandle.get<String>("productName")!!
            }
        }
        if (savedStateHandle.get<String>("calculation")?.isNotEmpty() == true) {
            viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                _calculation.value = savedStateHandle.get<String>("calculation")!!
            }
        }
        if (savedStateHandle.get<String>("price")?.isNotEmpty() == true) {
            viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                _price.value = savedStateHandle.get<String>("price")!!
            }
        }
        if (savedStateHandle.get<String>("fuelSessionId")?.isNotEmpty() == true) {
            viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                _fuelSessionId.value = savedStateHandle.get<String>("fuelSessionId")!!
            }
        }
        if (savedStateHandle.get<String>("stationId")?.isNotEmpty() == true) {
            viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                _stationId.value = savedStateHandle.get<String>("stationId")!!
            }
        }
        if (savedStateHandle.get<String>("dispenserNumber")?.isNotEmpty() == true) {
            // The entry is stored as a String and parsed here; "12" becomes 12L, while text such
            // as "A3" makes toLong throw NumberFormatException, which aborts construction.
            _dispenserNumber.value = savedStateHandle.get<String>("dispenserNumber")!!.toLong()
        }
        if (savedStateHandle.get<String>("dispenserId")?.isNotEmpty() == true) {
            _dispenserId.value = savedStateHandle.get<String>("dispenserId") ?: ""
        }
        if (savedStateHandle.get<String>("nozzleId")?.isNotEmpty() == true) {
            _nozzleId.value = savedStateHandle.get<String>("nozzleId")!!
        }
        if (savedStateHandle.get<String>("productId")?.isNotEmpty() == true) {
            _productId.value = savedStateHandle.get<String>("productId")!!
        }
        if (savedStateHandle.get<String>("productQuantity")?.isNotEmpty() == true) {
            _productQuantity.value = savedStateHandle.get<String>("productQuantity")!!
        }
        if (savedStateHandle.get<String>("productAmount")?.isNotEmpty() == true) {
            _productAmount.value = savedStateHandle.get<String>("productAmount")!!
        }
    }

    /** Forgets the fueling data when the user leaves without paying. */
    fun removeData() {
        // Resets these five display values to their empty default; fuelSessionId, stationId,
        // dispenserNumber, dispenserId, nozzleId and productId keep what init loaded.
        listOf(_productName, _calculation, _price, _productQuantity, _productAmount).forEach { it.value = "" }
    }
}
