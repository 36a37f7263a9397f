/*
 * Adds a preset's amount to one prepayment field when its button is tapped: branch 0 adds to the
 * volume text capped at maxLimit, and any other branch adds to the money amount text capped at
 * totalCost. Both branches reset the other field's error flag, write the new text, set their own
 * over-cap flag, then have the model derive the opposite field and re-check submission.
 */
package sellatec.feature.fueling.impl.presentation

import sellatec.core.common.utils.commaToDot
import sellatec.core.common.utils.dotToComma
import sellatec.core.common.utils.formatDecimal
import sellatec.core.common.utils.roundToTwoDecimals
import sellatec.feature.fueling.api.domain.models.FuelValue

internal class FuelValueQuickAddHandler(
    private val viewModel: FuelPrepaymentViewModel,
    private val fuelValue: FuelValue,
    private val branch: Int,
) : (String) -> Unit {
    override fun invoke(availableTankVolume: String) {
        when (branch) {
            0 -> {
                val price = fuelValue.amount
                val maxValue = viewModel.maxLimit
                val fuelAmount = viewModel.volumeText
                val hasError = viewModel
                if (hasError.isProcessing.value) hasError.isProcessing.value = false
                // Non-empty text with a comma is summed as a decimal and reformatted with a comma,
                // otherwise as a whole number; with maxLimit 60, "20" plus a preset of 10 gives
                // "30", while "55" plus 10 stores the limit's toString text.
                val newValue = if (fuelAmount.value.isNotEmpty()) {
                    // Sum is clamped to the maximum volume
                    (if (fuelAmount.value.contains(","))
                        ((fuelAmount.value.commaToDot().roundToTwoDecimals() + price).toDouble()
                            .formatDecimal().dotToComma()) else {
                        (fuelAmount.value.toInt() + price).toString()
                    }).let {
                        if (it.commaToDot().roundToTwoDecimals() > maxValue.value) maxValue.value.toString() else it
                    }
                } else {
                    price.toString()
                }
                fuelAmount.value = newValue
                // The non-empty path already caps the sum, so this flag turns true only when empty
                // text took the preset alone and that preset exceeds the limit.
                hasError.hasError.value =
                    (fuelAmount.value.commaToDot()
                        .roundToTwoDecimals() > maxValue.value)
                hasError.updateAmountFromVolume()
                hasError.updateCanSubmit()
                return
            }

            else -> {
                val tank = fuelValue.amount
                val price = viewModel.totalCost
                val fuelAmount = viewModel.amountText
                val hasError = viewModel
                if (hasError.hasError.value) hasError.hasError.value = false
                val newValue = if (fuelAmount.value.isNotEmpty()) {
                    // Sum is clamped to the total cost
                    (if (fuelAmount.value.contains(","))
                        ((fuelAmount.value.commaToDot().roundToTwoDecimals() + tank).toDouble()
                            .formatDecimal().dotToComma()) else {
                        (fuelAmount.value.toInt() + tank).toString()
                    }).let {
                        // The capped value uses the same formatting of the total as the amount
                        // input handler's clamp.
                        if (it.commaToDot().roundToTwoDecimals() > price.value) {
                            price.value.formatDecimal().dotToComma()
                        } else {
                            it
                        }
                    }
                } else {
                    tank.toString()
                }
                fuelAmount.value = newValue
                // Here isProcessing marks an amount over the total cost, while the input handler
                // sets it for an amount below the unit price.
                hasError.isProcessing.value =
                    (fuelAmount.value.commaToDot()
                        .roundToTwoDecimals() > price.value)
                hasError.updateVolumeFromAmount()
                hasError.updateCanSubmit()
                return
            }
        }
    }
}
