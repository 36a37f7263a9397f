package sellatec.feature.promocodes.impl.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * PromoStatusSheetLambda - лямбда (String, String) -> Unit.
 *
 * Записывает заголовок и сообщение во ViewModel, выставляет флаг loading
 * и в корутине открывает sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
class PromoStatusSheetLambda(
    private val viewModel: PromoCodesViewModel,
    private val scope: CoroutineScope,
    private val sheetState: SheetState
) : (String, String) -> Unit {
    /**
     * The code and message are written before show() so that the sheet's first frame already reads
     * the new values. show() suspends while it animates, so it runs in a launched coroutine.
     */
    override fun invoke(code: String, msg: String) {
        viewModel.mutablePromoCode.value = code
        viewModel.mutableErrorMessage.value = msg
        viewModel.loadingFlow.value = true
        scope.launch { sheetState.show() }
    }
}
