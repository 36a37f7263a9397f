/*
 * Shows the thank-you state after a rating: an image that slides in from the left and then swings
 * upright, two centered texts and a close button. A single LaunchedEffect sets the order: it
 * switches the position state, which starts a 500 ms offset tween, waits those 500 ms, and then
 * springs the rotation from -45 to 0 degrees. Pressing the button gives haptic feedback and calls
 * onClose.
 */
package sellatec.feature.rating.impl.presentation

import android.view.HapticFeedbackConstants
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import sellatec.core.common.presentation.theme.buttonColor
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary
import ru.telnotro.lukoilmobileapp.R

@Composable
fun RatingSuccess(modifier: Modifier, animatedVisibilityScope: Int, onClose: () -> Unit) {
    val view = LocalView.current
    // Holds the rotation target base, starting at -45 degrees, and is overwritten with each
    // animated frame value.
    val currentRotation = remember { mutableStateOf(-45f) }
    // Starts at the same -45 degrees, so the image is tilted in the first frame before any
    // animation runs.
    val rotation = remember {
        Animatable(currentRotation.value)
    }
    val likePosition = remember {
        mutableStateOf<LikePosition>(LikePosition.Start)
    }
    // Half the screen width in dp. For example, a 360 dp wide screen gives 180 dp.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp / 2
    // The column aligns children to the start, so this offset is measured from the left edge. At
    // Start the image sits at -100 dp, partly off screen. At Center it is half the width minus
    // half the 164 dp image size, for example 180 - 82 = 98 dp, which centers it: 98 + 82 = 180.
    val offsetX by animateDpAsState(
        targetValue = if (likePosition.value == LikePosition.Start) -100.dp else screenWidth - 82.dp,
        animationSpec = tween(durationMillis = 500)
    )

    // Slide the image to the center, then swing it by 45 degrees
    LaunchedEffect(Unit) {
        // Changing this state retargets offsetX, and animateDpAsState then runs the 500 ms slide.
        likePosition.value = LikePosition.Center
        // Matches the 500 ms tween, so the swing begins only after the slide has finished.
        delay(500)
        // Target is -45 + 45 = 0 degrees. The high-bouncy, low-stiffness spring overshoots and
        // oscillates before settling upright.
        rotation.animateTo(
            targetValue = currentRotation.value + 45f,
            animationSpec = spring(
                dampingRatio = Spring.DampingRatioHighBouncy,
                stiffness = Spring.StiffnessLow
            )
        ) {
            // Runs on every animation frame and mirrors the spring's current value into
            // currentRotation.
            currentRotation.value = value
        }
    }

    // The integer parameter is used as a drawable resource id for the image.
    val animatedLike = painterResource(id = animatedVisibilityScope)
    Column(
        modifier = Modifier
            .background(
                color = screenBackground(MaterialTheme.colors),
                shape = RectangleShape
            )
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This spacer and the one after the texts both have weight 1f, so they split the free
        // space equally. That centers the image and texts vertically and pushes the button to the
        // bottom.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = animatedLike,
            contentDescription = "",
            modifier = Modifier
                .size(164.dp)
                .offset(x = offsetX)
                .rotate(rotation.value),
        )
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 24.dp),
            text = stringResource(R.string.thanks_for_feedback),
            color = textPrimary(MaterialTheme.colors),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontStyle = null,
            fontFamily = null,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
        )

        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 32.dp, top = 12.dp, end = 32.dp),
            text = stringResource(R.string.rating_success_message),
            color = textSecondary(MaterialTheme.colors),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = null,
            fontFamily = null,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
        )

        Spacer(modifier = Modifier.weight(1f))

        // The caller's modifier is applied to the button rather than to the column. The button is
        // full width with 16 dp side and bottom margins and no elevation in any state.
        Button(
            onClick = {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                onClose()
            },
            modifier = modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = buttonColor)
        ) {
            Text(
                stringResource(R.string.awesome),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        }
    }
}

/** Where the like image is: off the left edge before the slide, then in the middle. */
private enum class LikePosition { Start, Center }
