/*
 * Draws a QR bitmap on a white rounded card, with a small logo drawable centred over it. The
 * logo's colour saturation follows a State passed in from outside. The bitmap comes from the view
 * model, while the logo size basis and the saturation come in through the constructor, so the
 * caller controls both.
 */
package sellatec.feature.qr.impl.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.telnotro.lukoilmobileapp.R

class QrCodeAnimationContent(
    private val viewModel: QrViewModel,
    private val size: Float,
    private val saturation: State<Number>,
) {

    /**
     * Can only be called where an AnimatedVisibilityScope is the receiver, for example inside
     * AnimatedVisibility content.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        val bitmap = viewModel.qrBitmap.value
        // While the bitmap is null the composable emits nothing, so the card appears only once a
        // bitmap is ready.
        if (bitmap != null) {
            // Отображение QR-кода
            Box(
                modifier = Modifier
                    .background(Color.White, RoundedCornerShape(24.dp))
                    .padding(16.dp)
            ) {
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                )
                // The logo box is size/6 dp, so a size of 300 gives 50.dp, and its white square
                // background covers the QR modules beneath it.
                Box(
                    modifier = Modifier
                        .size((size / 6).dp)
                        .align(Alignment.Center)
                        .background(
                            Color.White,
                            RectangleShape
                        )
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_qr_sellatec),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(4.dp),
                        colorFilter = ColorFilter.colorMatrix(
                            ColorMatrix().apply {
                                // Reading saturation.value during composition makes the logo
                                // recompose whenever that State changes; 0 renders it grey and 1
                                // leaves its colours unchanged.
                                setToSaturation(saturation.value.toFloat())
                            }
                        ),
                    )
                }
            }
        }
    }
}
