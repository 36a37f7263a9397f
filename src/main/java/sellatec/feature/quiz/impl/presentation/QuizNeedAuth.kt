/*
 * Shows the quiz screen's sign-in prompt: a picture and a message centred in the free space, with
 * a full-width button at the bottom. The button runs the caller's onClickAuthButton. Nothing here
 * performs authentication itself; the click is only forwarded to the caller.
 */
package sellatec.feature.quiz.impl.presentation

import androidx.compose.foundation.Image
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.buttons.fillButton
import sellatec.core.common.presentation.theme.textColor
import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun needAuth(
    onClickAuthButton: () -> Unit
) {
    val theme = MaterialTheme.colors

    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
    ) {
        // This spacer and the one after the text split the leftover height equally, so the picture
        // and message sit midway above the button. How much space they get depends on the height
        // the parent gives this column.
        Spacer(Modifier.weight(1f))

        // The image spans 45% of the padded width and is centred individually, because the column
        // itself keeps its default start alignment.
        Image(
            painterResource(R.mipmap.polls_need_auth),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(.45f)
                .align(Alignment.CenterHorizontally)
        )

        Spacer(Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.quiz_titles_need_auth),
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = theme.textColor,
                fontSize = 16.sp,
                lineHeight = 22.sp,
                textAlign = TextAlign.Center,
            )
        )
        Spacer(Modifier.weight(1f))


        fillButton(
            modifier = Modifier.fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.quiz_buttons_auth),
            onClick = onClickAuthButton,
        )

    }
}
