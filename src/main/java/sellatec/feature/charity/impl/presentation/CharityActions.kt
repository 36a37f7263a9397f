/*
 * Checks what the user types into the points field and updates the points, error, error-type and
 * donate-button state on CharityViewModel. It also gives a dispose block that resets the SMS
 * state. Input that is not all digits, or is 19 or more characters long, is ignored and leaves all
 * state as it was.
 */
package sellatec.feature.charity.impl.presentation

import android.text.TextUtils
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import sellatec.feature.charity.api.domain.models.ErrorPointsType

/**
 * Meant for DisposableEffect: the SMS state resets when the effect leaves composition.
 */
fun CharitySmsDisposeEffect(viewModel: CharityViewModel): DisposableEffectScope.() -> DisposableEffectResult = {
    onDispose {
        viewModel.resetSmsState()
    }
}

/**
 * Eighteen digits at most always fit in a Long, so the toLong calls below cannot overflow. An
 * empty string passes the check, which lets the user clear the field.
 */
fun CharityActions(viewModel: CharityViewModel): (String) -> Unit = {
    if (TextUtils.isDigitsOnly(it) && it.length < 19) {
        viewModel.points.value = it
        // With a balance of 500: "600" gives true, "0" gives true, "300" gives false and "" gives
        // false.
        viewModel.isPointsError.value = (if (viewModel.points.value.isNotEmpty()) {
            if (viewModel.points.value.toLong() > 0L) viewModel.points.value.toLong() > viewModel.selectedCard.value?.balance!! else true
        } else {
            false
        })
        // Zero is checked before the balance comparison, so "0" reports ZERO rather than NONE.
        viewModel.errorType.value = when {
            viewModel.points.value.isNotEmpty() && viewModel.points.value.toLong() <= 0L -> {
                ErrorPointsType.ZERO
            }
            viewModel.points.value.isNotEmpty() -> {
                if (viewModel.points.value.toLong() > viewModel.selectedCard.value?.balance!!) ErrorPointsType.MORE else ErrorPointsType.NONE
            }
            else -> {
                ErrorPointsType.NONE
            }
        }
        // An empty field has no error but still disables donating.
        viewModel.isDonateEnabled.value = viewModel.points.value.isNotEmpty() && !viewModel.isPointsError.value
    }
}
