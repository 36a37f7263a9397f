/*
 * Compose content for a full-tank sheet and for the postpayment fueling state.
 * FullTankSheetContent builds confirm and dismiss callbacks and hands them, with the view model's
 * price label, to FullTankBottomSheet. PostpaymentFuelContent stacks a fuel level indicator over a
 * centered title and subtitle, and picks the indicator colors from colors.isLight. hideIn launches
 * SheetState.hide in a given scope.
 */
package sellatec.feature.fueling.impl.presentation

import kotlinx.coroutines.launch
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Colors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import sellatec.core.common.presentation.theme.h_on_background
import sellatec.core.common.presentation.theme.h_on_surface
import ru.telnotro.lukoilmobileapp.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.FullTankSheetContent(
    onPayment: Function9<*, *, *, *, *, *, *, *, *, *>,
    viewModel: FuelPrepaymentViewModel,
    scope: CoroutineScope,
    sheetState: SheetState,
) {
    // Keyed on all four inputs, so the action is recreated only when one of them changes and
    // otherwise survives recomposition.
    val onConfirm = remember(onPayment, viewModel, scope, sheetState) {
        FuelPaymentConfirmAction(onPayment, viewModel, scope, sheetState, 0)
    }
    // hide is a suspend call, so it is launched in scope and the lambda returns at once. isLocked
    // is therefore set to false before the hide animation finishes.
    val onDismiss: () -> Unit = remember(scope, sheetState, viewModel) {
        { scope.launch { sheetState.hide() }; viewModel.isLocked.value = false }
    }
    FullTankBottomSheet(
        viewModel.priceLabel.value,
        onConfirm,
        onDismiss
    )
}

@Composable
fun AnimatedVisibilityScope.PostpaymentFuelContent(
    colors: Colors,
    viewModel: FuelViewModel,
    fuelLevel: State<Float>,
    uiState: State<FuelViewModel.UiState>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reading fuelLevel.value here makes this content recompose on each level change.
        FuelLevelIndicator(
            fillFraction = fuelLevel.value,
            firstColor = Color(if (colors.isLight) 0xFFDAD4C9 else 0xFFABA69C),
            secondColor = Color(if (colors.isLight) 0xFFF0EAE0 else 0xFFC3BEB6),
            modifier = Modifier.fillMaxWidth()
        )

        // The title needs uiState's fuelPoint and its nozzle to be non-null, or the !! throws
        // NullPointerException. With dispenser 3, the resource gets the argument "3, " followed by
        // the product name.
        val dispenserId = viewModel.dispenserNumber.value
        val selectedPoint = uiState.value.fuelPoint
        Text(
            text = stringResource(
                R.string.postpayment_fuel_title,
                "$dispenserId, ${selectedPoint?.nozzle!!.productName}"
            ),
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally).padding(
                start = 16.dp, top = 32.dp, end = 16.dp
            ),
            color = colors.h_on_surface,
            fontSize = 20.sp,
            lineHeight = 24.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Center
        )
        // The subtitle sits 8 dp below the title and uses the on-background color with smaller,
        // normal-weight type.
        Text(
            text = stringResource(R.string.postpayment_fuel_subtitle),
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally).padding(
                start = 16.dp, top = 8.dp, end = 16.dp
            ),
            color = colors.h_on_background,
            fontSize = 16.sp,
            lineHeight = 22.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Center
        )
    }
}

/** Hides the sheet in [scope]. */
@OptIn(ExperimentalMaterial3Api::class)
internal fun SheetState.hideIn(scope: CoroutineScope) = scope.launch { hide() }
