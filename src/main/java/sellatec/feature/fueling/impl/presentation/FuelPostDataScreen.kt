/*
 * Renders the fueling-data step, with a toolbar, a progress stepper, the product name, a
 * calculation line and a price read from FuelPostDataViewModel, and a pay button held at the
 * bottom of the screen. Every exit goes through the model's exitDialogVisible flag. The system
 * back gesture and the toolbar icon both set it, and only the dialog's confirm action clears the
 * model's data and navigates back. The pay button passes nine string values from the model to the
 * caller-supplied navigationPayment.
 */
package sellatec.feature.fueling.impl.presentation

import android.view.HapticFeedbackConstants
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.theme.ButtonDisabled
import sellatec.core.common.presentation.theme.backgroundOf
import sellatec.core.common.presentation.theme.buttonContent
import sellatec.core.common.presentation.theme.textOf
import sellatec.core.common.presentation.toolbar.SimpleToolbar
import sellatec.feature.fueling_stepper.impl.presentation.FuelingProgress
import ru.telnotro.lukoilmobileapp.R

@Composable
fun FuelPostDataScreen(
    navigationBack: () -> Unit,
    navigationPayment: (String, String, String, String, String, String, String, String, String) -> Unit,
    model: FuelPostDataViewModel = hiltViewModel()
) {
    // These are the Material (not Material3) theme colors, and the theme helpers backgroundOf,
    // textOf and buttonContent take them to pick each color.
    val colors = MaterialTheme.colors

    // The hosting View is captured here so the pay button's click can trigger haptic feedback on
    // it.
    val view = LocalView.current


    // This overrides system back, so the gesture never pops the screen directly and only shows the
    // exit dialog.
    BackHandler(onBack = { model.exitDialogVisible.value = true })

    // Confirmation dialog shown when the user tries to leave the screen
    if (model.exitDialogVisible.value)
        // Confirming calls removeData before navigationBack, so the model's data is removed before
        // the caller's navigation runs. Dismissing the dialog only clears the flag and leaves the
        // data in place.
        PostDataExitDialog(
            buttonCallback = {
                model.removeData()
                navigationBack()

            },
            closeDialogCallback = { model.exitDialogVisible.value = false }
        )




    // The column fills the screen, and items stack from the top. The weighted Spacer further down
    // relies on this full height to push the button down.
    Column(
        modifier = Modifier
            .background(color = backgroundOf(colors), shape = RectangleShape)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The navigation icon sets the same flag as BackHandler, so both exits share the
        // confirmation step.
        SimpleToolbar(title = stringResource(R.string.data_about_fueling),
            onNavigationIconClick = {
                model.exitDialogVisible.value = true
            },
            content = null
        )

        FuelingProgress(
            targetPos = 3
        )

        Text(
            text = stringResource(R.string.fueling_data),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(start = 16.dp, end = 16.dp, top = 32.dp),
            color = textOf(colors),
            fontSize = 20.sp,
            fontWeight = FontWeight(500),
            letterSpacing = 0.15.em,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp,
        )

        // SpaceBetween keeps the price at the row's right end. The left column holds the name and
        // the calculation, and its end padding keeps at least 16dp between it and the price.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, end = 16.dp, top = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.padding(end = 16.dp)
            ) {
                Text(
                    text = model.productName.value,
                    color = textOf(colors),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700),
                    letterSpacing = 0.15.em,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp,
                )

                Text(
                    text = model.calculation.value,
                    modifier = Modifier.padding(top = 4.dp),
                    color = textOf(colors),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700),
                    letterSpacing = 0.15.em,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp,
                )
            }

            Text(
                text = model.price.value,
                color = textOf(colors),
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                letterSpacing = 0.15.em,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
            )
        }

        // With weight 1f, the Spacer takes all vertical space the items above leave over, which
        // pins the button to the bottom edge.
        Spacer(modifier = Modifier.weight(1f))
        // All nine arguments are Strings, so the compiler cannot catch them being swapped. Their
        // order here must match the parameter order the caller expects. dispenserNumber is the
        // only value converted with toString before passing. Because enabled is not set, the
        // button stays enabled, so containerColor is the color that shows. Elevation is zero in
        // every state, which keeps the button flat.
        Button(
            onClick = {

                view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)

                navigationPayment(
                    model.fuelSessionId.value,
                    model.stationId.value,
                    model.dispenserNumber.value.toString(),
                    model.dispenserId.value,
                    model.nozzleId.value,
                    model.productId.value,
                    model.productName.value,
                    model.productQuantity.value,
                    model.productAmount.value
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = ButtonDisabled,
                disabledContainerColor = buttonContent(colors),
            ),
            elevation = ButtonDefaults.buttonElevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            content = {
                Text(
                    text = stringResource(R.string.pay),
                    style = TextStyle(
                        color = buttonContent(colors),
                        fontSize = 14.sp,
                        lineHeight = 18.sp,
                        fontWeight = FontWeight(500),
                        letterSpacing = 0.5.sp,
                    )
                )
            }
        )

    }

}
