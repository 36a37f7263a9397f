/*
 * Renders one of six small composable bodies, chosen by an integer, each driven by a single State
 * whose value is cast to the type that body expects. invoke picks the lambda for variant and calls
 * it with the caller's scope, composer and change flags, so an instance can be passed wherever
 * three-argument composable content is wanted. state must hold the right value type for the chosen
 * body; a mismatch ends in a ClassCastException.
 */
package sellatec.feature.account_deletion.impl.presentation.states

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.feature.account_deletion.impl.presentation.AccountDeletionViewModel
import sellatec.feature.cards.impl.presentation.unbind.UnbindViewModel
import sellatec.feature.coupons_impl.presentation.CouponsViewModel
import sellatec.feature.main_banner.impl.presentation.MainBannerViewModel
import sellatec.feature.main_banner.impl.presentation.showBannerText
import sellatec.feature.map.presentation.map_point_details.fuel_and_prices.FuelPriceItem
import sellatec.feature.map.presentation.map_point_details.fuel_and_prices.UiData
import ru.telnotro.lukoilmobileapp.R

/**
 * Composable content that reads [state]; [variant] selects which content is rendered.
 */
class AccountDeletionStateContent(
    @JvmField val state: State<*>,
    @JvmField val variant: Int,
) : Function3<Any?, Composer, Int, Unit> {

    /**
     * scope is passed through unchanged as the first argument. For most variants it is the
     * RowScope, AnimatedVisibilityScope or FlowRowScope receiver, but for variant 1 it is the
     * isValid Boolean.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // Any value outside 0 to 4, negative ones included, falls to the fuel price list; for
        // example, variant 7 renders fuelPricesContent.
        val content: Any = when (variant) {
            0 -> confirmButtonContent
            1 -> validationIcon
            2 -> unbindButtonContent
            3 -> anotherQrButtonContent
            4 -> bannerContent
            else -> fuelPricesContent
        }
        // Composable lambdas are compiled with explicit composer parameters.
        @Suppress("UNCHECKED_CAST")
        (content as (Any?, Composer, Int) -> Unit).invoke(scope, composer, changed)
    }

    /**
     * Reading state.value during composition subscribes this content to the State, so a change to
     * isLoading recomposes it and swaps between spinner and label.
     */
    private val confirmButtonContent: @Composable RowScope.() -> Unit = {
        val isLoading = (state.value as AccountDeletionViewModel.CodeUiState).isLoading
        if (isLoading) {
            // While loading, only a white 36 dp spinner is shown and the confirm label is left out
            // of the composition.
            CircularProgressIndicator(
                modifier = Modifier.size(36.dp),
                color = Color.White,
                strokeWidth = 4.dp,
            )
        } else {
            Text(
                text = stringResource(R.string.confirm),
                modifier = Modifier.fillMaxWidth(1f).padding(horizontal = 16.dp, vertical = 8.dp),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            )
        }
    }

    /**
     * For this variant state holds a Float alpha, while the Boolean argument only picks the
     * drawable. The alpha is read inside the graphicsLayer block, so a change to it updates the
     * layer without recomposing the Icon.
     */
    private val validationIcon: @Composable (Boolean) -> Unit = { isValid ->
        Icon(
            painter = painterResource(
                when (isValid) {
                    // The when covers both Boolean values, so it needs no else branch.
                    true -> R.drawable.ic_password_validation_done
                    false -> R.drawable.ic_password_validation_failed
                },
            ),
            contentDescription = null,
            modifier = Modifier.size(20.dp).graphicsLayer { alpha = state.value as Float },
            tint = Color.Unspecified,
        )
    }

    /**
     * Same layout as the confirm button, but it uses the Material 3 spinner and text and reads
     * isLoading from UnbindViewModel.UiState.
     */
    private val unbindButtonContent: @Composable RowScope.() -> Unit = {
        val isLoading = (state.value as UnbindViewModel.UiState).isLoading
        if (isLoading) {
            androidx.compose.material3.CircularProgressIndicator(
                modifier = Modifier.size(36.dp),
                color = Color.White,
                strokeWidth = 4.dp,
            )
        } else {
            androidx.compose.material3.Text(
                text = stringResource(R.string.unbind_devices),
                modifier = Modifier.fillMaxWidth(1f).padding(horizontal = 16.dp, vertical = 8.dp),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            )
        }
    }

    /**
     * Loading comes from status rather than from a flag. Only Status.Loading shows the spinner;
     * every other status shows the R.string.get_another_qr label.
     */
    private val anotherQrButtonContent: @Composable RowScope.() -> Unit = {
        val isLoading = (state.value as CouponsViewModel.SymbolUiState).status ==
            CouponsViewModel.SymbolUiState.Status.Loading
        if (isLoading) {
            androidx.compose.material3.CircularProgressIndicator(
                modifier = Modifier.size(36.dp),
                color = Color.White,
                strokeWidth = 4.dp,
            )
        } else {
            androidx.compose.material3.Text(
                text = stringResource(R.string.get_another_qr),
                modifier = Modifier.fillMaxWidth(1f).padding(horizontal = 16.dp, vertical = 8.dp),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            )
        }
    }

    /**
     * Only the banner field of MainBannerViewModel.UiState reaches showBannerText, inside the
     * caller's AnimatedVisibilityScope.
     */
    private val bannerContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        showBannerText((state.value as MainBannerViewModel.UiState).banner)
    }

    /**
     * FlowRowScope is an experimental layout API, hence the opt-in; the items are emitted as
     * children of the caller's flow row.
     */
    @OptIn(ExperimentalLayoutApi::class)
    private val fuelPricesContent: @Composable FlowRowScope.() -> Unit = {
        for (item in (state.value as UiData).fuelPrices) {
            // Emits one FuelPriceItem per entry, in list order; an empty fuelPrices list emits
            // nothing.
            FuelPriceItem(item)
        }
    }
}
