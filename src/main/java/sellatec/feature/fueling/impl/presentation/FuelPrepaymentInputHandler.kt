/*
 * Routes the prepayment screen's field edits and mode toggles through one single-argument callback
 * chosen by branch: 0 edits the money amount, 2 edits the volume, 1 switches to VOLUME mode and
 * any other branch to AMOUNT. The two edit branches mirror each other: they gate the raw text, cap
 * it (total cost for amount, maxLimit for volume), set a flag, then have the model derive the
 * other field and re-check submission. The amount branch clears hasError and sets isProcessing,
 * while the volume branch does the reverse, so each edit resets the flag the other field raised.
 */
package sellatec.feature.fueling.impl.presentation

import android.text.TextUtils
import androidx.compose.ui.text.input.TextFieldValue
import sellatec.core.common.utils.commaToDot
import sellatec.core.common.utils.dotToComma
import sellatec.core.common.utils.formatDecimal
import sellatec.core.common.utils.roundToTwoDecimals

internal class FuelPrepaymentInputHandler(
    private val viewModel: FuelPrepaymentViewModel,
    private val branch: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                val newValue = value as TextFieldValue
                val newText = newValue.annotatedString.text

                // The gate needs a change from the stored text, no leading comma, at most one
                // comma and no dot; "12,5" passes, while "1.5" and ",5" fail and leave everything
                // but isEnabled unchanged.
                viewModel.isEnabled.value =
                    newText != viewModel.amountText.value && !newText.startsWith(",") &&
                            newText.count { it == ',' } < 2 && newText.count { it == '.' } == 0
                if (viewModel.isEnabled.value) {
                    val newAmount = newText
                    val totalPrice = viewModel.totalCost.value
                    if (viewModel.hasError.value) viewModel.hasError.value = false
                    // isDigitsOnly is true for an empty string, so clearing the field still
                    // reaches the assignment; text with letters passes the gate but skips it and
                    // goes straight to the recompute.
                    if (TextUtils.isDigitsOnly(newAmount) || Regex("^[0-9,]*").matches(newAmount)) {
                        // Text holding a comma is stored as empty; with totalCost 500, "620"
                        // stores the formatted total and "300" stays "300".
                        if (newAmount != viewModel.amountText.value) {
                            // Clamp to the total cost, otherwise keep only the digits
                            viewModel.amountText.value =
                                if (newAmount.contains(",")) "" else newAmount.takeIf { text ->
                                    text.isNotEmpty() && text.commaToDot().roundToTwoDecimals() > totalPrice
                                }?.let {
                                    totalPrice.formatDecimal().dotToComma()
                                } ?: newAmount.filter { it.isDigit() }
                            // isProcessing marks an amount below one unit price: with price 55,
                            // "40" sets it, while "60" or empty text clears it.
                            viewModel.isProcessing.value = viewModel.amountText.value.isNotEmpty()
                                    && Regex("[0-9]").containsMatchIn(viewModel.amountText.value)
                                    && viewModel.amountText.value.commaToDot()
                                .roundToTwoDecimals() < viewModel.price.value
                        }
                    }
                    viewModel.updateVolumeFromAmount()
                    viewModel.updateCanSubmit()
                }
            }

            1 -> viewModel.valueMode.value = FuelValueStatus.VOLUME

            2 -> {
                val newValue = value as TextFieldValue
                val newText = newValue.annotatedString.text

                // Same gate as the amount branch, checked against volumeText and stored in
                // isAmountValid.
                viewModel.isAmountValid.value =
                    newText != viewModel.volumeText.value && !newText.startsWith(",") &&
                            newText.count { it == ',' } < 2 && newText.count { it == '.' } == 0
                if (viewModel.isAmountValid.value) {
                    val newVolume = newText
                    val maxValue = viewModel.maxLimit
                    if (viewModel.isProcessing.value) viewModel.isProcessing.value = false
                    if (TextUtils.isDigitsOnly(newVolume) || Regex("^[0-9,]*").matches(newVolume)) {
                        if (newVolume != viewModel.volumeText.value) {
                            // Clamp to the maximum volume, otherwise keep only the digits
                            viewModel.volumeText.value =
                                if (newVolume.contains(",")) "" else newVolume.takeIf { text ->
                                    text.isNotEmpty() && text.commaToDot().roundToTwoDecimals() > maxValue.value
                                }?.let {
                                    // With maxLimit 60, "75" stores the limit's toString text
                                    // while "40" stays as typed.
                                    maxValue.value.toString()
                                } ?: newVolume.filter { it.isDigit() }
                            // hasError marks a volume under 1: "0" sets it, "1" and above clear
                            // it.
                            viewModel.hasError.value = viewModel.volumeText.value.isNotEmpty()
                                    && Regex("[0-9]").containsMatchIn(viewModel.volumeText.value)
                                    && viewModel.volumeText.value.commaToDot()
                                .roundToTwoDecimals() < 1.0
                        }
                    }
                    viewModel.updateAmountFromVolume()
                    viewModel.updateCanSubmit()
                }
            }

            else -> viewModel.valueMode.value = FuelValueStatus.AMOUNT
        }
    }
}
