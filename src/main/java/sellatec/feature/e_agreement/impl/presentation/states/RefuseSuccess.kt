/*
 * Shows a vertically scrollable screen with a trash icon that animates on entry, two centered
 * messages, and a button that gives haptic feedback and then calls navigationToMain. The icon's
 * horizontal offset comes from trashPositionState through animateDpAsState. Its rotation comes
 * from an Animatable whose value is mirrored into angleState. One LaunchedEffect keyed on
 * trashPositionState sequences both: after a pause it switches the position, which starts the
 * slide, and it springs the angle up by 45 degrees.
 */
package sellatec.feature.e_agreement.impl.presentation.states

import android.view.HapticFeedbackConstants
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.em
import kotlinx.coroutines.delay

import sellatec.core.common.presentation.theme.ButtonBackground
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.secondaryText
import sellatec.feature.e_agreement.impl.presentation.TrashPosition

import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun RefuseSuccess(
    navigationToMain: () -> Unit,
) {
    val colors = MaterialTheme.colors
    val view = LocalView.current

    val scrollState = rememberScrollState()

    val startPosition = -45f
    // angleState mirrors the Animatable's current value frame by frame, so each rotation target is
    // computed from where the icon actually is rather than from the start angle.
    val angleState = remember { mutableStateOf(startPosition) }
    val animatedAngle = remember { Animatable(angleState.value) }
    val trashPositionState = remember { mutableStateOf(TrashPosition.Start) }
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    val middlePos = screenWidthDp / 2f
    // Offsets are relative to the icon's centered slot. On a 360 dp wide screen middlePos is 180,
    // so startPos is 100 - 180 = -80 dp and endPos is 180 / 4 - 56 = -11 dp. The icon therefore
    // slides from 80 dp left of center to 11 dp left of center.
    val startPos = (100 - middlePos).dp
    val endPos = ((middlePos / 4) - (48 + 8)).dp
    // The first target is startPos, so the icon appears there without animating; only the change
    // away from Start triggers the 500 ms tween.
    val animatedXPosition by animateDpAsState(
        targetValue = if (trashPositionState.value == TrashPosition.Start) startPos else endPos,
        animationSpec = tween(
            durationMillis = 500,
        ),
    )

    LaunchedEffect(trashPositionState.value) {
        delay(timeMillis = 500L)
        // Any value other than Start selects endPos. Writing it also changes this effect's key, so
        // at the next recomposition Compose cancels this run and launches a new one. In the new
        // run the write changes nothing, and the rotation starts again from the current
        // angleState.
        trashPositionState.value = TrashPosition.Center

        // If the angle is still -45 when this runs, the target is 0, which leaves the icon
        // upright. The high-bouncy, low-stiffness spring overshoots that target and settles on it
        // slowly.
        val targetAngle = angleState.value + 45f
        animatedAngle.animateTo(
            targetValue = targetAngle,
            animationSpec = spring(
                dampingRatio = Spring.DampingRatioHighBouncy,
                stiffness = Spring.StiffnessLow,
            ),
        ) {
            angleState.value = value
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state = scrollState),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.weight(0.4f))

        // offset shifts the 164 dp icon without moving its siblings, and rotate then turns it
        // about its own center.
        Image(
            painter = painterResource(id = R.drawable.ic_trash),
            contentDescription = "",
            modifier = Modifier
                .size(164.dp)
                .offset(x = animatedXPosition)
                .rotate(degrees = animatedAngle.value),
        )

        Text(
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .padding(
                    start = 32.dp,
                    top = 24.dp,
                    end = 32.dp,
                ),
            text = stringResource(id = R.string.thanks),
            color = colors.primaryText,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.em,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
        )

        Text(
            modifier = Modifier
                .padding(
                    start = 32.dp,
                    top = 12.dp,
                    end = 32.dp,
                )
                .align(alignment = Alignment.CenterHorizontally),
            text = stringResource(id = R.string.your_data_deleted),
            color = colors.secondaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.15.em,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
        )

        Spacer(modifier = Modifier.weight(1f))

        // Haptic feedback is requested on this screen's view before navigationToMain runs.
        Button(
            onClick = {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                navigationToMain()
            },
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                ),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp,
            ),
            colors = ButtonDefaults.buttonColors(backgroundColor = ButtonBackground),
            shape = RoundedCornerShape(size = 16.dp),
        ) {
            Text(text = stringResource(id = R.string.to_main))
        }
    }
}
