/*
 * Shows the loyalty main-card snippet and its details sheet, driven by MainCardViewModel's
 * UiState. MainCardSnippet watches that state, reports each status change upward, and picks one of
 * three views: a promo-code button for service error code 66, a super or plain card once loaded,
 * or a gradient placeholder while loading. An update signal clears the state and asks the view
 * model to reload. The bottom sheet opens whenever the view model's sheetVisible flag is true and
 * is closed by one shared action that hides it and then clears that flag. The progress bar and
 * shimmer helpers are public and can be used on their own.
 */
package sellatec.feature.main_card.impl.presentation

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import sellatec.core.common.api.models.SnippetStatus
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.bottomSheetBackground
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.utils.progressBarColor
import sellatec.core.common.utils.progressDarkBarColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary
import sellatec.feature.main_card.api.domain.models.ScaleType
import ru.telnotro.lukoilmobileapp.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MainCardSnippet(
    model: MainCardViewModel = hiltViewModel(),
    gradient: Brush,
    navigateCoupons: () -> Unit,
    navigateBurningPoints: () -> Unit,
    navigateCardDetail: () -> Unit,
    navigatePromoCodes: (String) -> Unit,
    updateFlow: Flow<Unit>,
    onChangeStatus: (SnippetStatus) -> Unit,
) {
    // Read but not used below; the card colours follow MaterialTheme.colors.isLight instead.
    val isDarkMode = isSystemInDarkTheme()
    val colors = MaterialTheme.colors
    val scope = rememberCoroutineScope()
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    // Reading state.status later reads this State object, so both recomposition and the
    // snapshotFlow below see each new UiState.
    val state by remember { model.uiState }
    // The close action is created once and kept in state, so the sheet's dismiss request and the
    // sheet's own clear button run the same lambda.
    val onClearAction: MutableState<() -> Unit> = remember {
        mutableStateOf(
            value = {
                scope.launch {
                    // hide() suspends until the slide-out animation ends, so the flag is cleared
                    // only afterwards; clearing it first would remove the sheet from composition
                    // with no animation.
                    bottomSheetState.hide()
                    model.sheetVisible.value = false
                }
            },
        )
    }

    // Resets the snippet and reloads the card on every update signal
    LaunchedEffect(key1 = Unit) {
        updateFlow.collect {
            // Close any open sheet and go back to a default UiState before reloading, so old card
            // data never shows under the new request.
            model.sheetVisible.value = false
            model.mutableUiState.value = MainCardViewModel.UiState()
            model.mainCardInfo()
        }
    }

    // Keyed on Unit, so one collector lasts as long as the snippet. snapshotFlow skips repeated
    // equal values, so onChangeStatus gets the first status and then each real change.
    LaunchedEffect(key1 = Unit) {
        snapshotFlow { state.status }
            .collect { status ->
                onChangeStatus(status)
            }
    }

    when {
        // Checked before the Loaded branch. It shows the promo button only after loading has
        // finished; any other status draws nothing here.
        state.status == SnippetStatus.ServiceError && state.errorCode == 66 -> {
            if (!state.isLoading) {
                PromoCodesButton(navigatePromoCodes = navigatePromoCodes)
            }
        }

        state.status == SnippetStatus.Loaded -> {
            // A Loaded status with no card info, or one still loading, draws nothing in this
            // branch; the placeholder below covers the loading case.
            if (state.mainCardInfo != null && !state.isLoading) {
                // A non-null superStatus chooses the super layout; otherwise the plain card, which
                // also gets the card-detail navigation.
                if (state.mainCardInfo?.superStatus != null) {
                    SuperMainCard(
                        navigateCoupons = navigateCoupons,
                        navigateBurningPoints = navigateBurningPoints,
                        uiState = state,
                        clickOnCardAction = { model.profileQRCodeClick() },
                        sendCouponsAnalytics = { model.sendAnalyticsTransitionCoupons() },
                    )
                } else {
                    MainCardContent(
                        navigateCoupons = navigateCoupons,
                        navigateBurningPoints = navigateBurningPoints,
                        navigateCardDetail = navigateCardDetail,
                        uiState = state,
                        clickOnCardAction = { model.profileQRCodeClick() },
                        sendCouponsAnalytics = { model.sendAnalyticsTransitionCoupons() },
                    )
                }
            }
        }
    }

    // Drawn apart from the when block, so the placeholder appears during any loading, whatever the
    // status.
    if (state.isLoading) CardBackground(gradient)

    if (model.sheetVisible.value) {
        // dragHandle is empty, so the sheet has no handle; back press, a tap outside or the
        // sheet's onClear all close it through the same action.
        ModalBottomSheet(
            onDismissRequest = onClearAction.value,
            modifier = Modifier
                .wrapContentHeight(),
            sheetState = bottomSheetState,
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            containerColor = colors.bottomSheetBackground,
            dragHandle = {},
            properties = ModalBottomSheetProperties(
                shouldDismissOnBackPress = true,
                shouldDismissOnClickOutside = true,
            ),
        ) {
            val mainCard = state.mainCardInfo

            // With no card info the sheet opens empty. Missing fuel or purchase sheet data becomes
            // empty strings and null progress.
            if (mainCard != null) MainCardBottomSheet(
                level = mainCard.mainFuelCard.level,
                title = mainCard.progressBars.levelText,
                remainingMillis = mainCard.rawExpirationDate - System.currentTimeMillis(),
                isGift = mainCard.giftDescription != null,
                isCongrats = mainCard.progressBars.statusText != null,
                fuelScaleTitle = state.fuelSheet?.title.orEmpty(),
                purchaseScaleTitle = state.purchaseSheet?.title.orEmpty(),
                fuelScaleDescription = state.fuelSheet?.remainingText.orEmpty(),
                purchaseScaleDescription = state.purchaseSheet?.remainingText.orEmpty(),
                fuelScaleValue = state.fuelSheet?.needAmount.orEmpty(),
                purchaseScaleValue = state.purchaseSheet?.needAmount.orEmpty(),
                fuelProgress = state.fuelSheet?.rate,
                purchaseProgress = state.purchaseSheet?.rate,
                caption = state.textSheet,
                fuelCashback = mainCard.superStatus?.fuel,
                storeCashback = mainCard.superStatus?.items,
                onClear = onClearAction.value,
            )
        }
    }
}

/**
 * Wraps MainCard in a density with font scale 1, giving it the theme's card background and the
 * caller's callbacks unchanged.
 */
@Composable
private fun MainCardContent(
    navigateCoupons: () -> Unit,
    navigateBurningPoints: () -> Unit,
    navigateCardDetail: () -> Unit,
    uiState: MainCardViewModel.UiState,
    clickOnCardAction: () -> Unit,
    sendCouponsAnalytics: () -> Unit,
) {
    val density = LocalDensity.current
    val colors = MaterialTheme.colors
    // Keeps the card's text size independent of the system font scale
    CompositionLocalProvider(
        LocalDensity provides Density(density = density.density, fontScale = 1f)
    ) {
        MainCard(
            modifier = Modifier,
            clickOnCardAction = clickOnCardAction,
            backgroundColor = colors.cardBackground,
            mainCard = uiState,
            navigateCoupons = navigateCoupons,
            sendCouponsAnalytics = sendCouponsAnalytics,
            navigateCardDetail = navigateCardDetail,
            navigateBurningPoints = navigateBurningPoints,
        )
    }
}

/**
 * Draws a rounded 6 dp bar that grows from its stored value to progress over 1.5 seconds, coloured
 * by loyalty level.
 */
@Composable
fun MainProgressIndicator(
    progress: Float,
    currentProgressLevel: Int,
) {
    val colors = MaterialTheme.colors

    // The starting value is 0, so on first show the bar grows from empty; rememberSaveable
    // restores the last value after recreation, so the bar starts from there instead.
    val newProgress = rememberSaveable { mutableFloatStateOf(0f) }

    // Runs once after the first composition. Moving the target from 0 to, say, 0.6 makes
    // animateFloatAsState run from 0 to 0.6.
    LaunchedEffect(Unit) {
        newProgress.floatValue = progress
    }
    val animatedProgress = animateFloatAsState(
        targetValue = newProgress.floatValue,
        animationSpec = tween(
            durationMillis = 1500,
        ),
    )
    // drawStopIndicator is an empty lambda, so no end marker is drawn; the negative gapSize makes
    // the filled part and the track overlap instead of leaving a space between them.
    LinearProgressIndicator(
        progress = { animatedProgress.value },
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 6.dp,
                end = 16.dp,
            )
            .height(6.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp)),
        color = if (colors.isLight) progressBarColor(currentProgressLevel) else progressDarkBarColor(
            currentProgressLevel,
        ),
        trackColor = Color(if (colors.isLight) 0xFFF0F0F0 else 0xFF0B0B0B),
        strokeCap = StrokeCap.Round,
        gapSize = (-4).dp,
        drawStopIndicator = {},
    )
}

/**
 * Full-width card that shows the localized promo-code title and passes that same title to the
 * navigation callback when tapped.
 */
@Composable
private fun PromoCodesButton(
    navigatePromoCodes: (String) -> Unit,
) {
    val colors = MaterialTheme.colors
    // Resolved in composition, so the click lambda captures the text for the current locale.
    val title = stringResource(R.string.goldmp_promocode)
    Card(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 16.dp,
            )
            .clickableNonIndication { navigatePromoCodes.invoke(title) },
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(
            containerColor = colors.cardBackground,
        ),
        elevation = CardDefaults.cardElevation(),
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(16.dp),
            color = colors.onSurface,
        )
    }
}

/**
 * Loading placeholder filled with the given brush. The 230 dp box with 16 dp side padding,
 * followed by a 32 dp spacer, takes the place of a card and its 32 dp bottom padding.
 */
@Composable
fun CardBackground(gradient: Brush) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(230.dp)
                .padding(start = 16.dp, end = 16.dp)
                .background(
                    brush = gradient,
                    shape = RoundedCornerShape(24.dp),
                ),
        )
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * Builds a diagonal shimmer brush whose end point moves on every frame, so each call site
 * recomposes as long as it stays on screen.
 */
@Composable
fun rememberShimmerGradient(): Brush {
    val shimmerColors = listOf(
        Color.LightGray.copy(alpha = 0f),
        Color.LightGray.copy(alpha = 0.3f),
        Color.LightGray.copy(alpha = 0.1f),
    )

    // Pixel length of the sweep: the gradient's end runs from (0, 0) to (600, 600).
    val shimmerSizePx = 600f
    val durationMillis = 2000

    val infiniteTransition = rememberInfiniteTransition(label = "")
    // Linear and restarting, so the end point moves at a steady rate and jumps back to zero every
    // 2000 ms; at 1000 ms it is at (300, 300).
    val shimmerAnimation = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = shimmerSizePx,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                easing = LinearEasing,
            ),
            repeatMode = RepeatMode.Restart,
        ),
        label = "",
    )

    // Three stops, transparent to 30% to 10% light grey, stretched from the top-left corner to the
    // moving end; past the end, the linear gradient's default clamp mode fills the rest with the
    // last colour.
    return Brush.linearGradient(
        colors = shimmerColors,
        start = Offset.Zero,
        end = Offset(shimmerAnimation.value, shimmerAnimation.value),
    )
}

/** The plain main card: level header (opens card details), balance, the two level scales, burning points and coupons. */
@Composable
internal fun MainCard(
    modifier: Modifier,
    clickOnCardAction: () -> Unit,
    backgroundColor: Color,
    mainCard: MainCardViewModel.UiState,
    navigateCoupons: () -> Unit,
    sendCouponsAnalytics: () -> Unit,
    navigateCardDetail: () -> Unit,
    navigateBurningPoints: () -> Unit,
) {
    // With no card info nothing is drawn, not even the card frame.
    val info = mainCard.mainCardInfo ?: return
    val colors = MaterialTheme.colors
    // A tap anywhere on the card runs clickOnCardAction, except on the header row and the
    // burning-points and coupons lines, which have their own click handlers.
    Card(
        modifier = modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 32.dp).clickableNonIndication(onClick = clickOnCardAction),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = backgroundColor),
    ) {
        Row(Modifier.fillMaxWidth().padding(16.dp).clickableNonIndication(onClick = navigateCardDetail), verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(info.mainFuelCard.levelImage), null, Modifier.size(66.dp, 48.dp))
            Text(info.progressBars.levelText, Modifier.weight(1f).padding(start = 8.dp), color = colors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Image(painterResource(R.drawable.ic_arrow_right), null)
        }
        Text(info.mainFuelCard.textBalance, Modifier.padding(horizontal = 16.dp), color = colors.textPrimary, fontSize = 32.sp, fontWeight = FontWeight.Bold)
        // Shows zero, one or two scales, always fuel before purchase. Each gets a caption line and
        // a progress bar coloured by the card's level.
        listOfNotNull(mainCard.fuelInfo, mainCard.purchaseInfo).forEach { scale ->
            val title = if (scale.scaleType == ScaleType.FUEL) stringResource(mainCard.fuelTitleResId) else scale.title
            Text("$title · ${scale.remainingText} ${scale.needAmount}", Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp), color = colors.textSecondary, fontSize = 14.sp)
            MainProgressIndicator(scale.rate, info.mainFuelCard.level)
        }
        // Hidden only when the count is exactly zero; any other value, negative included, shows
        // the line.
        if (info.burningPoints != 0) {
            Text(info.textBurningPoints, Modifier.padding(start = 16.dp, top = 12.dp).clickableNonIndication(onClick = navigateBurningPoints), color = colors.textPrimary, fontSize = 14.sp)
        }
        if (info.couponsCount > 0) {
            Text(info.textCoupons, Modifier.padding(start = 16.dp, top = 12.dp).clickableNonIndication {
                // Navigation runs first and the analytics event second, and both happen on each
                // tap.
                navigateCoupons()
                sendCouponsAnalytics()
            }, color = colors.textPrimary, fontSize = 14.sp)
        }
        // Bottom inset of the card's content, so the last line does not touch the rounded corner.
        Spacer(Modifier.height(16.dp))
    }
}
