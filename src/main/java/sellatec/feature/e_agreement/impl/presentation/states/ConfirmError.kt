/*
 * Shows a full-screen error state: an image, a bold title and a secondary message centred in a
 * scrollable column, then a button that returns to the main flow. The caller supplies
 * navigationToMain, and the button runs it only after haptic feedback on the hosting view. Text
 * colours come from the Material 2 theme colours, while the button itself is a Material 3
 * component.
 */
package sellatec.feature.e_agreement.impl.presentation.states

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import sellatec.core.common.presentation.theme.ButtonPrimary
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary

import ru.telnotro.lukoilmobileapp.R

@Composable
fun ConfirmErrorScreen(navigationToMain: () -> Unit) {

    // These are Material 2 theme colours; the textPrimary and textSecondary extensions used below
    // are read from this object.
    val colors = MaterialTheme.colors
    // The hosting Android view is read here because haptic feedback has to be performed on a View.
    val localView = LocalView.current

    // The vertical scroll lets the content be scrolled when it is taller than the space available,
    // for example on small screens or with large font scaling.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(modifier = Modifier.weight(0.4f))

        Image(
            painter = painterResource(R.drawable.ic_fueling_error),
            contentDescription = "",
            modifier = Modifier
                .width(164.dp)
                .height(164.dp)
                .align(Alignment.CenterHorizontally)
        )

        // Letter spacing in em is relative to the font size, so 0.15em at 20sp comes to 3sp
        // between characters.
        Text(
            text = stringResource(R.string.service_error_title),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 24.dp, start = 32.dp, end = 32.dp),
            color = colors.textPrimary,
            textAlign = TextAlign.Center,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.em,
            lineHeight = 24.sp
        )

        // At 16sp the same 0.15em spacing gives 2.4sp, so both texts scale their spacing with
        // their own size.
        Text(
            text = stringResource(R.string.reload_app_error_message),
            modifier = Modifier
                .padding(top = 8.dp, start = 32.dp, end = 32.dp)
                .align(Alignment.CenterHorizontally),
            color = colors.textSecondary,
            textAlign = TextAlign.Center,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.em,
            lineHeight = 22.sp
        )

        Spacer(modifier = Modifier.weight(1f))

        // All three elevation values are 0dp, so the button stays flat in its default, pressed and
        // focused states.
        Button(
            // Cached per view and callback: haptic feedback, then navigation
            onClick = remember(localView, navigationToMain) {
                {
                    // Feedback is requested before navigating, while this view is still the one on
                    // screen.
                    localView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    navigationToMain()
                }
            },
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 8.dp, start = 16.dp, end = 16.dp, bottom = 16.dp),
            elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = ButtonPrimary)
        ) {
            // The label takes the Material 2 button text style, even though the button is a
            // Material 3 component.
            Text(
                text = stringResource(R.string.loss_report_back_to_app),
                style = MaterialTheme.typography.button
            )
        }

    }

}
