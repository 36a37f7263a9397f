/*
 * Builds a full-height, scrollable offline screen on the screen background color: a network-error
 * image, a bold title and a message chosen by count. When the screen leaves the composition it
 * calls updateCardList, so the caller gets a hook to reload its cards.
 */
package sellatec.core.common.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.theme.secondaryText

import ru.telnotro.lukoilmobileapp.R

@Composable
@JvmName("OfflineMainScreen")
fun OfflineMainScreen(
    bottomPadding: Dp = 24.dp,
    count: Int,
    updateCardList: () -> Unit
) {

    val colors = MaterialTheme.colors

    val density = LocalDensity.current
    val screenWidth = LocalWindowInfo.current.containerSize.width
    // Half the window width in dp. For example, 1080 px / 2 / 3.0 density = 180 dp.
    val halfWidthDp = screenWidth.toFloat() / 2 / density.density

    // Modifier order matters: the background is drawn before the bottom padding, so it also fills
    // the padded strip, and the padding sits outside the scroll viewport, so scrolled content
    // stops bottomPadding above the edge.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .background(color = colors.screenBackground, shape = RectangleShape)
            .padding(bottom = bottomPadding)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // With Arrangement.Top, this fixed spacer sets the image's distance from the top of the
        // screen.
        Spacer(
            modifier = Modifier.height(116.dp)
        )

        Image(
            painter = painterResource(id = R.drawable.ic_network_error),
            contentDescription = "",
            modifier = Modifier.size(halfWidthDp.dp)
        )

        Spacer(
            modifier = Modifier.height(24.dp)
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            text = stringResource(R.string.network_error_title),
            color = colors.primaryText,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15f.em,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )

        Spacer(
            modifier = Modifier.height(8.dp)
        )

        // For count 3, the plural form of offline_qr for quantity 3 is formatted with 3, and that
        // text is inserted into offline_qr_count_message.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            text = when (count) {
                // Only exactly 0 and 10 get dedicated messages; every other value, including
                // negatives and values above 10, goes through the plural branch.
                0 -> stringResource(R.string.offline_qr_end_message)
                10 -> stringResource(R.string.offline_qr_start_message)
                else -> stringResource(
                    R.string.offline_qr_count_message,
                    pluralStringResource(
                        R.plurals.offline_qr,
                        count,
                        count
                    )
                )
            },
            color = colors.secondaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15f.em,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )

        Spacer(
            modifier = Modifier
                .weight(1f)
        )
    }

    // Refresh the card list once the screen leaves the composition
    DisposableEffect(key1 = Unit) {

        // Because the key is Unit, the effect starts once and is not restarted on recomposition.
        // onDispose therefore runs only when the screen leaves the composition, and it calls the
        // updateCardList captured at that first composition.
        onDispose {
            updateCardList()
        }
    }
}
