/*
 * Shows the success screen after an agreement is confirmed. On first composition it cancels the
 * unique work named "EAgreementWorker". After half a second it moves a like image from off to the
 * left toward the center while springing its rotation from -45 to 0 degrees. Below the image are
 * two centred texts and a button that gives haptic feedback and then calls navigationToMain. The
 * likePosition state drives the image's horizontal offset, and animatable drives its rotation.
 */
package sellatec.feature.e_agreement.impl.presentation.states

import android.view.HapticFeedbackConstants
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.em
import androidx.work.WorkManager
import kotlinx.coroutines.delay

import sellatec.core.common.presentation.theme.ButtonPrimary
import sellatec.core.common.presentation.theme.bodyText
import sellatec.core.common.presentation.theme.titleText
import sellatec.feature.e_agreement.impl.presentation.LikePosition

import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun ConfirmSuccess(navigationToMain: () -> Unit) {

    // Two different Material libraries are in use: colors and their titleText and bodyText
    // extensions come from Material 2, while Button, ButtonDefaults and Text come from Material 3.
    val colors = MaterialTheme.colors
    val view = LocalView.current
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    // The starting angle is read only twice: once to seed animatable and once to compute the
    // target of 0 degrees.
    val rotation = remember { mutableStateOf(-45f) }
    // The animatable is created once from the initial -45 and is what the Image actually rotates
    // by, so changing rotation alone does not move the image.
    val animatable = remember { Animatable(rotation.value) }
    val likePosition = remember { mutableStateOf(LikePosition.Start) }
    // This holds half the screen width in dp, not the full width.
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat() / 2
    // The image's offset is derived from that half width. For a 360dp screen (half = 180), the
    // start offset is 100 - 180 = -80dp and the centre offset is 180 / 4 - 41 = 4dp. Switching
    // likePosition animates between the two over 500ms.
    val imageOffset = animateDpAsState(
        targetValue = if (likePosition.value == LikePosition.Start) (100 - screenWidth).dp else (screenWidth / 4 - 41).dp,
        animationSpec = tween(
            durationMillis = 500,
            delayMillis = 0
        )
    )

    // Keyed on Unit, this effect runs once when the screen enters composition. It runs
    // independently of the animation effect below.
    LaunchedEffect(Unit) {
        // The agreement is confirmed, so the pending agreement work is no longer needed
        WorkManager.getInstance(context).cancelUniqueWork("EAgreementWorker").result.addListener(
            { },
            { it.run() }
        )
    }
    // The 500ms wait lets the image sit at its start position first. After that, the slide
    // (started by the state change) and the rotation spring run at the same time.
    LaunchedEffect(Unit) {
        delay(500)
        likePosition.value = LikePosition.Center
        // With the initial -45, the target is 0, so the image ends upright.
        val rotationNew = rotation.value + 45f
        // A damping ratio of 0.2 is well below 1, so the rotation overshoots 0 and oscillates
        // before settling. The block copies each frame's value back into rotation.
        animatable.animateTo(
            targetValue = rotationNew,
            animationSpec = spring(
                dampingRatio = 0.2f,
                stiffness = 200f
            ),
            block = { rotation.value = value }
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.weight(0.4f))
        // The offset is applied before the rotation, so the image is shifted first and then turned
        // about its own centre.
        Image(
            painter = painterResource(id = R.drawable.ic_like_up),
            contentDescription = "",
            modifier = Modifier
                .size(164.dp)
                .offset(x = imageOffset.value)
                .rotate(animatable.value),
        )
        Text(
            text = stringResource(id = R.string.thanks),
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(horizontal = 32.dp).padding(top = 24.dp),
            color = colors.titleText,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.em,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
        )
        Text(
            text = stringResource(id = R.string.your_data_successfully_updated),
            modifier = Modifier.padding(horizontal = 32.dp).padding(top = 12.dp).align(Alignment.CenterHorizontally),
            color = colors.bodyText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.em,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
        Spacer(modifier = Modifier.weight(1f))
        // The haptic feedback is triggered on the current view before navigationToMain runs, so it
        // fires while this screen is still shown.
        Button(
            onClick = {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                navigationToMain()
            },
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp)
                .padding(bottom = 16.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = ButtonPrimary),
            elevation = ButtonDefaults.buttonElevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            )
        ) {
            Text(text = stringResource(id = R.string.to_main))
        }
    }
}
