/*
 * Renders the body of a gift bottom sheet, stacked top-down in one Column. It shows a gift image
 * chosen by level, the caller's title and subtitle, a fixed warning text from resources, and a
 * full-width button. The caller supplies the texts and the level. The only callback, onClear, runs
 * when the button is pressed, right after haptic feedback is requested on the host view. Every
 * child sets its own 16 dp side padding instead of the Column padding them all.
 */
package sellatec.core.common.presentation.bottomsheet

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.buttonBackground
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.secondaryText
import sellatec.core.common.presentation.theme.sheetBackground
import sellatec.core.common.utils.invalidDigits
import ru.telnotro.lukoilmobileapp.R

/**
 * Stateless: each recomposition draws only from the parameters, the theme and resources. level
 * affects nothing but the image, and any value outside 2..4 (including 1, 0 or negatives) falls
 * back to the default gift drawable.
 */
@Composable
fun GiftBottomSheet(
    title: String,
    subtitle: String,
    level: Int,
    onClear: () -> Unit,
) {
    // This is the Material (version 1) colour set. sheetBackground, primaryText and secondaryText
    // are read from it, while the button colour below is read directly as buttonBackground.
    val colorScheme = MaterialTheme.colors
    // The host Android view is kept so the button click can trigger haptic feedback on it.
    val view = LocalView.current
    val digits = invalidDigits
    // Example: level 3 gives the platinum drawable, and level 5 falls through to ic_gift_level.
    val image: Int =
        when (level) {
            2 -> R.drawable.ic_gift_gold
            3 -> R.drawable.ic_gift_platinum
            4 -> R.drawable.ic_gift_vip
            else -> R.drawable.ic_gift_level
        }
    // wrapContentHeight lets the sheet take the height of its children rather than fill the
    // screen. The Column aligns children to Start, so the image and button override that to centre
    // themselves.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(colorScheme.sheetBackground, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The empty contentDescription gives the image no accessibility label. Because the padding
        // comes after width(150.dp), it sits inside those 150 dp, so the drawing area is 118 dp
        // wide.
        Image(
            painter = painterResource(id = image),
            contentDescription = "",
            modifier = Modifier
                .width(150.dp)
                .align(alignment = Alignment.CenterHorizontally)
                .padding(
                    start = 16.dp,
                    top = 32.dp,
                    end = 16.dp,
                ),
        )
        // The title is bold 20 sp. fillMaxWidth with TextAlign.Start makes long titles wrap
        // left-aligned within the 16 dp side margins.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                ),
            color = colorScheme.primaryText,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp,
        )

        // Subtitle
        Text(
            text = subtitle,
            modifier = Modifier
                .fillMaxWidth()
                .align(alignment = Alignment.Start)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            color = colorScheme.secondaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp,
        )
        // This text comes from string resources rather than the parameters, so it is the same for
        // every level.
        Text(
            text = stringResource(R.string.gift_level_warning),
            modifier = Modifier
                .fillMaxWidth()
                .align(alignment = Alignment.Start)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            color = colorScheme.secondaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp,
        )

        // The 32 dp top padding separates the button from the texts. Elevation is 0 dp in every
        // state, so the button stays flat on the sheet.
        Button(
            // Haptic feedback on the host view, then the caller's action
            onClick = remember(view, onClear) {
                {
                    // performHapticFeedback can produce nothing when haptics are disabled for the
                    // view or in system settings; onClear still runs either way.
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    // onClear runs in the same click, after feedback is requested. Closing the
                    // sheet, if wanted, is up to the caller's lambda.
                    onClear()
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .align(alignment = Alignment.CenterHorizontally)
                .padding(
                    start = 16.dp,
                    top = 32.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                ),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = buttonBackground,
            ),
            elevation = ButtonDefaults.buttonElevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp,
            ),
        ) {}
    }
}
