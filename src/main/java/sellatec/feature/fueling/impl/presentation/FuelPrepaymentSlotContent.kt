/*
 * Supplies two slot bodies for the prepayment sheet as one three-argument callback chosen by
 * branch, with the composer arriving as the second argument. Branch 0 shows an error line built
 * from a string resource with the current price and currency. Any other branch lays out one
 * weighted button per preset in a flow row, using fuel products when the value mode is VOLUME and
 * tariffs otherwise. Each tap goes to a FuelValueQuickAddHandler bound to the model and that
 * preset, with branch 0 for products, which adds to the volume, and branch 1 for tariffs, which
 * adds to the amount.
 */
package sellatec.feature.fueling.impl.presentation

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import sellatec.core.common.presentation.errors.ErrorText
import sellatec.core.common.utils.dotToComma
import ru.telnotro.lukoilmobileapp.R

internal class FuelPrepaymentSlotContent(
    private val viewModel: FuelPrepaymentViewModel,
    private val branch: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(
        animatedContentScope: Any?,
        composer: Any?,
        changed: Any?,
    ) {
        composer as Composer
        when (branch) {
            0 -> {
                // dotToComma runs on the whole formatted message, so every dot in it, not only one
                // inside the price, becomes a comma.
                val text = StringResources_androidKt.c(
                    R.string.no_less_amount_error,
                    arrayOf<Any?>(viewModel.price.value, viewModel.currency.value),
                    composer,
                ).dotToComma()
                val horizontalPadding = 16f
                ErrorText(
                    0,
                    0,
                    composer,
                    PaddingKt.j(SizeKt.f(Modifier, 1.0f), horizontalPadding, 8f, horizontalPadding, 0.0f, 8),
                    text,
                )
            }

            else -> {
                // FlowRowScope is used as a RowScope so Modifier.weight is available; weight 1
                // with fill true lets the buttons on one line share its width equally.
                val rowScope: RowScope = animatedContentScope as FlowRowScope
                var flags = changed as Int
                // With changed 0 the masked bits are empty and flags becomes 4 or 2; a changed
                // value that already has bit 2 or 4 set is kept as is.
                if ((flags and 0x6) == 0) {
                    flags = flags or if (composer.N(rowScope)) 0x4 else 0x2
                }
                // Skips recomposition when the scope has not changed
                if (composer.q(flags and 1, (flags and 0x13) != 18)) {
                    // Any mode other than VOLUME, not only AMOUNT, shows the tariffs and adds to
                    // the amount field.
                    when (viewModel.valueMode.value) {
                        FuelValueStatus.VOLUME -> {
                            composer.O(-377433790)
                            viewModel.products.value.forEach { fuelValue ->
                                val modifier = with(rowScope) { Modifier.weight(1.0f, true) }
                                val text = fuelValue.label
                                val invalid = composer.B(viewModel) or composer.N(fuelValue)
                                var onClick = composer.z()
                                // A new handler is built when invalid is set or the stored slot is
                                // Composer.Empty; otherwise the stored instance is reused for this
                                // button.
                                if (invalid || onClick === Composer.Empty) {
                                    onClick = FuelValueQuickAddHandler(viewModel, fuelValue, 0)
                                    composer.r(onClick)
                                }
                                VolumeButton(modifier, text, onClick as (String) -> Unit, composer, 0)
                            }
                            composer.I()
                        }

                        else -> {
                            composer.O(-376941758)
                            viewModel.tariffs.value.forEach { fuelValue ->
                                val modifier = with(rowScope) { Modifier.weight(1.0f, true) }
                                val text = fuelValue.label
                                val invalid = composer.B(viewModel) or composer.N(fuelValue)
                                var onClick = composer.z()
                                if (invalid || onClick === Composer.Empty) {
                                    // Branch 1 makes the tap add to the amount field instead of
                                    // the volume.
                                    onClick = FuelValueQuickAddHandler(viewModel, fuelValue, 1)
                                    composer.r(onClick)
                                }
                                VolumeButton(modifier, text, onClick as (String) -> Unit, composer, 0)
                            }
                            composer.I()
                        }
                    }
                } else {
                    composer.G()
                }
            }
        }
    }
}
