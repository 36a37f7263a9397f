/*
 * Shows the screen confirming that an account was deleted: a trash icon slides sideways and swings
 * toward upright, then two centered messages and a close button follow. Half a second after the
 * screen first appears, a launched effect switches deletionState to Center. That switch retargets
 * the offset animation, and the effect then drives a bouncy spring on the icon's rotation. The
 * close button requests haptic feedback and then calls navigationToMain, the screen's only outward
 * action.
 */
package sellatec.feature.account_deletion.impl.presentation.states

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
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
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import sellatec.core.common.presentation.theme.ButtonBackground
import sellatec.core.common.presentation.theme.buttonText
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.secondaryText
import sellatec.feature.account_deletion.impl.presentation.DeletionPosition
import ru.telnotro.lukoilmobileapp.R

/**
 * @param navigationToMain Action to navigate to main screen
 */

@Composable
fun DeletionAccountSuccess(
    navigationToMain: () -> Unit
) {
    // Captured during composition so the button's click lambda can request haptic feedback on the
    // hosting view.
    val currentView: View = LocalView.current
    val colors: Colors = MaterialTheme.colors

    val scrollState: ScrollState = rememberScrollState()

    // rotation records the angle the spring has reached and starts at -45 degrees. rotationState
    // is the Animatable whose value the image actually reads.
    var rotation: MutableState<Float> = remember { mutableStateOf(-45f) }
    var rotationState = remember { Animatable(rotation.value) }
    // This is added to the current angle, so from the starting -45 degrees the spring targets 0
    // degrees.
    val counterClockwiseRotation = 45f

    var deletionState: MutableState<DeletionPosition> = remember { mutableStateOf(DeletionPosition.Start) }
    // This is half the screen width in dp; on a 360dp-wide screen it is 180.
    val screenWidth: Float = LocalConfiguration.current.screenWidthDp.toFloat() / 2
    // With screenWidth at 180, the Start target is 100 - 180 = -80dp and the Center target is 180
    // / 4 - 56 = -11dp. The icon therefore moves right by 69dp over the 500 ms tween.
    val animatedOffset: Dp by animateDpAsState(
        targetValue = if (deletionState.value == DeletionPosition.Start) (100f - screenWidth).dp
        else (screenWidth / 4 - 56).dp,
        animationSpec = tween(
            durationMillis = 500
        )
    )

    // The effect is keyed on deletionState.value, so writing Center changes the key and Compose
    // cancels this run and launches the effect again. On the new run the write changes nothing,
    // and the target angle is recomputed from rotation.value.
    LaunchedEffect(key1 = deletionState.value){
        // Holds the icon at its Start position for half a second before the slide begins.
        delay(500)
        deletionState.value = DeletionPosition.Center
        // High bouncy damping with low stiffness makes the icon overshoot and swing around the
        // target before it settles. The trailing block copies each frame's value into rotation, so
        // a restarted run begins from the angle already reached.
        rotationState.animateTo(
            rotation.value + counterClockwiseRotation,
            animationSpec = spring(
                dampingRatio = Spring.DampingRatioHighBouncy,
                stiffness = Spring.StiffnessLow
            )
        ) { rotation.value = value }
    }

    // Vertical scrolling keeps the texts and the button reachable when the content is taller than
    // the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.weight(0.4f))

        // The offset is applied before the rotation, so the icon is first shifted horizontally and
        // then turned about its own center.
        Image(
            painter = painterResource(id = R.drawable.ic_trash),
            contentDescription = "",
            modifier = Modifier
                .size(164.dp)
                .offset(x = animatedOffset)
                .rotate(rotationState.value)
        )

        Text(
            text = stringResource(id = R.string.thanks),
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .padding(start = 32.dp, top = 24.dp, end = 32.dp),
            color = colors.primaryText,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.em,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )

        Text(
            text = stringResource(id = R.string.your_data_deleted),
            modifier = Modifier
                .padding(start = 32.dp, top = 12.dp, end = 32.dp)
                .align(alignment = Alignment.CenterHorizontally),
            color = colors.secondaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.em,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )

        Spacer(modifier = Modifier.weight(1f))

        // Haptic feedback is requested before navigationToMain runs. Every elevation below is set
        // to zero, so the button stays flat whether it is idle, pressed or disabled.
        Button(
            onClick = {
                currentView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                navigationToMain()
            },
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp,
            ),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ButtonBackground
            )
        ) {
            // Inside the button's row scope, CenterVertically centers the label within the
            // button's height.
            Text(
                text = stringResource(id = R.string.close),
                color = MaterialTheme.colors.buttonText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.25.em,
                textAlign = TextAlign.Center,
                lineHeight = 18.sp,
                modifier = Modifier
                    .padding(
                        start = 32.dp,
                        top = 12.dp,
                        end = 32.dp,
                        bottom = 12.dp
                    )
                    .align(alignment = Alignment.CenterVertically)
            )
        }
    }
}
