/*
 * Renders the fueling screen for one dispenser. It shows a nozzle prompt with a swinging gun image
 * at status 1, a filling wave gauge during statuses 3 and 4, and then hands the priced result to
 * navigationPostData. FuelLevelIndicator builds a two-colour sine-wave bitmap on a background
 * dispatcher and wraps it in a horizontally repeating shader. FuelLevelCanvas squeezes, lifts and
 * slides that shader on every frame so it looks like liquid standing at fillFraction. FuelScreen
 * drives fillFraction from an Animatable that runs only while its TimerState is Started, and only
 * the status effect switches that state.
 */
package sellatec.feature.fueling.impl.presentation

import android.graphics.BitmapShader
import android.graphics.Matrix
import android.graphics.Shader
import android.view.HapticFeedbackConstants
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import sellatec.core.common.presentation.theme.ButtonColor
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.toolbar.SimpleToolbar
import sellatec.core.common.utils.formatAmountRoundUp
import kotlin.math.roundToLong
import sellatec.core.common.utils.formatDecimal
import sellatec.feature.fueling_stepper.impl.presentation.FuelingProgress
import ru.telnotro.lukoilmobileapp.R
import kotlin.math.PI

/**
 * Draws nothing until the wave shader has been built, then shows it through FuelLevelCanvas;
 * fillFraction is the filled share of the gauge, from 0 (empty) to 1 (full).
 */
@Composable
fun FuelLevelIndicator(
    modifier: Modifier,
    firstColor: Color,
    secondColor: Color,
    fillFraction: Float,
) {

    BoxWithConstraints(modifier = modifier, contentAlignment = Alignment.Center) {
        val density = LocalDensity.current
        val width = maxWidth
        val height = maxHeight

        // The bitmap and shader are rebuilt on Dispatchers.Default whenever density, size or
        // either colour changes; the state starts at null, so the first frames after such a change
        // show nothing.
        val fuelShader by produceState<Shader?>(null, density, width, height, firstColor, secondColor) {
            value = withContext(Dispatchers.Default) {
                // The bitmap is one and a half times the box height; at density 2 with a 280.dp
                // box it is 560 px wide and 560 + 280 = 840 px tall.
                val bitmapWidth = with(density) { width.roundToPx() }
                val bitmapHeight = with(density) {
                    height.roundToPx() + (height / 2).roundToPx()
                }
                // One full sine period spans the bitmap width, so the left and right edges meet
                // when tiled; with 840 px height the wave swings 252 px around row 462, between
                // rows 210 and 714.
                val stepValue = 2 * PI / bitmapWidth
                val amplitude = bitmapHeight * 0.3f
                val yOffset = bitmapHeight * 0.55f
                // Holds width + 1 samples so the shifted lookup in the front pass can wrap with
                // the modulo.
                val data = FloatArray(bitmapWidth + 1)
                val paint = Paint().also {
                    it.strokeWidth = 2f
                    it.asFrameworkPaint().isAntiAlias = true
                }

                val bitmap = ImageBitmap(bitmapWidth, bitmapHeight)
                val canvas = androidx.compose.ui.graphics.Canvas(bitmap)

                // back wave: one sine period over the bitmap width, filled down to the bottom
                paint.color = secondColor
                // Each column is a vertical line from the curve to one pixel past the bottom,
                // which leaves the area under the wave solid and the area above it transparent.
                for (i in 0..bitmapWidth) {
                    val value = yOffset + amplitude * kotlin.math.sin(i * stepValue).toFloat()
                    data[i] = value
                    canvas.drawLine(
                        p1 = Offset(i.toFloat(), value),
                        p2 = Offset(i.toFloat(), (bitmapHeight + 1).toFloat()),
                        paint = paint
                    )
                }

                // front wave: the same curve shifted by a quarter period
                paint.color = firstColor
                // The index is offset by a quarter of the width; at 560 px, column 0 reads sample
                // 140, and column 500 reads sample 640 % 561 = 79.
                for (i in 0..bitmapWidth) {
                    canvas.drawLine(
                        p1 = Offset(i.toFloat(), data[(i + bitmapWidth / 4) % data.size]),
                        p2 = Offset(i.toFloat(), (bitmapHeight + 1).toFloat()),
                        paint = paint
                    )
                }

                // REPEAT lets the horizontal translation in FuelLevelCanvas slide the wave
                // endlessly; CLAMP stretches the transparent top row upward and the solid bottom
                // row downward beyond the bitmap.
                BitmapShader(
                    bitmap.asAndroidBitmap(),
                    android.graphics.Shader.TileMode.REPEAT,
                    android.graphics.Shader.TileMode.CLAMP,
                )
            }
        }
        fuelShader?.let { FuelLevelCanvas(shader = it, fillFraction = fillFraction) }
    }
}

/**
 * Paints a circle with the wave shader, recomputing the shader's matrix on every draw so the
 * liquid level follows fillFraction and the wave moves with two endless animations.
 */
@Composable
internal fun FuelLevelCanvas(
    shader: Shader,
    fillFraction: Float,
) {
    val colors = MaterialTheme.colors
    val matrix = remember { Matrix() }
    // The paint is rebuilt only when a new shader arrives; the shader object itself is mutated in
    // the draw block through setLocalMatrix.
    val paint = remember(shader) {
        Paint().apply {
            asFrameworkPaint().isAntiAlias = true
            this.shader = shader
        }
    }

    val infiniteTransition = rememberInfiniteTransition()
    // Runs 0 to 1 every 1500 ms and jumps back to 0, and is used as the horizontal wave offset.
    val rotationV = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = androidx.compose.animation.core.tween(
                durationMillis = 1500,
                easing = LinearEasing,
            ),
            repeatMode = RepeatMode.Restart
        )
    )
    // Swings between 0.009 and 0.025 and back every 2500 ms, and is used as the vertical scale of
    // the wave.
    val amplitude = infiniteTransition.animateFloat(
        initialValue = 0.009f,
        targetValue = 0.025f,
        animationSpec = infiniteRepeatable(
            animation = androidx.compose.animation.core.tween(
                durationMillis = 2500,
                easing = LinearOutSlowInEasing,
            ),
            repeatMode = RepeatMode.Reverse
        )
    )

    // Built once per infinite transition from the two animated State objects; the draw block below
    // reads its waveShiftRatio and amplitudeRatio.
    val transition = remember(infiniteTransition) {
        FuelLevelTransition(waveShiftRatio = rotationV, amplitudeRatio = amplitude)
    }
    // The drawing area is fixed at 200.dp, independent of the box size that FuelLevelIndicator
    // used for the bitmap.
    Canvas(
        modifier = Modifier
            .size(200.dp)
            .background(colors.screenBackground, CircleShape)
    ) {
        // The vertical scale pivots on y = height × (1 − fillFraction), so the whole bitmap
        // collapses into a thin band there, and CLAMP fills everything below with the bottom row;
        // with a 400 px canvas and fillFraction 0.25 the band sits near y = 300, filling the lower
        // quarter.
        matrix.reset()
        // scale shader
        matrix.setScale(1f, transition.amplitudeRatio, 0f, size.height * (1f - fillFraction))
        // translate shader
        matrix.postTranslate(transition.waveShiftRatio * (size.width * 2), 0f)
        // The matrix must be set before drawing because the shared paint holds this same shader.
        shader.setLocalMatrix(matrix)
        drawIntoCanvas { it.drawCircle(center, size.minDimension / 2, paint) }
    }
}

/**
 * Count of errors in errorCount at which the screen gives up, navigates to the error route and
 * stops the model.
 */
const val MAX_RETRY_ATTEMPTS = 3

/**
 * Chooses its content from the fuel point status (1 waiting for a nozzle, 3 fueling, 4 finished)
 * and from whether the nozzle is available, and navigates out through the four callbacks.
 */
@Composable
fun FuelScreen(
    navigationBack: (
        fuelSessionId: String?,
        stationId: String?,
    ) -> Unit,
    navigationError: () -> Unit,
    navigationPostData: (
        fuelName: String?,
        volumeInfo: String?,
        totalSum: String?,
        fuelSessionId: String?,
        stationId: String?,
        volume: String?,
        totalPrice: String?,
        fuelPoint: String?,
        postName: String?,
        nozzleId: String?,
        productCode: String?,
        confirmed: Boolean?,
    ) -> Unit,
    navigationPrepayment: (
        productName: String?,
        dispenserNumber: String?,
        dispenserId: String?,
        price: String?,
        maxLimit: String?,
        fuelSessionId: String?,
        stationId: String?,
        nozzleId: String?,
        productId: String?,
        currency: String?,
        sbp: String?,
    ) -> Unit,
    model: FuelViewModel = hiltViewModel()
) {
    val colors = MaterialTheme.colors
    val view = LocalView.current
    val context = LocalContext.current
    val state = remember { model.uiState }
    // Saveable flag that is set only after the status-4 timer wait completes; it gates both the
    // gauge and the hand-off to navigationPostData.
    var dataCreated by rememberSaveable { mutableStateOf(false) }
    val timerDuration = rememberSaveable { mutableIntStateOf(4500) }
    // Key of the timer effect below; switching it to Started starts the fill animation, and
    // switching it to Stopped cancels the animation where it is.
    val appear = remember { mutableStateOf<TimerState>(TimerState.Stopped) }

    val timerState = appear.value
    val duration = timerDuration.intValue
    // Never reset to 0 in this screen, so each new run animates toward 1 from wherever the last
    // one stopped.
    val animationValue = remember { Animatable(0f) }

    // A change of key cancels the previous coroutine; with the 300 ms start delay and 4500 ms
    // duration, stopping after 2000 ms leaves the fill near 1700 / 4500 ≈ 0.38.
    LaunchedEffect(timerState) {
        if (timerState == TimerState.Started) {
            animationValue.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = duration,
                    delayMillis = 300,
                    easing = LinearEasing,
                )
            )

        }
    }
    // Supplies fillFraction to the gauge.
    val progress = animationValue.asState()

    val infiniteTransition = rememberInfiniteTransition(label = "rotating")
    // Drives the gun image tilt: (-2 + value) × 20 moves between -80° and -20° and back every 1500
    // ms.
    val rotationValue by infiniteTransition.animateFloat(
        initialValue = -2f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = androidx.compose.animation.core.tween(
                durationMillis = 1500,
                easing = LinearEasing,
            ),
            repeatMode = RepeatMode.Reverse
        ),
        label = "gun_angle"
    )

    // Re-evaluated on every change of the error count, so reaching the limit navigates once and
    // then stops the model.
    LaunchedEffect(model.errorCount.value) {
        if (model.errorCount.value >= MAX_RETRY_ATTEMPTS) {
            navigationError()
            model.stop()
        }
    }

    // System back and the toolbar arrow both report the current session and station ids.
    BackHandler {
        navigationBack(model.fuelSessionId.value, model.stationId.value)
    }

    Column(
        modifier = Modifier
            .background(colors.screenBackground)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Restarts on each status change and cancels any pending delay, so a status change during
        // the 4500 ms wait leaves dataCreated false.
        LaunchedEffect(state.value.fuelPoint?.status) {
            // stage 3: toggle the timer for a short animation
            if (state.value.fuelPoint?.nozzle?.available == true && state.value.fuelPoint?.status == 3) {
                // Setting appear to Started when it is already Started does not restart the timer
                // effect, because its key stays the same.
                appear.value = if (appear.value == TimerState.Stopped) TimerState.Started else TimerState.Stopped
                dataCreated = false
                delay(2000)
                appear.value = TimerState.Stopped
            }
            // stage 4: run the timer once before the data is sent
            if (state.value.fuelPoint?.nozzle?.available == true && state.value.fuelPoint?.status == 4 &&
                !dataCreated
            ) {
                // The wait here is the animation length, but because of the 300 ms start delay the
                // fill is near 4200 / 4500 ≈ 0.93 when the hand-off below runs.
                appear.value = TimerState.Started
                delay(4500)
                // Because the same coroutine continues, the block below sees the flag as true in
                // this same pass, provided the nozzle and unpaid fuel are present.
                dataCreated = true
            }
            if (state.value.fuelPoint?.nozzle != null && state.value.fuelPoint?.unpaidFuel != null &&
                state.value.fuelPoint?.status == 4 && dataCreated
            ) {
                // The non-null assertions rely on the null checks in the condition just above,
                // which read the same state.
                val fuelPoint = state.value.fuelPoint!!
                val nozzle = fuelPoint.nozzle!!
                val unpaidFuel = fuelPoint.unpaidFuel!!
                val fuelName = context.getString(R.string.fuel_name, nozzle.productName)
                val volumeInfo = context.getString(
                    R.string.fuel_volume_currency,
                    formatDecimal(unpaidFuel.volume),
                    unpaidFuel.unit,
                    formatAmountRoundUp(nozzle.price, nozzle.currency),
                )
                // Arguments map by position: postName receives the dispenser id, productCode the
                // nozzle's productId, and confirmed the SBP flag; totalPrice is volume × price in
                // hundredths, so 10.5 × 52.3 gives 54915.
                navigationPostData(
                    fuelName,
                    volumeInfo,
                    formatAmountRoundUp(unpaidFuel.volume * nozzle.price, nozzle.currency),
                    model.fuelSessionId.value,
                    model.stationId.value,
                    unpaidFuel.volume.toString(),
                    (unpaidFuel.volume * nozzle.price * 100).roundToLong().toString(),
                    fuelPoint.number.toString(),
                    model.dispenserId.value,
                    nozzle.id,
                    nozzle.productId,
                    state.value.sbpAvailable,
                )
                // Stops the model once the data has been handed on.
                model.stop()
            }
        }

        val fuel = state.value.fuelPoint
        val nozzle = fuel?.nozzle
        // The product name is added to the title only when a nozzle is known and the status is not
        // 1.
        val title = if (nozzle != null && fuel?.status != 1) {
            stringResource(
                R.string.fuel_point_number,
                "${model.dispenserNumber.value}, ${nozzle.productName} "
            )
        } else {
            stringResource(R.string.fuel_point_number, model.dispenserNumber.value.toString())
        }
        SimpleToolbar(title, onNavigationIconClick = {
            navigationBack(model.fuelSessionId.value, model.stationId.value)
        }, content = null)

        // The stepper is held at position 2 and switches to prepayment styling when the nozzle is
        // unavailable.
        FuelingProgress(
            targetPos = 2,
            isPrepayment = nozzle != null && !nozzle.available,
        )

        // True for status 3, and for status 4 until the timer wait completes; after that the gauge
        // disappears.
        val isFuelingStage = nozzle != null && nozzle.available &&
            (fuel?.status == 3 || (fuel?.status == 4 && !dataCreated))

        // The gauge needs less top space than the status-1 prompt, so the gap shrinks from 108.dp
        // to 46.dp.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(if (isFuelingStage) 46.dp else 108.dp)
        )

        if (isFuelingStage) {
            AnimatedVisibility(
                visible = isFuelingStage,
                enter = expandVertically(
                    tween(durationMillis = 300, easing = FastOutLinearInEasing)
                ) + fadeIn(),
                exit = fadeOut(),
            ) {
                // The product name is centred over the 280.dp gauge, inside which the 200.dp
                // circle is drawn.
                Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxWidth()) {
                    FuelLevelIndicator(
                        modifier = Modifier.size(280.dp),
                        firstColor = ButtonColor,
                        secondColor = colors.primaryText,
                        fillFraction = progress.value,
                    )
                    Text(
                        text = state.value.fuelPoint?.nozzle?.productName.orEmpty(),
                        color = colors.primaryText,
                    )
                }
            }
        }

        // An unavailable nozzle at status 1 shows the chosen product together with a hint to
        // change the gun, matching the button condition further down.
        if (nozzle != null && !nozzle.available && fuel?.status == 1) {
            Image(
                painter = painterResource(R.drawable.image_fuel_point),
                contentDescription = "",
                modifier = Modifier
                    .width(188.dp)
                    .height(144.dp)
                    .align(Alignment.CenterHorizontally)
                    .graphicsLayer { rotationZ = (-2 + rotationValue) * 20f },
            )
            Text(
                text = stringResource(R.string.chosen_fuel, nozzle.productName),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp),
                color = colors.primaryText,
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
            )
            // The hint uses a fixed grey chosen by the light or dark theme instead of primaryText.
            Text(
                text = stringResource(R.string.change_fuel_gun),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                color = Color(if (colors.isLight) 0xFF3F3F3F else 0xFFB5B5B5),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
            )
        }

        // With no nozzle at status 1 the user is asked to insert a gun, and no button is shown.
        if (nozzle == null && fuel?.status == 1) {
            Image(
                painter = painterResource(R.drawable.image_fuel_point),
                contentDescription = "",
                modifier = Modifier
                    .width(188.dp)
                    .height(144.dp)
                    .align(Alignment.CenterHorizontally)
                    .graphicsLayer { rotationZ = (-2 + rotationValue) * 20f },
            )
            TitleWithAnimatedDots(
                title = stringResource(R.string.insert_fuel_gun),
                color = colors.primaryText,
                durationMillis = 1200,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            )
        }

        // Takes up the remaining height so the button sits at the bottom of the column.
        Spacer(Modifier.weight(1f))

        if (nozzle != null && !nozzle.available && fuel?.status == 1) {
            // Passes the screen's state holder and the prepayment route to
            // FuelPaymentConfirmAction, which supplies the click handler.
            Button(
                onClick = FuelPaymentConfirmAction(view, navigationPrepayment, model, state, 2),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(16.dp),
                elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = ButtonColor),
            ) {
                Text(stringResource(R.string.change_fuel_gun))
            }
        }
    }
}
