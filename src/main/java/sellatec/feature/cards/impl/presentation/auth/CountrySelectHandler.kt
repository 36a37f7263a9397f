/*
 * Handles a country pick from a bottom sheet: it hides the sheet and resets the phone form for the
 * new country.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.utils.PhoneParams

@OptIn(ExperimentalMaterial3Api::class)
class CountrySelectHandler(
    private val scope: CoroutineScope,
    private val viewModel: AuthViewModel,
    private val sheetState: SheetState,
) : (CountryCode) -> Unit {
    override operator fun invoke(country: CountryCode) {
        // Hiding is launched, not awaited, so the updates below run before the sheet finishes
        // closing.
        scope.launch {
            sheetState.hide()
        }
        // Picking the current country again keeps the typed number.
        if (country != viewModel.country.value) {
            viewModel.isPhoneValid.value = false
            viewModel.phoneInput.value = ""
        }
        viewModel.country.value = country
        // Every country other than RU gets PhoneParams.By.
        viewModel.phoneParams.value = if (country == CountryCode.RU) {
            PhoneParams.Ru
        } else {
            PhoneParams.By
        }
        viewModel.isLoading.value = false
    }
}
