/*
 * Renders a coupon bottom sheet with a title, a checkout hint, an image encoded from the coupon
 * code, and status-dependent content below it. A keyed effect writes into the view model: it
 * resets the symbol state, stores the code, and sets or clears the bitmap. The layout then reads
 * the bitmap and the status state back from that same model. An infinite transition drives the
 * saturation of a logo drawn over the image centre, and a crossfade swaps the lower content when
 * the status changes.
 */
package sellatec.feature.coupons_impl.presentation.coupon_bottom_details

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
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
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlin.math.roundToInt
import sellatec.core.common.presentation.CustomBarcodeEncoder
import sellatec.core.common.presentation.theme.bottomSheetBackground
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary
import sellatec.feature.coupons_impl.presentation.CouponsViewModel
import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun CouponBottomDetails(code: String, title : String, model: CouponDetailsViewModel = hiltViewModel()) {
    val colors = MaterialTheme.colors
    // This width is in pixels. The effect only captures it when the code changes, so a window
    // resize alone does not re-encode the image.
    val windowWidthPx = LocalWindowInfo.current.containerSize.width.toFloat()
    // Because remember has no key, the first state object is kept for the life of this
    // composition, and the Crossfade below keeps observing that object.
    val readonlyUiState = remember { model.readonlyUiState }
    val view = LocalView.current
    // Half of the window width, converted to dp
    val logoAreaWidth = (LocalWindowInfo.current.containerSize.width -
        LocalWindowInfo.current.containerSize.width / 2f) / LocalDensity.current.density

    // Saturation eases from 1 (full colour) to 0.6 over 1500 ms after a 300 ms pause, then Restart
    // snaps it back to 1, so the logo repeatedly fades toward grey instead of pulsing smoothly
    // back.
    val transition = rememberInfiniteTransition()
    val logoSaturation by transition.animateFloat(
        initialValue = 1f,
        targetValue = 0.6f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500, delayMillis = 300, easing = LinearOutSlowInEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "logo_animation"
    )

    // Reruns whenever code changes. It first resets the symbol state to Idle, then encodes the new
    // code. An empty code skips encoding and clears any previous bitmap.
    LaunchedEffect(code) {
        // The reset is written before the model's code and bitmap change, so nothing reading this
        // state sees a status left from the previous code next to the new one.
        model.mutableUiState.value = CouponsViewModel.SymbolUiState(
            CouponsViewModel.SymbolUiState.Status.Idle,
            false,
            ""
        )
        // This is the side of the square in pixels: a 1080 px window gives 1080 × 0.42 = 453.6,
        // rounded to 454.
        val barcodeSize = (windowWidthPx * 0.42f).roundToInt()
        val backgroundColor = Color.White.toArgb()
        val foregroundColor = Color.Black.toArgb()
        // The code is stored before any encoding, so the model holds it even when an empty code
        // skips encoding.
        model.code = code
        if (code.isNotEmpty()) {
            // Encoding runs synchronously inside the effect's coroutine, producing black modules
            // on white, and the result replaces any earlier bitmap.
            model.barcodeBitmap.value =
                CustomBarcodeEncoder(backgroundColor, foregroundColor).encode(code, barcodeSize, barcodeSize)
        } else {
            model.barcodeBitmap.value = null
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colors.bottomSheetBackground, RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 24.dp),
            color = colors.textPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.15.em,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
        Text(
            text = stringResource(R.string.show_qr_at_checkout),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 12.dp),
            color = colors.textSecondary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.em,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
        // With no bitmap, the image block and both 24 dp spacers are skipped, and the status
        // content follows the hint text directly.
        if (model.barcodeBitmap.value != null) {
            Spacer(Modifier.height(24.dp))
            // The white rounded box with 8 dp padding keeps a white border around the
            // black-on-white image on the themed sheet background.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .background(Color.White, RoundedCornerShape(16.dp))
                    .padding(8.dp)
            ) {
                // The non-null assertion relies on the check above, which reads the same state
                // value in this composition.
                Image(
                    bitmap = model.barcodeBitmap.value!!.asImageBitmap(),
                    contentDescription = null
                )
                // Logo placed over the centre of the QR code
                Box(
                    modifier = Modifier
                        .size((logoAreaWidth / 8).dp)
                        .align(Alignment.Center)
                        .background(Color.White, RectangleShape)
                ) {
                    // The logo box is logoAreaWidth / 8 dp square. For a 1080 px window at density
                    // 2.625, that is 540 / 2.625 ≈ 205.7 dp, divided by 8 ≈ 25.7 dp, and this
                    // image fills the box less 2 dp on each side.
                    Image(
                        painter = painterResource(R.drawable.ic_qr_sellatec),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(2.dp),
                        colorFilter = ColorFilter.colorMatrix(
                            ColorMatrix().apply { setToSaturation(logoSaturation) }
                        )
                    )
                }
            }
            Spacer(Modifier.height(24.dp))
        }
        // The Crossfade is keyed on status alone, so each status change fades the old content out
        // and the new content in over 800 ms, while other state fields change without a crossfade.
        Crossfade(
            targetState = readonlyUiState.value.status,
            animationSpec = tween(durationMillis = 800, easing = LinearEasing),
            label = "CrossfadeState"
        ) { status ->
            CouponSymbolContent(
                status = status,
                colors = colors,
                view = view,
                model = model,
                uiState = readonlyUiState
            )
        }
    }
}
