/*
 * Draws the empty-list placeholder for the quiz screen: an illustration, a centred message and a
 * trailing gap, stacked in a vertically scrollable, horizontally centred column. The active and
 * archive variants differ only in their message and picture. Both delegate to emptyState and pass
 * their bottomSheetSize through as the height of the bottom gap.
 */
package sellatec.feature.quiz.impl.presentation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.textColor
import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun activeEmptyState(bottomSheetSize: Float) = emptyState(
    stringResource(R.string.quiz_titles_active_empty),
    bottomSheetSize,
    R.mipmap.polls_active,
)

@Composable
internal fun archiveEmptyState(bottomSheetSize: Float) = emptyState(
    stringResource(R.string.quiz_titles_archive_empty),
    bottomSheetSize,
    R.mipmap.polls_done,
)

@Composable
internal fun emptyState(
    text: String,
    size: Float,
    @DrawableRes icon: Int,
) {
    val theme = MaterialTheme.colors

    val scroll = rememberScrollState()

    // Scrolling keeps the picture, text and bottom gap reachable when their total height exceeds
    // the space the parent gives this column.
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(scroll),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image takes 45% of the available width, and ContentScale.Fit scales the picture to
        // fit inside that box without cropping or distortion.
        Image(
            painterResource(icon),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(0.45f),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
        )

        Spacer(Modifier.height(24.dp))
        Text(
            text = text,
            modifier = Modifier.fillMaxSize(),
            style = TextStyle(
                color = theme.textColor,
                fontSize = 16.sp,
                lineHeight = 22.sp,
                textAlign = TextAlign.Center,
            ),
        )
        // The Float is read as dp, so a bottomSheetSize of 120f reserves a 120.dp gap below the
        // text and pushes the picture and message upward by that amount.
        Spacer(Modifier.size(size.dp))
    }
}
