/*
 * Builds the payment screen in Compose, where a switch over the current step shows either the
 * payment-type and loyalty-card form, a processing view, a receipt view or an error view.
 * PaymentScreen reads state from PaymentViewModel and writes back by assigning copies of it to
 * uiState.value, while clicks go through PaymentAction and handler objects built from the model.
 * Separate lifecycle, snapshot-flow and keyed LaunchedEffect blocks turn state flags and the
 * incoming result into model calls and navigation. The payment-type tiles share one layout,
 * PaymentTypeItem, which sizes its width from its own measured height.
 */
package sellatec.feature.payment.impl.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filter
import sellatec.core.common.presentation.ConfirmDialog
import sellatec.core.common.presentation.HtmlUrlText
import sellatec.core.common.presentation.buttons.fillButton as FillButton
import sellatec.core.common.presentation.drawablePainter
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.PaymentTypeSelectedBorder
import sellatec.core.common.presentation.theme.accent
import sellatec.core.common.presentation.theme.paymentTypeBackground
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.theme.secondaryText
import sellatec.core.common.presentation.toolbar.SimpleToolbar
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.fuelingPaymentCashier
import sellatec.feature.app_events.api.domain.analytics.fuelingStep11
import sellatec.feature.cards.impl.presentation.select.SelectLoyaltyCard
import sellatec.feature.fueling_stepper.impl.presentation.FuelingProgress
import sellatec.feature.payment.impl.presentation.UiData.Step
import sellatec.feature.payment.impl.presentation.sbp.SbpBottomSheet
import sellatec.feature.payments.impl.presentation.bank_card_list.SelectBankCardsSheet
import ru.telnotro.lukoilmobileapp.R

/**
 * Bank-card tile: fills PaymentTypeItem with the bank-card title and icon and passes selection and
 * click straight through.
 */
@Composable
fun BankCardPaymentItem(
    selected: Boolean,
    onClick: () -> Unit,
) {
    PaymentTypeItem(
        title = stringResource(R.string.payment_type_titles_bank_card),
        iconRes = R.drawable.ic_payments_bank_card,
        selected = selected,
        onClick = onClick,
    )
}

/**
 * Draws one selectable payment-type tile: a rounded card with a two-line title and an icon in the
 * bottom-right corner, bordered only while selected.
 */
@Composable
fun PaymentTypeItem(
    title: String,
    iconRes: Int,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val colors = MaterialTheme.colors
    val density = LocalDensity.current
    // Width starts at 0.dp and is overwritten on every size report as 1.4 times the measured
    // height, so a tile measured 110dp tall is given 154dp of width; writing this state recomposes
    // the tile with the new width.
    var width by remember { mutableStateOf(0.dp) }
    Column(
        modifier =
            Modifier
                .background(color = colors.paymentTypeBackground, shape = RoundedCornerShape(16.dp))
                .width(width)
                // keeps the measured width of the item
                .onSizeChanged { size -> width = with(density) { size.height.toDp() * 1.4f } }
                .then(
                    if (selected) {
                        // The selected border uses PaymentTypeSelectedBorder in light theme and a
                        // fixed light grey in dark theme; unselected tiles add no modifier.
                        Modifier.border(
                            width = 1.5.dp,
                            color = if (colors.isLight) PaymentTypeSelectedBorder else Color(0xFFF3F3F3),
                            shape = RoundedCornerShape(16.dp),
                        )
                    } else {
                        Modifier
                    },
                )
                .clickableNonIndication(onClick = onClick)
                .padding(16.dp),
    ) {
        // minLines and maxLines are both 2, so every title takes exactly two lines, and longer
        // ones end in an ellipsis; the tile heights therefore match, and so do their widths, which
        // are derived from height.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 2,
            style =
                TextStyle(
                    color = if (colors.isLight) Color(0xFF010101) else Color(0xFFF3F3F3),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp,
                ),
        )
        Spacer(Modifier.height(4.dp))
        // The icon is aligned to the end of the column and is decorative, so it has no content
        // description.
        Image(
            painter = drawablePainter(iconRes),
            contentDescription = null,
            modifier =
                Modifier
                    .width(50.dp)
                    .height(32.dp)
                    .align(Alignment.End),
        )
    }
}

/**
 * Entry screen of the payment flow. result is the outcome passed back from the web payment (true,
 * false, or null before any), and the navigate callbacks are invoked from the effects below and
 * from the form.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PaymentScreen(
    result: Boolean?,
    navigateBack: () -> Unit,
    navigationMain: () -> Unit,
    navigationMap: () -> Unit,
    navigationLink: (String) -> Unit,
    navigatePayWeb: (String) -> Unit,
    navigationInitialCard: () -> Unit,
    navigateCardsLimit: () -> Unit,
    model: PaymentViewModel = hiltViewModel(),
) {
    val uriHandler = LocalUriHandler.current
    val colors = MaterialTheme.colors
    val bankCardsSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val sbpSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    // state is read through remember, and every write below replaces the whole value with a copy,
    // so one state object drives both the effects and the step switch.
    val state by remember { model.readonlyUiState }
    val owner = LocalLifecycleOwner.current

    // Registers a lifecycle observer for as long as this composable stays in composition with the
    // same owner; disposal removes it and then calls model.processPayment().
    DisposableEffect(owner) {
        val observer =
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME && state.waitingSbpPayment) {
                    // Switches to the processing step, hides the SBP sheet and clears the waiting
                    // flag in one copy, so a later resume does not launch selectSbp again.
                    model.uiState.value = state.copy(step = Step.PaymentProcessing, sbpBottomSheetVisible = false, waitingSbpPayment = false)
                    // selectSbp runs in the view model's scope on its IO dispatcher, so it is not
                    // cancelled when this composition leaves.
                    model.viewModelScope.launch(model.dispatchersProvider.ioDispatcher) { model.selectSbp() }
                }
            }
        owner.lifecycle.addObserver(observer)
        onDispose {
            owner.lifecycle.removeObserver(observer)
            model.processPayment()
        }
    }

    LaunchedEffect(Unit) {
        // snapshotFlow emits only when the read value changes, and filter drops false, so
        // navigationMap is called once for each time finishToMap turns true.
        snapshotFlow { state.finishToMap }
            .filter { it }
            .collect {
                navigationMap()
            }
    }
    LaunchedEffect(Unit) {
        // Same pattern as above for finishToMain, leading to navigationMain.
        snapshotFlow { state.finishToMain }
            .filter { it }
            .collect {
                navigationMain()
            }
    }

    // Runs again every time result changes. True shows loading, false logs an analytics event and
    // moves to PaymentError, and null (no outcome yet) does nothing.
    LaunchedEffect(result) {
        when (result) {
            true -> {
                model.showLoading()
            }
            false -> {
                model.appEventsDataSource.sendEvent(LogAnalyticsEvent(fuelingPaymentCashier("error or cancel (PayWeb)")))
                model.uiState.value = model.uiState.value.copy(step = Step.PaymentError)
            }
            null -> {}
        }
    }

    // Keyed on the flag, so it fires when startPayByUrl turns true. payUrl must be non-null by
    // then. Resetting the flag afterward lets a later true start this effect again.
    LaunchedEffect(state.startPayByUrl) {
        if (state.startPayByUrl) {
            navigatePayWeb(state.payUrl!!)

            model.uiState.value = model.uiState.value.copy(startPayByUrl = false)
        }
    }

    // The exit confirmation is driven only by state.confirmedExit; both buttons go through
    // PaymentAction with different integer codes.
    ConfirmDialog(
        showDialog = state.confirmedExit,
        message = stringResource(R.string.cancel_postdata_dialog),
        dismiss = PaymentAction(model, 4),
        confirm = PaymentAction(model, 3),
    )

    // The step value is bound here so that the PaymentSuccess branch can read its
    // checkPaymentUiData.
    when (val step = state.step) {
        Step.PaymentChange -> {
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(color = colors.screenBackground, shape = RectangleShape),
                verticalArrangement = Arrangement.Top,
            ) {
                SimpleToolbar(
                    title = stringResource(R.string.payment_fuel_titles_toolbar),
                    color = colors.screenBackground,
                    navIcon = R.drawable.ic_close,
                    onNavigationIconClick = navigateBack,
                    content = null,
                )
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .padding(horizontal = 16.dp),
                ) {
                    // Stepper header fixed at position 4 of the flow.
                    FuelingProgress(
                        paddingStart = 0.dp,
                        paddingEnd = 0.dp,
                        targetPos = 4,
                    )
                    Spacer(Modifier.height(32.dp))
                    Text(
                        text = stringResource(R.string.payment_fuel_titles_payment_type),
                        modifier =
                            Modifier
                                .fillMaxWidth(),
                        style =
                            TextStyle(
                                color = colors.primaryText,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Start,
                                lineHeight = 24.sp,
                            ),
                    )
                    Spacer(Modifier.height(16.dp))
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Tiles appear in the order of paymentCardTypes. A tile is selected when
                        // its type equals paymentCardTypeSelected, and each click passes its own
                        // type to selectPaymentType.
                        state.paymentCardTypes.forEach { type ->
                            when (type) {
                                PaymentCardType.Default ->
                                    BankCardPaymentItem(
                                        selected = state.paymentCardTypeSelected == type,
                                        onClick = {
                                            model.selectPaymentType(type)
                                        },
                                    )
                                PaymentCardType.Sbp ->
                                    SbpPaymentItem(
                                        selected = state.paymentCardTypeSelected == type,
                                        onClick = {
                                            model.selectPaymentType(type)
                                        },
                                    )
                            }
                        }
                    }
                    Spacer(Modifier.height(32.dp))
                    Text(
                        text = stringResource(R.string.payment_fuel_titles_loyalty_card),
                        modifier =
                            Modifier
                                .fillMaxWidth(),
                        style =
                            TextStyle(
                                color = colors.primaryText,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Start,
                                lineHeight = 24.sp,
                            ),
                    )
                    Spacer(Modifier.height(16.dp))
                    SelectLoyaltyCard(
                        {
                            model.appEventsDataSource.sendEvent(LogAnalyticsEvent(fuelingStep11.value))
                            navigationInitialCard()
                        },
                        navigateCardsLimit,
                        PaymentActionHandler(model),
                    )
                    // The weighted spacer takes up the leftover height and pushes the agreement
                    // text and the pay button to the bottom.
                    Spacer(Modifier.weight(1f))
                    // The agreement string is formatted with the rules URL, and link taps go to
                    // navigationLink rather than to the system URI handler.
                    HtmlUrlText(
                        text = stringResource(R.string.payment_fuel_titles_pay_agreement, stringResource(R.string.rules_url)),
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(horizontal = 30.dp),
                        style =
                            TextStyle(
                                color = colors.secondaryText,
                                fontWeight = FontWeight.Normal,
                                fontSize = 14.sp,
                                textAlign = TextAlign.Center,
                                lineHeight = 20.sp,
                            ),
                        linkStyle =
                            SpanStyle(
                                color = if (colors.isLight) colors.accent else Color(0xFFFB4761),
                                fontWeight = FontWeight.SemiBold,
                                textDecoration = TextDecoration.Underline,
                            ),
                        onClickUrl = navigationLink,
                    )
                    Spacer(Modifier.height(16.dp))
                    // The label is formatted with state.amount. The button stays disabled while
                    // loading or while payButtonEnabled is false, and shows its progress indicator
                    // while loading.
                    FillButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.payment_fuel_buttons_pay, state.amount),
                        enabled = !state.loading && state.payButtonEnabled,
                        isLoading = state.loading,
                        onClick = PaymentAction(model, 0),
                    )
                    Spacer(Modifier.height(16.dp))
                }
            }
            // The bank-card sheet is composed only while its visibility flag is set. Selecting an
            // item sends the item's id through a PaymentStringHandler created with code 1.
            if (state.bankCardsBottomSheetVisible) {
                SelectBankCardsSheet(
                    sheetState = bankCardsSheetState,
                    items = state.bankCardItems,
                    onDismissRequest = PaymentAction(model, 5),
                    onSelectItem = {
                        PaymentStringHandler(1, model)(it.id)
                    },
                    onConfirmSelect = PaymentAction(model, 1),
                    onClickAddButton = PaymentAction(model, 6),
                )
            }

            // The SBP sheet is composed only while its flag is set. Each choice shows loading
            // first and then opens sbpUrl; if sbpUrl is null, loading is shown but nothing opens.
            if (state.sbpBottomSheetVisible) {
                SbpBottomSheet(
                    sheetState = sbpSheetState,
                    onDismissRequest = PaymentAction(model, 7),
                    onSelectItem = { _, scheme ->
                        model.showLoading()
                        state.sbpUrl?.let { uriHandler.openUri(it.replaceFirst(Regex("https://"), "$scheme://")) }
                    },
                    onEmptyItem = {
                        model.showLoading()
                        state.sbpUrl?.let { uriHandler.openUri(it) }
                    },
                )
            }
        }
        // The toolbar title joins dispenserNumber and productName with ", ", so 3 and "A" give "3,
        // A".
        Step.PaymentProcessing ->
            ProcessingScreen(
                title =
                    stringResource(
                        R.string.payment_processing_titles_toolbar,
                        listOf(state.dispenserNumber, state.productName).joinToString(", "),
                    ),
                onNavigationIconClick = PaymentAction(model, 2),
            )

        is Step.PaymentSuccess ->
            CheckPaymentScreen(
                uiData = step.checkPaymentUiData,
                onNavigationIconClick = PaymentAction(model, 8),
            )
        // Uses the same action code 2 as the processing screen's navigation icon.
        Step.PaymentError ->
            PaymentErrorScreen(PaymentAction(model, 2))
    }
}

/**
 * SBP tile: fills PaymentTypeItem with the SBP title and icon and passes selection and click
 * straight through.
 */
@Composable
fun SbpPaymentItem(
    selected: Boolean,
    onClick: () -> Unit,
) {
    PaymentTypeItem(
        title = stringResource(R.string.payment_type_titles_sbp),
        iconRes = R.drawable.ic_payments_sbp,
        selected = selected,
        onClick = onClick,
    )
}
