/*
 * Holds the coupon symbol screen's state as Compose State objects and loads the symbol code
 * through the repository. A caller sets code, then calls getSymbol, which collects the
 * repository's flow of ApiResult values and maps each emission onto the status state. The code and
 * expiry text are written only on Success. All writes are switched to the main dispatcher, so
 * Compose readers see them on the UI thread.
 */
package sellatec.feature.coupons_impl.presentation.coupon_bottom_details

import android.graphics.Bitmap
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.coupons.domain.CouponsRepository
import sellatec.feature.coupons_impl.presentation.CouponsViewModel
import sellatec.feature.coupons_impl.presentation.CouponsViewModel.SymbolUiState.Status

@HiltViewModel
internal class CouponDetailsViewModel @Inject constructor(
    private val repository: CouponsRepository,
    private val dispatchers: DispatchersProvider
) : ViewModel() {

    /**
     * The mutable state is public, so outside code can write it too; readonlyUiState is the same
     * object exposed as read-only State.
     */
    val mutableUiState =
        mutableStateOf(CouponsViewModel.SymbolUiState(Status.Idle, false, ""))
    val readonlyUiState: State<CouponsViewModel.SymbolUiState> = mutableUiState

    /**
     * Must be set before getSymbol, because the launched coroutine reads it when it requests the
     * flow.
     */
    var code: String = ""
    
    private val _code = mutableStateOf("")
    val codeState: State<String> = _code
    
    private val _validUntil = mutableStateOf("")
    val validUntilState: State<String> = _validUntil

    private val _errorFetchingCode = mutableStateOf<String?>(null)

    val barcodeBitmap = mutableStateOf<Bitmap?>(null)

    /**
     * Each call launches a new collection in viewModelScope without cancelling earlier ones, so
     * overlapping calls all write the same states until the ViewModel is cleared.
     */
    fun getSymbol() {
        viewModelScope.launch {
            repository.getSymbolCode(code).collect { apiResult ->
                withContext(dispatchers.mainDispatcher) {
                    // Loading and NetworkError copy the current state and keep its errorMessage,
                    // while ServiceError builds a new state carrying the server message. For
                    // example, after a ServiceError with message "x", a later Loading leaves
                    // errorMessage "x" and sets status to Loading.
                    mutableUiState.value = when (apiResult) {
                        is ApiResult.Loading ->
                            mutableUiState.value.copy(status = Status.Loading, isLoading = true)

                        is ApiResult.Success -> {
                            // The code and validity text are written before the status flips to
                            // Success, so UI reacting to Success already finds them filled.
                            _code.value = apiResult.data.symbolCode
                            _validUntil.value = apiResult.data.expirationDate
                            mutableUiState.value.copy(status = Status.Success, isLoading = false)
                        }

                        is ApiResult.NetworkError ->
                            mutableUiState.value.copy(status = Status.NetworkError, isLoading = false)

                        is ApiResult.ServiceError ->
                            CouponsViewModel.SymbolUiState(
                                status = Status.ServiceError,
                                isLoading = false,
                                errorMessage = apiResult.errorMessage
                            )
                    }
                }
            }
        }
    }
}
