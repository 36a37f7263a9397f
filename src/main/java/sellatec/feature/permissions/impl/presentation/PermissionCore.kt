/*
 * Renders a stateless, full-screen permission prompt: a toolbar with only navigation, a bold title
 * and a message, a centered illustration that takes up the leftover height, then a text-style
 * later action and a filled allow button at the bottom. Title and message come in as strings,
 * while the illustration and both button labels are fixed resources. Each user action goes
 * straight to one of the three callbacks. Nothing here requests a permission or holds state, so
 * the caller decides what allow, later and back do.
 */
package sellatec.feature.permissions.impl.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import sellatec.core.common.presentation.buttons.fillButton
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.accentColor
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.theme.secondaryText
import sellatec.core.common.presentation.toolbar.SimpleToolbar

import ru.telnotro.lukoilmobileapp.R

@Composable
fun PermissionContent(
    title: String,
    message: String,
    onNavigationIconClick: () -> Unit,
    onAllowButtonClick: () -> Unit,
    onLaterButtonClick: () -> Unit
) {
    // Read once so that every theme helper below works from the same color set.
    val colorScheme = MaterialTheme.colors

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorScheme.screenBackground(), shape = RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The heading is drawn by the Text below rather than here, so the toolbar gets an empty
        // title and the screen's own background color; its navigation action goes straight to
        // onNavigationIconClick.
        SimpleToolbar(
            title = "",
            color = colorScheme.screenBackground(),
            onNavigationIconClick = onNavigationIconClick,
            content = null
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = title,
            style = TextStyle(
                fontWeight = FontWeight.Bold,
                fontSize = 26.sp,
                lineHeight = 32.sp,
                textAlign = TextAlign.Start,
                color = colorScheme.primaryText()
            )
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = message,
            style = TextStyle(
                fontSize = 16.sp,
                lineHeight = 20.sp,
                textAlign = TextAlign.Start,
                color = colorScheme.secondaryText()
            )
        )

        // weight(1f) gives this Box all the height left after the toolbar, the texts and the
        // bottom controls, which pushes the later action and the allow button to the bottom on any
        // screen height.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .weight(1f)
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            // Box draws its children in order, so this width-filling image lies beneath the icon
            // that follows; a null contentDescription keeps both images out of accessibility
            // announcements.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_onboarding_back),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(1f)
            )

            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_device_permissions_geo),
                contentDescription = null
            )
        }

        // The later action is a plain Text made clickable, colored with accentColor directly
        // instead of through a colorScheme helper.
        Text(
            modifier = Modifier
                .padding(8.dp)
                .clickableNonIndication { onLaterButtonClick() },
            text = stringResource(R.string.permissions_buttons_later),
            style = TextStyle(
                fontWeight = FontWeight.Medium,
                fontSize = 12.sp,
                lineHeight = 14.sp,
                textAlign = TextAlign.Center,
                color = accentColor
            )
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Height is set before the horizontal padding, so the button stays 52dp tall while its
        // sides are inset by 16dp; tapping it only calls onAllowButtonClick.
        fillButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.permissions_buttons_allow),
            onClick = onAllowButtonClick
        )

        Spacer(modifier = Modifier.height(32.dp))
    }
}
