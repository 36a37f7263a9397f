/*
 * Renders the prepayment step of fueling. It shows a toolbar, a progress indicator, two linked
 * text fields for a sum and for litres, a grid of preset volume chips, a price chip and a pay
 * button, all reading and writing observable state in the injected view model. Each field keeps a
 * local TextFieldValue that mirrors the model's text so the cursor can be placed at the end after
 * any change. Focus changes, edits and backspace go to the model, mostly through
 * FuelPrepaymentInputHandler with an integer argument. The navigationPayment callback is never
 * called here; it is handed to FuelPaymentConfirmAction from the pay button and to
 * FullTankSheetContent inside the bottom sheet.
 */
package sellatec.feature.fueling.impl.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.launch
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import sellatec.core.common.presentation.textfields.AppTextField
import sellatec.core.common.presentation.theme.background_white
import sellatec.core.common.presentation.theme.chip_volume_background
import sellatec.core.common.presentation.theme.color_white
import sellatec.core.common.presentation.theme.disabled_button_background
import sellatec.core.common.presentation.theme.element_btn_btn_close_primary_press
import sellatec.core.common.presentation.theme.hint_dark_grey
import sellatec.core.common.presentation.theme.text_grey
import sellatec.core.common.presentation.toolbar.SimpleToolbar
import sellatec.core.common.utils.PrepaymentTransformation
import sellatec.core.common.utils.dotToComma
import sellatec.feature.fueling_stepper.impl.presentation.FuelingProgress
import ru.telnotro.lukoilmobileapp.R

/**
 * navigationBack receives the dispenser id and the product name from the model, both from the
 * toolbar arrow and from the system back gesture. navigationPayment takes nine strings and is only
 * passed on to other code. The default model comes from hiltViewModel, which resolves the view
 * model for the nearest ViewModelStoreOwner, so repeated recompositions get the same instance.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun FuelPrepaymentScreen(
    navigationBack: (String, String) -> Unit,
    navigationPayment: (String, String, String, String, String, String, String, String, String) -> Unit,
    model: FuelPrepaymentViewModel = hiltViewModel()
) {
    // isDark only decides the status and navigation bar icon appearance while the sheet is open.
    // colors is the Material 2 palette, read through theme extension properties such as
    // background_white and text_grey.
    val isDark = isSystemInDarkTheme()
    val colors = MaterialTheme.colors
    val view = LocalView.current
    val manager = LocalFocusManager.current
    val scroll = rememberScrollState()
    val scope = rememberCoroutineScope()
    // With skipPartiallyExpanded set, the sheet opens straight to fully expanded, and hide() goes
    // directly from expanded to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // remember has no key, so the model text is read only on the first composition. After that,
    // the LaunchedEffect below is the only thing that assigns this state. The field therefore
    // shows model.amountText, and an edit that does not reach the model is not displayed.
    var amountFieldState by remember {
        mutableStateOf(
            TextFieldValue(
                text = model.amountText.value,
                selection = TextRange(0, 0)
            )
        )
    }
    var volumeFieldState by remember {
        mutableStateOf(
            TextFieldValue(
                text = model.volumeText.value,
                selection = TextRange(0, 0)
            )
        )
    }
    // Intercepts the system back gesture so it leaves the screen exactly as the toolbar arrow
    // does, with the same two values.
    BackHandler {
        navigationBack(model.dispenserId.value, model.productName.value)
    }

    // Keyed on Unit, so it runs once each time the screen enters composition and sets the mode to
    // VOLUME whatever mode the model held before.
    LaunchedEffect(Unit) { model.valueMode.value = FuelValueStatus.VOLUME }

    // Keep the cursor at the end whenever the model text changes
    LaunchedEffect(model.amountText.value) {
        // The effect also runs on first composition, so the initial cursor at 0 is moved at once.
        // For example, the text "500" gets selection (3,3). Because every edit replaces the whole
        // value, a caret placed mid-text jumps to the end after the model text changes: "12"
        // becoming "123" leaves the cursor at 3.
        val value = model.amountText.value
        amountFieldState = TextFieldValue(
            text = value,
            selection = TextRange(value.length, value.length)
        )
    }

    // Same mirroring as the sum field, keyed on the litres text, so the two cursors are
    // repositioned independently.
    LaunchedEffect(model.volumeText.value) {
        val value = model.volumeText.value
        volumeFieldState = TextFieldValue(
            text = value,
            selection = TextRange(value.length, value.length)
        )
    }

    // The sheet is part of the composition only while isLocked is true. It has no drag handle, and
    // its bar icons are light-styled unless the system is in dark theme.
    if (model.isLocked.value) {
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch {
                    // hide() suspends until the slide-down animation ends. The flag is cleared
                    // only after that, so removing the sheet from composition does not cut its
                    // exit short.
                    sheetState.hide()
                    model.isLocked.value = false
                }
            },
            modifier = Modifier.wrapContentHeight(),
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            containerColor = colors.color_white,
            dragHandle = {},
            properties = ModalBottomSheetProperties(
                isAppearanceLightStatusBars = !isDark,
                isAppearanceLightNavigationBars = !isDark,
            ),
            content = {
                FullTankSheetContent(
                    onPayment = navigationPayment,
                    viewModel = model,
                    scope = scope,
                    sheetState = sheetState,
                )
            }
        )
    }
    // The outer column holds the toolbar, which stays fixed, and the inner scrolling column below
    // it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background_white, shape = RectangleShape),
    ) {
        // The resource gets one argument built from the dispenser number and product name.
        // Dispenser 4 with product "Diesel" gives "4, Diesel".
        SimpleToolbar(
            title = stringResource(
                R.string.fuel_point_number,
                "${model.dispenserNumber.value}, ${model.productName.value}"
            ),
            onNavigationIconClick = { navigationBack(model.dispenserId.value, model.productName.value) },
            content = null
        )
        // Everything below the toolbar sits in this vertically scrolling column, so content taller
        // than the screen, down to the pay button, can be reached by scrolling.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.background_white, shape = RectangleShape)
                .verticalScroll(scroll),
        ) {
            FuelingProgress(
                targetPos = 3,
                isPrepayment = true,
            )
                Text(
                    text = stringResource(R.string.specify_fuel_amount),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(start = 16.dp, top = 32.dp, end = 16.dp),
                    color = colors.text_grey,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp,
                )
                // Two equal-weight columns split the width, sum on the left and litres on the
                // right, with 8dp between them. Each column holds its field and its own animated
                // error line, so an error only grows the column it belongs to.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                    ) {

                        // One handler class serves both fields and their focus events, told apart
                        // by the integer: 0 and 2 for edits of the sum and the litres, 3 and 1
                        // when the sum or litres field gains focus. For focus events it is called
                        // with null instead of a new value. isError here is bound to
                        // model.isProcessing.
                        AppTextField(
                            modifier = Modifier
                                .onFocusChanged {
                                    // Leaving this field recomputes the volume from the amount;
                                    // entering it switches to entering a sum (the rouble presets).
                                    if (!it.isFocused) {
                                        model.updateVolumeFromAmount()
                                    } else FuelPrepaymentInputHandler(model, 3).invoke(null)
                                }
                                .onKeyEvent { event ->
                                    if (event.key == Key.Backspace) {
                                        // On Backspace, text containing a comma is cleared as a
                                        // whole and the litres are recomputed from the empty sum.
                                        // For example, "1500,50" becomes "" while "1500" is left
                                        // as it is by this handler. updateCanSubmit runs last,
                                        // after both texts have been updated. Returning true
                                        // reports every Backspace key event as handled.
                                        val t = model.amountText.value
                                        if (t.contains(",")) {
                                            model.amountText.value = ""
                                            model.updateVolumeFromAmount()
                                            model.updateCanSubmit()
                                        }
                                        true
                                    } else false
                                },
                            value = amountFieldState,
                            label = stringResource(R.string.on_sum),
                            onValueChange = FuelPrepaymentInputHandler(model, 0),
                            imeAction = ImeAction.Done,
                            keyboardType = KeyboardType.Number,
                            isError = model.isProcessing.value,
                            visualTransformation = if (model.amountText.value.isEmpty()) {
                                // Used only while the sum is empty; once any character is entered
                                // the raw text shows with no transformation. The price is
                                // formatted into the resource and dotToComma then swaps the
                                // decimal point, so a price of 54.30 appears with 54,30.
                                PrepaymentTransformation(
                                    stringResource(R.string.from, model.price.value).dotToComma(),
                                    colors
                                )
                            } else VisualTransformation.None,
                        )
                        // The same price-based text reappears below the field as an error line
                        // while the sum is below the price. It expands and fades in, and collapses.
                        AnimatedVisibility(
                            visible = model.isProcessing.value,
                            enter = fadeIn() + expandVertically(),
                            exit = fadeOut() + shrinkVertically(),
                        ) {
                            Text(
                                text = stringResource(R.string.from, model.price.value).dotToComma(),
                                color = MaterialTheme.colors.error,
                                fontSize = 12.sp,
                            )
                        }
                    }
                    Spacer(Modifier.width(8.dp))

                    Column(
                        modifier = Modifier
                            .weight(1f)
                    ) {

                        // Same structure as the sum field, with the roles of the two values
                        // swapped and hasError driving both the red field state and the message
                        // below it.
                        AppTextField(
                            modifier = Modifier
                                .onFocusChanged {
                                    // Leaving the volume field recomputes the amount from the
                                    // volume. Whichever field was last edited is the source for
                                    // the other. Entering it switches to entering litres.
                                    if (!it.isFocused) {
                                        model.updateAmountFromVolume()
                                    } else FuelPrepaymentInputHandler(model, 1).invoke(null)
                                }
                                .onKeyEvent { event ->

                                    if (event.key == Key.Backspace) {
                                        // Mirrors the sum field: a Backspace on litres containing
                                        // a comma clears them, recomputes the sum from the empty
                                        // volume, then rechecks submission. "30,5" becomes "",
                                        // while "30" is untouched here.
                                        val t = model.volumeText.value
                                        if (t.contains(",")) {
                                            model.volumeText.value = ""
                                            model.updateAmountFromVolume()
                                            model.updateCanSubmit()
                                        }
                                        true
                                    } else false
                                },
                            value = volumeFieldState,
                            label = stringResource(R.string.number_of_liters),
                            onValueChange = FuelPrepaymentInputHandler(model, 2),
                            imeAction = ImeAction.Done,
                            keyboardType = KeyboardType.Number,
                            isError = model.hasError.value,
                            visualTransformation = if (model.volumeText.value.isEmpty()) {
                                // The litres hint formats maxLimit into its resource without
                                // dotToComma, and like the sum hint it applies only while the
                                // field is empty.
                                PrepaymentTransformation(
                                    stringResource(R.string.from_one_to_limit, model.maxLimit.value),
                                    colors
                                )
                            } else VisualTransformation.None,
                        )
                        // Uses the same fade-and-expand animation as the sum error, so a wrong
                        // volume pushes the chips down smoothly rather than jumping.
                        AnimatedVisibility(
                            visible = model.hasError.value,
                            enter = fadeIn() + expandVertically(),
                            exit = fadeOut() + shrinkVertically(),
                        ) {
                            Text(
                                text = stringResource(R.string.wrong_volume),
                                color = MaterialTheme.colors.error,
                                fontSize = 12.sp,
                            )
                        }
                    }
                }

                Spacer(Modifier.height(24.dp))

                // At most three chips per row, and each has weight 1f, so weights share out each
                // row's remaining width. Six options give two rows of three equal chips. Four
                // options give a row of three thirds and then one chip spanning the full width.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    maxItemsInEachRow = 3,
                ) {
                    // selectVolume receives the chip's own label string, the same text the chip
                    // displays.
                    model.volumeOptions.forEach { volume ->
                        VolumeButton(
                            modifier = Modifier.weight(1f),
                            text = volume,
                            onVolumeClick = { model.selectVolume(it) },
                        )
                    }
                }
                // Shows priceLabel as a chip with a 2dp border. The border is darker grey when the
                // palette is light and lighter grey when it is dark.
                OutlinedButton(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                    onClick = {
                        manager.clearFocus()
                        view.clearFocus()
                        model.isLocked.value = true
                    },
                    enabled = false,
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = colors.chip_volume_background
                    ),
                    elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp),
                    border = BorderStroke(
                        2.dp,
                        if (colors.isLight) Color(0xFF666666) else Color(0xFF999999)
                    ),
                ) {
                    Text(model.priceLabel.value, color = colors.text_grey)
                }

                Spacer(Modifier.weight(1f))

                Text(
                    text = stringResource(R.string.fuel_prepayment_info),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 16.dp, top = 30.dp, end = 16.dp),
                    fontWeight = FontWeight.Normal,
                    color = colors.hint_dark_grey,
                    textAlign = TextAlign.Center,
                    fontSize = 14.sp,
                    letterSpacing = 0.25.sp,
                    lineHeight = 20.sp,
                )
                // Clearing focus makes whichever field is focused lose focus, and its
                // onFocusChanged recomputes the other value from it. The code does this before
                // building the confirm action. The action is created anew on each click, invoked
                // at once, and given the focus manager and view as well. The button is enabled
                // only while model.canSubmit is true.
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(16.dp),
                    onClick = {
                        manager.clearFocus()
                        view.clearFocus()
                        FuelPaymentConfirmAction(navigationPayment, model, manager, view, 1).invoke()
                    },
                    enabled = model.canSubmit.value,
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = element_btn_btn_close_primary_press,
                        disabledContainerColor = colors.disabled_button_background,
                    ),
                    elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp),
                ) {
                    // The current sum text is formatted into the pay label, so the button shows
                    // the amount the user entered.
                    Text(stringResource(R.string.payment_fuel_buttons_pay, model.amountText.value.ifEmpty { "" }))
                }

        }
    }
}

/**
 * Draws one preset chip. clickable gets indication = null, so there is no ripple; pressing instead
 * animates the scale from 1 to 1.02 and switches to the press colour with white text, and
 * releasing reverses both. The modifier order puts padding inside the rounded background, so the
 * coloured area and the click target both cover the padded text.
 */
@Composable
fun VolumeButton(
    modifier: Modifier,
    text: String,
    onVolumeClick: (String) -> Unit
) {
    val colors = MaterialTheme.colors
    val view = LocalView.current
    // The remembered source is shared by clickable and collectIsPressedAsState, which is how a
    // press on the Box reaches the scale and colour values. A new source on each recomposition
    // would drop the pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val scale by animateFloatAsState(
        targetValue = if (isPressed) 1.02f else 1f,
        label = "FloatAnimation"
    )

    Box(
        modifier = modifier
            .scale(scaleX = scale, scaleY = scale)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
            ) {
                // Focus on the hosting view is cleared before the model sees the selection, so a
                // text field being edited loses focus first.
                view.clearFocus()
                onVolumeClick(text)
            }
            .background(
                color = if (isPressed) element_btn_btn_close_primary_press
                else colors.chip_volume_background,
                shape = RoundedCornerShape(16.dp),
            )
            .padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            style = TextStyle(
                color = if (isPressed) Color.White else colors.text_grey,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.25.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            ),
        )
    }
}
