/*
 * Renders a main card's bottom sheet in one of two modes, chosen from the cashback strings. When
 * either fuelCashback or storeCashback has text, it shows a cashback summary. Otherwise it shows a
 * countdown sheet with a header, a level message and optional fuel and purchase progress scales.
 * The countdown turns remainingMillis into a remaining duration once, ticks it down each second
 * and derives days, hours, minutes and seconds, which CountdownTimer lays out as TimeBlock digit
 * boxes between blinking TimeSeparator colons. Each progress scale uses
 * MainBottomSheetProgressIndicator, and both modes end with a close button that gives haptic
 * feedback and then calls onClear.
 */
package sellatec.feature.main_card.impl.presentation

import android.view.HapticFeedbackConstants
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import sellatec.core.common.presentation.theme.ButtonContainer
import sellatec.core.common.presentation.theme.CashbackBackground
import sellatec.core.common.presentation.theme.CashbackContentPrimary
import sellatec.core.common.presentation.theme.CashbackContentSecondary
import sellatec.core.common.presentation.theme.bottomSheetBackground
import sellatec.core.common.presentation.theme.iconTint
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary
import sellatec.core.common.presentation.theme.timerDigitBackground
import sellatec.core.common.utils.getCardColorEnd
import sellatec.core.common.utils.getCardColorStart
import ru.telnotro.lukoilmobileapp.R

/**
 * Lays out the four time units in one row, as blocks with colons between them. The caller passes
 * values that are already split, so the only work here is formatting.
 */
@Composable
fun CountdownTimer(modifier: Modifier, days: Long, hours: Long, mins: Long, secs: Long) {

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // padStart only widens and never cuts: 5 becomes "05", while 123 days stays "123" and
            // TimeBlock then draws three digit boxes instead of two.
            TimeBlock(days.toString().padStart(2, '0'), stringResource(R.string.days))
            TimeSeparator()
            TimeBlock(hours.toString().padStart(2, '0'), stringResource(R.string.hours))
            TimeSeparator()
            TimeBlock(mins.toString().padStart(2, '0'), stringResource(R.string.mins))
            TimeSeparator()
            TimeBlock(secs.toString().padStart(2, '0'), stringResource(R.string.secs))
        }
    }
}

/**
 * Draws one rounded progress bar whose fill grows from empty to progress when it first appears.
 * level picks the fill colour through the card colour helpers.
 */
@Composable
fun MainBottomSheetProgressIndicator(progress: Float, level: Int) {

    // Read for isLight. A light theme fills with getCardColorEnd(level) on a white track, and a
    // dark theme fills with getCardColorStart(level) on a near-black track. drawStopIndicator gets
    // an empty lambda, so no end marker is drawn.
    val colors = MaterialTheme.colors

    // startAnimation
    val targetProgress = remember { mutableFloatStateOf(0f) }

    // Keyed on Unit, so the target is set only once each time the indicator enters composition.
    // The state starts at 0f and is set here afterwards, which gives animateFloatAsState a change
    // to animate; a state created directly at progress would be drawn full at once.
    LaunchedEffect(Unit) {
        targetProgress.floatValue = progress
    }

    // Follows targetProgress with a 1500 ms FastOutSlowIn tween. For progress 0.6, the bar fills
    // from 0 to 0.6 over that time and slows near the end.
    val animatedProgress by animateFloatAsState(
        targetValue = targetProgress.floatValue,
        animationSpec = tween(1500, easing = FastOutSlowInEasing),
    )
    //stopAnimation

    LinearProgressIndicator(
        progress = { animatedProgress },
        modifier = Modifier
            .padding(top = 6.dp, start = 16.dp, end = 16.dp)
            .height(6.dp)
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(20.dp)),
        color = if (colors.isLight) getCardColorEnd(level) else getCardColorStart(level),
        trackColor = if (colors.isLight) Color(0xFFFFFFFF) else Color(0xFF0B0B0B),
        strokeCap = StrokeCap.Round,
        gapSize = (-4).dp,
        drawStopIndicator = {},
    )
}

/**
 * The nullable cashback strings decide which of the two modes is built, and the nullable progress
 * values decide whether each scale row appears. remainingMillis is compared with
 * System.currentTimeMillis, so it is used as an end moment in epoch milliseconds, not as a
 * duration.
 */
@Composable
fun MainCardBottomSheet(level: Int,
                        title: String,
                        remainingMillis: Long,
                        isGift: Boolean,
                        isCongrats: Boolean,
                        fuelScaleTitle: String,
                        purchaseScaleTitle: String,
                        fuelScaleDescription: String,
                        purchaseScaleDescription: String,
                        fuelScaleValue: String,
                        purchaseScaleValue: String,
                        fuelProgress: Float?,
                        purchaseProgress: Float?,
                        caption: String,
                        fuelCashback: String?,
                        storeCashback: String?,
                        onClear: () -> Unit)
{

    // 💡 Достаём цвета темы через CompositionLocal
    val colors = MaterialTheme.colors
    // Host view, used for performHapticFeedback in both close buttons.
    val view = LocalView.current

    // Cashback mode wins whenever at least one of the two strings is non-null and non-empty. If
    // only one is set, the other row still appears, with an empty amount because of orEmpty below.
    if (!fuelCashback.isNullOrEmpty() || (!storeCashback.isNullOrEmpty())) {


        /** Cashback */
        Column(
            modifier = Modifier
                .fillMaxSize(3f)
                .background(CashbackBackground))
        {
            // Colours in this mode come directly from the imported theme values rather than from
            // the colors object the timer mode uses.
            Text(
                text = stringResource(R.string.personal_cashback), // Заголовок
                color = CashbackContentPrimary,
                fontSize = 20.sp,
                lineHeight = 24.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp, start = 16.dp, end = 16.dp)
            )
            // Fuel row: an icon, a label cut to one line, a weighted spacer, then the fuelCashback
            // amount.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, start = 16.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_fuel_card),
                    contentDescription = "fuel_level_image",
                    colorFilter = ColorFilter.tint(CashbackContentPrimary),
                )
                Text(
                    text = stringResource(R.string.cashback_for_fuel),
                    color = CashbackContentSecondary,
                    fontSize = 16.sp,
                    lineHeight = 22.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.15.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .padding(start = 6.dp),
                )
                // weight(1f) gives the spacer all leftover width, which pushes the amount to the
                // right edge of the row.
                Spacer(Modifier.weight(1f))
                Text(
                    text = fuelCashback.orEmpty(),
                    color = CashbackContentPrimary,
                    fontSize = 16.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.15.sp,
                    modifier = Modifier
                        .padding(start = 16.dp),
                )
            }
            // Store row, built the same way as the fuel row, with the store icon, label and
            // storeCashback.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_store_card),
                    contentDescription = "store_level_image",
                    colorFilter = ColorFilter.tint(CashbackContentPrimary),
                )
                Text(
                    text = stringResource(R.string.cashback_for_cafes_store),
                    color = CashbackContentSecondary,
                    fontSize = 16.sp,
                    lineHeight = 22.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.15.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .padding(start = 6.dp),
                )
                Spacer(Modifier.weight(1f))
                Text(
                    text = storeCashback.orEmpty(),
                    color = CashbackContentPrimary,
                    fontSize = 16.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.15.sp,
                    modifier = Modifier
                        .padding(start = 16.dp),
                )
            }
            // Haptic feedback comes first, then onClear. The timer mode's button repeats the same
            // two calls, so a change to closing behaviour has to be made in both places.
            Button(
                onClick = {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    onClear()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = 16.dp,
                        bottom = 16.dp,
                        end = 16.dp,
                        top = 24.dp
                    ),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = ButtonContainer),
                elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp),
                content = { Text(text = stringResource(R.string.close)) }
            )
        }
    } else {

         /** Timer */
        var remaining by remember {
            // Computed once, on first composition, because remember has no keys. An end moment
            // already in the past gives 0, and a later change of remainingMillis does not reset
            // the count.
            mutableLongStateOf(
                (remainingMillis - System.currentTimeMillis()).coerceAtLeast(0L)
            )
        }

        // Тикер
        LaunchedEffect(Unit) {
            // Counts down by a fixed 1000 ms per loop instead of rereading the clock. With
            // remaining = 1500, the loop runs twice and leaves -500; integer division then yields
            // 0 for every unit, so the blocks show 00 rather than a negative value.
            while (remaining > 0) {
                // delay suspends without blocking. When the timer branch leaves composition, for
                // example after a cashback string arrives, the effect is cancelled and the loop
                // ends here.
                delay(1000)
                // Writing the state each second is what updates the derived units and, through
                // them, the digit boxes.
                remaining -= 1000
            }
        }

        // Splits remaining milliseconds into units. For 90_061_000 ms: days = 1; hours =
        // 90_061_000 / 3_600_000 = 25, and 25 % 24 = 1; mins = 1501 % 60 = 1; secs = 90_061 % 60 =
        // 1. That is 1 day, 1 hour, 1 minute and 1 second. Days has no upper bound, unlike the
        // other three units.
        val days by remember { derivedStateOf { remaining / (1000 * 60 * 60 * 24) } }
        // Each remember { derivedStateOf } keeps one derived state while this branch is composed,
        // and recomputes it whenever remaining changes.
        val hours by remember { derivedStateOf { remaining / (1000 * 60 * 60) % 24 } }
        val mins by remember { derivedStateOf { remaining / (1000 * 60) % 60 } }
        val secs by remember { derivedStateOf { remaining / 1000 % 60 } }

        // Both scale descriptions use the same pattern: the description and a trailing space in
        // normal weight, then the value in bold. Inputs "a" and "b" give "a b", with only "b"
        // bold.
        val formattedScaleDescription = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = colors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.15.sp,
                )
            ) {
                // The space sits inside the normal-weight span, so it stays out of the bold value.
                append(fuelScaleDescription)
                append(" ")
            }
            withStyle(
                style = SpanStyle(
                    color = colors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.15.sp,
                ),
            ) { append(fuelScaleValue) }
        }

        // Same two-span pattern, applied to the purchase scale.
        val formattedPurchaseDescription = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = colors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.15.sp,
                )
            ) {
                append(purchaseScaleDescription)
                append(" ")
            }
            withStyle(
                style = SpanStyle(
                    color = colors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.15.sp,
                ),
            ) { append(purchaseScaleValue) }
        }

        // Timer mode body, drawn on the theme's bottom sheet background, with text and icon
        // colours taken from colors.
        Column(
            modifier = Modifier
                .fillMaxSize(3f)
                .background(colors.bottomSheetBackground),

            ) {

            // The header depends only on isGift.
            Text(
                text = stringResource(if (isGift) R.string.gift_level else R.string.billing_period),
                color = colors.textPrimary,
                fontSize = 20.sp,
                lineHeight = 24.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp, start = 16.dp, end = 16.dp)
            )
            // title is the only format argument passed to end_date_with_year.
            Text(
                text = stringResource(R.string.end_date_with_year, title),
                color = colors.textSecondary,
                fontSize = 16.sp,
                lineHeight = 22.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start)
                    .padding(top = 8.dp, start = 16.dp, end = 16.dp)
            )

            // The four derived values follow the named modifier as positional arguments, in the
            // order days, hours, mins, secs.
            CountdownTimer(
                modifier = Modifier
                    .padding(top = 16.dp, start = 16.dp, end = 16.dp),
                days, hours, mins, secs
            )

            // Branch order matters, because each later condition is only reached after the earlier
            // ones fail. For isGift = false, level = 2, isCongrats = true: branches 1 and 2 fail
            // on isGift, 3 fails on level and 4 fails on isCongrats, so else shows level_up. Once
            // the first two branches have failed, the fourth condition amounts to !isCongrats.
            when {
                // 1) Подарок и уровень НЕ 4 -> upgrade
                isGift && level != 4 -> {
                    // A gift at any level other than 4 shows the level_up heading.
                    Text(
                        text = stringResource(R.string.level_up),
                        color = colors.textPrimary,
                        fontSize = 20.sp,
                        lineHeight = 24.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 32.dp, start = 16.dp, end = 16.dp)
                    )
                }

                // 2) Подарок и уровень 4 -> ничего
                isGift -> {
                    /* nothing */
                }

                // 3) Обычка и уровень 4 + congrats -> congrats
                level == 4 && isCongrats -> {
                    // Only reached without a gift, so a gift at level 4 never shows congrats, even
                    // when isCongrats is true.
                    Text(
                        text = stringResource(R.string.congrats),
                        color = colors.textPrimary,
                        fontSize = 20.sp,
                        lineHeight = 24.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 32.dp, start = 16.dp, end = 16.dp)
                    )
                }

                // 4) Обычка без congrats -> confirm_level
                (level != 4 && !isCongrats) || (level == 4 && !isCongrats) -> {
                    // Covers every non-gift case where isCongrats is false, at level 4 or at any
                    // other level.
                    Text(
                        text = stringResource(R.string.confirm_level),
                        color = colors.textPrimary,
                        fontSize = 20.sp,
                        lineHeight = 24.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 32.dp, start = 16.dp, end = 16.dp)
                    )
                }

                // 5) Обычка, уровень НЕ 4 + congrats -> upgrade
                else -> {
                    // Only one case is left here: no gift, a level other than 4, and isCongrats
                    // true.
                    Text(
                        text = stringResource(R.string.level_up),
                        color = colors.textPrimary,
                        fontSize = 20.sp,
                        lineHeight = 24.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 32.dp, start = 16.dp, end = 16.dp)
                    )
                }
            }

            // The fuel row and its bar appear only when fuelProgress is non-null. A value of 0f
            // still shows the row, with an empty bar.
            if (fuelProgress != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, start = 16.dp, end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Here the icon tint comes from colors.iconTint, unlike the tint used in
                    // cashback mode.
                    Image(
                        painter = painterResource(id = R.drawable.ic_fuel_card),
                        contentDescription = "fuel_level_image",
                        colorFilter = ColorFilter.tint(colors.iconTint),
                    )
                    Text(
                        text = fuelScaleTitle,
                        color = colors.textPrimary,
                        fontSize = 16.sp,
                        lineHeight = 22.sp,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 0.15.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier
                            .padding(start = 6.dp),
                    )
                    Spacer(Modifier.weight(1f))
                    // The annotated string sets its own colour, size and weight in each span, so
                    // this Text only sets line height and truncation.
                    Text(
                        text = formattedScaleDescription,
                        lineHeight = 22.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier
                            .padding(start = 4.dp),
                    )
                }
                // Индикатор прогресса - ЗАПРАВОЧНАЯ шкала
                MainBottomSheetProgressIndicator(progress = fuelProgress, level)
            }
            // Purchase row, built like the fuel row. It appears only for a non-null
            // purchaseProgress, and its bar gets the same level colour.
            if (purchaseProgress != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, start = 16.dp, end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_store_card),
                        contentDescription = "store_level_image",
                        colorFilter = ColorFilter.tint(colors.iconTint),
                    )
                    Text(
                        text = purchaseScaleTitle,
                        color = colors.textPrimary,
                        fontSize = 16.sp,
                        lineHeight = 22.sp,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 0.15.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier
                            .padding(start = 6.dp),
                    )
                    Spacer(Modifier.weight(1f))
                    // The spans already carry a colour. The color set here applies only to text
                    // that no span covers.
                    Text(
                        text = formattedPurchaseDescription,
                        color = colors.textPrimary,
                        lineHeight = 22.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier
                            .padding(start = 4.dp),
                    )
                }
                // Индикатор прогресса - МАГАЗИННАЯ шкала
                MainBottomSheetProgressIndicator(progress = purchaseProgress, level)
            }
            // An empty caption adds neither text nor padding.
            if (caption.isNotEmpty()) {
                // The top gap is 8 dp only when level is 4 and isCongrats is true, which follows
                // the congrats heading. The check ignores isGift, so a gift sheet at level 4 with
                // isCongrats set also gets 8 dp, although no heading is shown above it.
                Text(
                    text = caption, // Описание
                    color = colors.textSecondary,
                    fontSize = 16.sp,
                    lineHeight = 22.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(
                            top = if (level == 4 && isCongrats) 8.dp else 16.dp,
                            start = 16.dp,
                            end = 16.dp
                        )
                )
            }
            // Same close behaviour as in cashback mode, with a larger 32 dp top gap.
            Button(
                onClick = {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    onClear()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = 16.dp,
                        bottom = 16.dp,
                        end = 16.dp,
                        top = 32.dp
                    ),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = ButtonContainer),
                elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp),
                content = { Text(text = stringResource(R.string.close)) }
            )
        }
    }
}

/**
 * Colon placed between time units, fading in and out without end.
 */
@Composable
fun TimeSeparator() {
    val colors = MaterialTheme.colors

    // Each separator has its own infinite transition, so the three colons are animated separately.
    val infiniteTransition = rememberInfiniteTransition()

    // Alpha rises linearly from 0.1 to 1 over 2000 ms, and Reverse mode then plays the tween
    // backwards. One full blink therefore takes 4000 ms, and the colon never becomes fully
    // invisible.
    val alpha by infiniteTransition.animateFloat(
        initialValue = 0.1f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(2000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "timer_flash_animation"
    )

    // Uses the same grey as the TimeBlock caption for each theme, and copy replaces that colour's
    // alpha with the animated one.
    Text(
        text = ":",
        fontSize = 16.sp,
        lineHeight = 22.sp,
        color = (if (colors.isLight) Color(0xFF666666) else Color(0xFFB5B5B5)).copy(alpha = alpha),
        fontWeight = FontWeight.Normal,
        modifier = Modifier
            .padding(top = 8.dp, bottom = 0.dp, start = 0.dp, end = 0.dp),
    )
}

/**
 * Draws one time unit: a row of digit boxes, one per character of timeValue, with a caption
 * underneath.
 */
@Composable
fun TimeBlock(timeValue: String, title: String) {
    val colors = MaterialTheme.colors

    Column {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The number of boxes follows the string length, so "05" draws two and "123" draws
            // three. When the length changes, boxes are added or removed.
            timeValue.forEach { digit ->
                Box(
                    modifier = Modifier
                        .width(32.dp)
                        .height(36.dp)
                        .background(
                            color = colors.timerDigitBackground,
                            shape = RoundedCornerShape(8.dp),
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // Each box animates only when its own character changes: from "10" to "09"
                    // both boxes slide, but from "15" to "14" only the second does. The new digit
                    // enters from below, offset by its full height (it), and the old digit leaves
                    // upward (-it).
                    AnimatedContent(
                        targetState = digit,
                        transitionSpec = { slideInVertically { it } togetherWith slideOutVertically { -it } },
                        label = "digit_animation",
                    ) { animatedDigit ->
                        Text(
                            text = "$animatedDigit",
                            fontSize = 14.sp,
                            color = colors.textPrimary,
                        )
                    }
                }
            }
        }
        // Caption under the digits, in a theme-dependent grey and without animation.
        Text(
            text = title,
            fontSize = 14.sp,
            lineHeight = 18.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.15.sp,
            color = if (colors.isLight) Color(0xFF666666) else Color(0xFFB5B5B5),
            modifier = Modifier
                .padding(top = 4.dp, start = 2.dp),
        )
    }
}
