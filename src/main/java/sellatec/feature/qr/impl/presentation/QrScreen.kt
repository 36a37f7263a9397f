/*
 * Shows a QR code for the user's chosen card. The QR is fetched from the network when online and
 * generated on the device when offline. Connectivity from NetworkState drives either loadQr or
 * generateOfflineQr. A Success status in uiState triggers generateQr, which fills qrBitmap, and
 * that bitmap fades in over a shimmer placeholder. A lifecycle observer flips isNfcRequested on
 * resume and pause, and a keyed effect turns that flag into startNfcEvent and stopNfcEvent calls,
 * with isNfcEventRunning preventing a second start or stop. The selected card's level picks every
 * colour on the screen, and a bottom sheet lets the user switch cards and reload.
 */
package sellatec.feature.qr.impl.presentation

import android.view.HapticFeedbackConstants
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import sellatec.core.common.presentation.brightness.forceBrightness
import sellatec.core.common.presentation.errors.ErrorPopup
import sellatec.core.common.presentation.modifier.gradientShimmer
import sellatec.core.common.presentation.modifier.placeholderShimmer
import sellatec.core.common.presentation.theme.CardTypeFourBackground
import sellatec.core.common.presentation.theme.CardTypeFourIconTint
import sellatec.core.common.presentation.theme.CardTypeThreeBackground
import sellatec.core.common.presentation.theme.CardTypeTwoBackground
import sellatec.core.common.presentation.theme.ColoredCardIconTint
import sellatec.core.common.presentation.theme.cardBackgroundColor
import sellatec.core.common.presentation.theme.cardContentColor
import sellatec.core.common.presentation.theme.cardSecondaryTextColor
import sellatec.core.common.presentation.theme.cardSurfaceColor
import sellatec.core.common.presentation.theme.statusBackgroundColor
import sellatec.core.common.presentation.theme.statusColor
import sellatec.core.common.presentation.theme.statusIconColor
import sellatec.core.common.presentation.theme.statusTextColor
import sellatec.feature.nfc.impl.presentation.NfcHolder
import sellatec.feature.payments.impl.presentation.qr_pay.QrPaySnippet
import ru.telnotro.lukoilmobileapp.R
import ru.sellatec.b2c.NetworkState

/**
 * navigationChangePaymentMethod is only passed on to QrPaySnippet. model defaults to a
 * Hilt-provided QrViewModel, so all screen state (cards, bitmap, NFC flags, sheet visibility)
 * lives there and is read and written directly through its value properties.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QrScreen(
    navigationChangePaymentMethod: () -> Unit,
    model: QrViewModel = hiltViewModel()
) {

    // Used only for the card sheet, whose status and navigation bar icons are set to light
    // appearance when the theme is not dark.
    val isDark = isSystemInDarkTheme()
    val colors = MaterialTheme.colors

    // QR bitmap size in pixels: the full window width
    val qrSizePx = with(LocalDensity.current) {
        // The width is already in pixels, so a 1080 px wide window gives 1080 as the size argument
        // for both generateQr and generateOfflineQr.
        LocalWindowInfo.current.containerSize.width.toFloat()
    }.roundToInt()

    // The connectivity flag keys the LaunchedEffect blocks below. It is also read in click
    // handlers, where the value is the one captured at the last composition.
    val isNetworkAvailable by NetworkState.connectionState.collectAsState()

    // The scope is tied to this composition and lets click and dismiss callbacks call the
    // suspending sheetState.hide().
    val coroutineScope = rememberCoroutineScope()

    // QR side in dp: three quarters of the window width
    val qrSideDp = (LocalWindowInfo.current.containerSize.width -
            LocalWindowInfo.current.containerSize.width.toFloat() / 4) / LocalDensity.current.density

    // Used for haptic feedback on the "new QR" action, and handed to QrCardContent.
    val view = LocalView.current
    // skipPartiallyExpanded = true means the sheet is either fully expanded or hidden, with no
    // half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // remember keeps one lambda instance across recompositions. It hides the sheet first and
    // clears showCardSheet only after hide() returns. Clearing the flag first would drop
    // ModalBottomSheet from composition at once, with no closing animation.
    val onCloseCardSheet by remember {
        mutableStateOf<() -> Unit>({
            coroutineScope.launch {
                sheetState.hide()
                model.showCardSheet.value = false
            }
        })
    }

    // Saturation eases from 1 down to 0.6 over 1500 ms after a 300 ms delay. With Restart it then
    // snaps back to full colour and starts again. The value feeds the ColorMatrix on the QR image.
    val saturationTransition = rememberInfiniteTransition(label = "saturation_infinite")
    val saturation = saturationTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0.6f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500, delayMillis = 300, easing = LinearOutSlowInEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "saturation_anim"
    )

    // The value runs linearly from 25 to -25 over 2000 ms and back again (Reverse), and is handed
    // to QrCardContent.
    val cardTransition = rememberInfiniteTransition(label = "card_infinite")
    val cardRotation = cardTransition.animateFloat(
        initialValue = 25f,
        targetValue = -25f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "card_anim"
    )

    // The same back-and-forth pattern with a smaller swing, between 5 and -5, also consumed by
    // QrCardContent.
    val giftRotation = rememberInfiniteTransition(label = "gift_infinite").animateFloat(
        initialValue = 5f,
        targetValue = -5f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "gift_anim"
    )

    // requireNotNull throws IllegalArgumentException when no activity is in the composition.
    // NfcHolder is remembered, so one holder and its adapter survive recompositions.
    val activity = requireNotNull(LocalActivity.current)
    val nfcHolder = remember { NfcHolder(activity) }
    val lifecycleOwner = LocalLifecycleOwner.current

    // Starts or stops the NFC event depending on the requested state
    LaunchedEffect(model.isNfcRequested.value) {
        // Support is re-checked every time the request flag changes. It is simply whether the
        // holder exposes an adapter, and it also gates the NFC icon below.
        model.isNfcSupported.value = nfcHolder.adapter != null
        if (model.isNfcSupported.value) {
            val adapter = nfcHolder.adapter
            // The branch is entered when the adapter is enabled or when the request is to stop, so
            // stopping still works after the user turns NFC off. If NFC is off at resume, nothing
            // starts, and because the effect is keyed only on isNfcRequested, enabling NFC later
            // does not start it until the next resume.
            if (adapter != null && (adapter.isEnabled || !model.isNfcRequested.value)) {
                if (model.isNfcRequested.value) {
                    // isNfcEventRunning makes both start and stop happen at most once per
                    // transition. It is set only after startNfcEvent returns.
                    if (!model.isNfcEventRunning.value) {
                        model.startNfcEvent()
                        model.isNfcEventRunning.value = true
                    }
                } else if (model.isNfcEventRunning.value) {
                    model.stopNfcEvent()
                    model.isNfcEventRunning.value = false
                }
            }
        }
    }

    // The observer maps ON_RESUME and ON_PAUSE to the request flag. A newly added lifecycle
    // observer is replayed the events up to the owner's current state, so an already resumed
    // screen gets ON_RESUME at once.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> model.isNfcRequested.value = true
                Lifecycle.Event.ON_PAUSE -> model.isNfcRequested.value = false
                else -> Unit
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)
        // On disposal the composition is going away and the LaunchedEffect above is cancelled, so
        // it would never see the false flag. NFC is therefore stopped here directly.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            model.isNfcRequested.value = false
            if (model.isNfcEventRunning.value) {
                model.stopNfcEvent()
                model.isNfcEventRunning.value = false
            }
        }
    }

    // remember holds the State object itself, and the by delegate reads its value, so a change to
    // uiState recomposes this function.
    val uiState by remember { model.uiState }
    // Both error branches show ErrorPopup, and dismissing it calls resetStatus. NetworkError uses
    // a fixed string resource, while ServiceError shows the message carried in uiState.
    when (uiState.status) {
        QrViewModel.UiState.Status.NetworkError -> {
            ErrorPopup(
                message = stringResource(id = R.string.service_error_title),
            ) {
                model.resetStatus()
            }
        }

        QrViewModel.UiState.Status.Idle -> {
        }

        QrViewModel.UiState.Status.ServiceError -> {
            ErrorPopup(
                message = uiState.errorMessage,
            ) {
                model.resetStatus()
            }
        }

        // generateQr runs during composition whenever the status is Success, using the fetched
        // payload with white and black colour ints. resetStatus follows in the same pass even when
        // the payload is empty.
        QrViewModel.UiState.Status.Success -> {
            if (uiState.qr.isNotEmpty()) {
                val qrr = uiState.qr
                model.generateQr(qrr, qrSizePx, Color.White.toArgb(), Color.Black.toArgb())
            }
            model.resetStatus()
        }
    }

    // The block re-runs on each connectivity change. Online, it fetches a fresh QR and reads cards
    // from the database only if none are loaded yet. Offline, it clears the status and builds the
    // QR locally.
    LaunchedEffect(isNetworkAvailable) {
        if (isNetworkAvailable) {
            model.loadQr()
            if (model.cards.value.isEmpty())
                model.getCardListFromDb()
        } else {
            model.resetStatus()
            if (isNetworkAvailable.not())
                model.generateOfflineQr(qrSizePx, Color.White.toArgb(), Color.Black.toArgb())
        }
    }

    // While offline, switching the current card rebuilds the local QR for that card. Online, no QR
    // is generated here.
    LaunchedEffect(model.currentCard.value) {
        if (isNetworkAvailable.not()) {
            model.generateOfflineQr(qrSizePx, Color.White.toArgb(), Color.Black.toArgb())
        }
    }

    // The key is a boolean, so the effect runs each time that boolean changes. Going offline with
    // no cards loaded yields false. Once cards arrive it becomes true, and the offline QR is
    // generated then.
    LaunchedEffect(!isNetworkAvailable && model.cards.value.isNotEmpty()) {
        if (isNetworkAvailable.not()) {
            if (model.cards.value.isNotEmpty())
                model.generateOfflineQr(qrSizePx, Color.White.toArgb(), Color.Black.toArgb())
        }
    }

    forceBrightness()

    Column(
        modifier = Modifier
            .background(statusColor(null), RectangleShape)
            .fillMaxSize()
    ) {
        val currentCardColors = MaterialTheme.colors
        // The background follows currentCard's level. For example, level 5 gives
        // CardTypeThreeBackground and level 6 gives CardTypeFourBackground, while null, 0, 1 and
        // any other level fall back to statusColor(null).
        val screenBackground = when (model.currentCard.value?.level) {
            null -> statusColor(null)
            0, 1 -> statusColor(null)
            2 -> CardTypeTwoBackground
            3, 5 -> CardTypeThreeBackground
            4, 6 -> CardTypeFourBackground
            else -> statusColor(null)
        }
        // Levels 2 to 6 count as coloured. Only for those is the white gradient shimmer switched
        // on.
        val isColoredCard = when (model.selectedCard.value?.level) {
            0, 1 -> false
            2, 3, 4, 5, 6 -> true
            else -> false
        }

        // The modifier order paints the background, then draws the shimmer over it, then makes the
        // content scroll. The coloured backdrop therefore fills the whole screen behind the
        // scrolling content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(screenBackground)
                .gradientShimmer(
                    listOf(
                        Color.White.copy(alpha = 0.1f),
                        Color.White.copy(alpha = 0.4f),
                        Color.White.copy(alpha = 0.1f)
                    ),
                    isColoredCard
                )
                .verticalScroll(state = rememberScrollState())
        ) {
            // The stub replaces the QR block only when the model asks for it, the device is
            // offline and the selected card has a number. The !! on balance relies on that same
            // check having just seen a non-null selected card.
            if (model.showOfflineStub.value && !isNetworkAvailable && model.selectedCard.value?.cardNumber != null) {
                OfflineQRStubCard(
                    model.selectedCard.value!!.balance,
                    model.selectedCard.value?.level,
                    model.selectedCard.value?.shortCardNumber ?: ""
                )
            } else {
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    val cardType = model.selectedCard.value?.level
                    // Border and container colour both come from the level. Only levels 4 and 6
                    // get the 1 dp white outline.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(containerColor = cardBackgroundColor(cardType)),
                        elevation = CardDefaults.cardElevation(),
                        border = if (cardType == 4 || cardType == 6) BorderStroke(1.dp, Color.White) else null
                    ) {
                        SelectedCardContent(model)
                    }

                    Spacer(modifier = Modifier.height(20.dp))

                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .wrapContentHeight()
                            .wrapContentWidth()
                    ) {
                        // Placeholder while the QR is loading or not generated yet
                        if (uiState.isLoading || model.qrBitmap.value == null) {
                            // For a 1080 px window at density 2.75, qrSideDp is (1080 - 270) /
                            // 2.75 ≈ 294.5 dp. The placeholder and the image share that square, so
                            // nothing shifts when the bitmap arrives.
                            Box(
                                modifier = Modifier
                                    .height(qrSideDp.dp)
                                    .width(qrSideDp.dp)
                                    .placeholderShimmer(
                                        model.selectedCard.value?.level,
                                        RoundedCornerShape(24.dp)
                                    )
                            )
                        }

                        // The explicit Column receiver picks the ColumnScope overload of
                        // AnimatedVisibility. The placeholder disappears as soon as the bitmap
                        // exists, while the image fades in over 300 ms in the same Box.
                        this@Column.AnimatedVisibility(
                            visible = !uiState.isLoading && model.qrBitmap.value != null,
                            modifier = Modifier
                                .height(qrSideDp.dp)
                                .width(qrSideDp.dp),
                            enter = fadeIn(animationSpec = tween(durationMillis = 300, easing = FastOutLinearInEasing)),
                            exit = fadeOut(animationSpec = tween(durationMillis = 300))
                        ) {
                            // saturation.value is read inside this content, so the image redraws
                            // on every animation frame while it is visible.
                            model.qrBitmap.value?.let { bitmap ->
                                Image(
                                    bitmap = bitmap.asImageBitmap(),
                                    contentDescription = null,
                                    modifier = Modifier.size(qrSideDp.dp),
                                    colorFilter = ColorFilter.colorMatrix(
                                        ColorMatrix().apply { setToSaturation(saturation.value) }
                                    )
                                )
                            }
                        }
                    }

                    Spacer(modifier = Modifier.height(10.dp))

                    // The icon reflects adapter.isEnabled as read at composition time. The tint
                    // follows the selected card's level: levels 2, 3 and 5 share one tint, and
                    // levels 4 and 6 another.
                    if (model.isNfcSupported.value) {
                        val nfcAdapter = nfcHolder.adapter
                        val nfcIcon = if (nfcAdapter != null && nfcAdapter.isEnabled) {
                            painterResource(id = R.drawable.ic_nfc_on)
                        } else {
                            painterResource(id = R.drawable.ic_nfc_off)
                        }
                        val iconColors = MaterialTheme.colors
                        Icon(
                            painter = nfcIcon,
                            contentDescription = "",
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            tint = when (model.selectedCard.value?.level) {
                                null -> statusIconColor(null)
                                0, 1 -> statusIconColor(null)
                                2, 3, 5 -> ColoredCardIconTint
                                4, 6 -> CardTypeFourIconTint
                                else -> statusIconColor(null)
                            }
                        )
                    }

                    // Tapping always gives haptic feedback but does nothing while a load is in
                    // progress. Otherwise it reloads from the network when online, or rebuilds the
                    // local QR when offline.
                    Text(
                        text = stringResource(id = R.string.get_new_qr),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(start = 36.dp, top = 10.dp, end = 36.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                                if (!uiState.isLoading) {
                                    if (isNetworkAvailable) {
                                        model.loadQr()
                                    } else {
                                        model.generateOfflineQr(
                                            qrSizePx,
                                            Color.White.toArgb(),
                                            Color.Black.toArgb()
                                        )
                                    }
                                }
                            },
                        color = cardContentColor(model.selectedCard.value?.level),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp
                    )

                    Spacer(modifier = Modifier.height(14.dp))

                    // The counter text fades between values of offlineCounter. The label next to
                    // it is formatted with the fixed argument 10.
                    if (!isNetworkAvailable) {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Row(
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(start = 36.dp, end = 36.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                AnimatedContent(
                                    targetState = model.offlineCounter.value,
                                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                                    label = ""
                                ) { count ->
                                    Text(
                                        text = count.toString(),
                                        color = model.selectedCard.value?.level?.let { cardSecondaryTextColor(it) }
                                            ?: statusTextColor(null),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Normal,
                                        letterSpacing = 0.15.sp,
                                        textAlign = TextAlign.Center,
                                        lineHeight = 22.sp
                                    )
                                }

                                Text(
                                    text = stringResource(id = R.string.offline_qr_count, 10),
                                    color = model.selectedCard.value?.level?.let { cardSecondaryTextColor(it) }
                                        ?: statusTextColor(null),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal,
                                    letterSpacing = 0.15.sp,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 22.sp
                                )
                            }

                            Text(
                                text = stringResource(id = R.string.offline_qr_message),
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(start = 36.dp, end = 36.dp, bottom = 20.dp),
                                color = model.selectedCard.value?.level?.let { cardSecondaryTextColor(it) }
                                    ?: statusTextColor(null),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal,
                                letterSpacing = 0.15.sp,
                                textAlign = TextAlign.Center,
                                lineHeight = 22.sp
                            )
                        }
                    }
                }
            }

            // The payment snippet is shown in every state, after either the offline stub or the QR
            // block.
            QrPaySnippet(
                isNetworkAvailable,
                Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                model.selectedCard.value?.level,
                navigationChangePaymentMethod,
            )

            // The card switcher appears only when the selected card's level is known and more than
            // one card exists. The !! follows that null check on level, and hasBonus is true for
            // levels above 1.
            if (model.selectedCard.value?.level != null && model.cardCount.value > 1) {
                val hasBonus = model.selectedCard.value!!.level > 1
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .wrapContentHeight(),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = cardSurfaceColor(model.selectedCard.value?.level)
                    ),
                    elevation = CardDefaults.cardElevation()
                ) {
                    // QrCardContent returns a content lambda, which is invoked here with the
                    // Card's own scope as its receiver.
                    QrCardContent(view, model, hasBonus, giftRotation, cardRotation)(this)
                }
            }

            // The sheet exists only while showCardSheet is true. Removing it therefore depends on
            // onCloseCardSheet or onConfirm hiding it first.
            if (model.showCardSheet.value) {
                val lightSystemBars = !isDark
                ModalBottomSheet(
                    onDismissRequest = onCloseCardSheet,
                    modifier = Modifier.wrapContentHeight(),
                    sheetState = sheetState,
                    shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
                    containerColor = statusBackgroundColor(null),
                    dragHandle = { },
                    properties = ModalBottomSheetProperties(
                        isAppearanceLightStatusBars = lightSystemBars,
                        isAppearanceLightNavigationBars = lightSystemBars
                    )
                ) {
                    // onConfirm chooses the card, waits for the sheet to hide, reloads the QR only
                    // if the device was online at the last composition, and clears the flag last
                    // so the closing animation can finish.
                    QrCardsBottomSheet(
                        cardList = model.cards.value,
                        mainCardId = model.selectedCard.value?.cardId.orEmpty(),
                        onDismiss = onCloseCardSheet,
                        onConfirm = { cardId: String ->
                            coroutineScope.launch {
                                model.chooseCard(cardId)
                                sheetState.hide()
                                if (isNetworkAvailable) {
                                    model.loadQr()
                                }
                                model.showCardSheet.value = false
                            }
                        }
                    )
                }
            }

            Spacer(modifier = Modifier.weight(1f))

            // A fixed 82 dp gap ends the scrolling content below the last card.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(82.dp)
            )
        }
    }
}

/** The chosen card on top of the QR: its level and number, in the card type's colours. */
@Composable
internal fun SelectedCardContent(model: QrViewModel) {
    // The selected card is read once. When it is null, both texts are empty and the colours come
    // from the null-level branch of the colour helpers.
    val card = model.selectedCard.value
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(card?.levelDescription.orEmpty(), color = cardContentColor(card?.level), fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 22.sp)
        Text(card?.cardNumber.orEmpty(), Modifier.padding(top = 4.dp), color = cardSecondaryTextColor(card?.level), fontSize = 14.sp, lineHeight = 20.sp)
    }
}
