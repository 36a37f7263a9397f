package sellatec.feature.charity.impl.presentation

import android.text.TextUtils
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import sellatec.feature.charity.api.domain.models.ErrorPointsType

/**
 * Meant for DisposableEffect: SMS listening stops when the effect leaves composition.
 */
fun CharitySmsDisposeEffect(viewModel: CharityViewModel): DisposableEffectScope.() -> DisposableEffectResult = {
    onDispose {
        viewModel.stopSmsListening()
    }
}

/**
 * Only digits and at most 18 characters are accepted, so toLong cannot overflow. Any other input
 * leaves state unchanged. An empty string passes, so clearing the field works.
 */
fun CharityActions(viewModel: CharityViewModel): (String) -> Unit = {
    if (TextUtils.isDigitsOnly(it) && it.length < 19) {
        viewModel.pointsInput.value = it
        // Empty input is not flagged invalid, but confirm stays disabled for it.
        viewModel.isAmountInvalid.value = (if (viewModel.pointsInput.value.isNotEmpty()) {
            if (viewModel.pointsInput.value.toLong() > 0L) viewModel.pointsInput.value.toLong() > viewModel.cardCharity.value?.balance!! else true
        } else {
            false
        })
        viewModel.errorType.value = when {
            viewModel.pointsInput.value.isNotEmpty() && viewModel.pointsInput.value.toLong() <= 0L -> {
                ErrorPointsType.ZERO
            }
            viewModel.pointsInput.value.isNotEmpty() -> {
                if (viewModel.pointsInput.value.toLong() > viewModel.cardCharity.value?.balance!!) ErrorPointsType.MORE else ErrorPointsType.NONE
            }
            else -> {
                ErrorPointsType.NONE
            }
        }
        viewModel.isConfirmEnabled.value = viewModel.pointsInput.value.isNotEmpty() && !viewModel.isAmountInvalid.value
    }
}
