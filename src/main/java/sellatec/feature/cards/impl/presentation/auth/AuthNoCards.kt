/*
 * Shows a screen with an illustration, a title, a subtitle and two buttons, laid out top to bottom
 * in one full-screen column that scrolls vertically. Each button forwards the same phone and
 * authId it was given to one of the two navigation callbacks. The first button calls
 * navigationByCardNumber and the second calls navigationCreateVirtualCard. The screen holds no
 * state of its own beyond the scroll position.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.DarkLightGreen
import sellatec.core.common.presentation.theme.backgroundColor
import sellatec.core.common.presentation.theme.borderPrimary
import sellatec.core.common.presentation.theme.textHeadline
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.utils.NoRippleInteractionSource
import ru.telnotro.lukoilmobileapp.R

/**
 * Both callbacks take (phone, authId) in that order. The lambdas pass this screen's own parameters
 * unchanged, so the callers decide where each action leads.
 */
@Composable
fun AuthNoCards(
    phone: String,
    authId: String,
    viewModel: AuthCardsViewModel,
    navigationCreateVirtualCard: (phone: String, authId: String) -> Unit,
    navigationByCardNumber: (phone: String, authId: String) -> Unit,
) {
    // Theme colors are read once and reused for the background, text and border below, so the
    // screen follows whatever palette the surrounding MaterialTheme supplies.
    val colors = MaterialTheme.colors
    Column(
        modifier = Modifier
            .background(color = colors.backgroundColor)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // This spacer and the one before the buttons both use weights, so the free height goes to
        // these gaps rather than to the content.
        Spacer(modifier = Modifier.weight(0.4f))
        Image(
            modifier = Modifier
                .size(164.dp)
                .align(alignment = Alignment.CenterHorizontally),
            painter = painterResource(R.drawable.ic_no_card_auth),
            contentDescription = ""
        )
        // The title and subtitle use different side padding, 24dp and 32dp, so the subtitle wraps
        // inside a narrower block than the title. Both are centred in the column and in their own
        // text lines.
        Text(
            modifier = Modifier
                .padding(start = 24.dp, top = 24.dp, end = 24.dp)
                .align(alignment = Alignment.CenterHorizontally),
            text = stringResource(id = R.string.auth_no_cards_title),
            color = colors.textHeadline,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            letterSpacing = 0.15.sp
        )
        Text(
            modifier = Modifier
                .padding(start = 32.dp, top = 8.dp, end = 32.dp)
                .align(alignment = Alignment.CenterHorizontally),
            text = stringResource(id = R.string.auth_no_cards_subtitle),
            color = colors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
            letterSpacing = 0.15.sp
        )
        Spacer(modifier = Modifier.weight(1f))
        // The outlined button is filled with the screen background color, has a 2dp border and has
        // zero elevation in every state, so it reads as a flat secondary action. Because
        // fillMaxWidth comes before padding, the button keeps a 16dp inset on each side. It has no
        // bottom padding, so the 16dp top padding of the next button sets the gap between the two.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp,
            ),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = colors.backgroundColor),
            border = BorderStroke(2.dp, colors.borderPrimary),
            interactionSource = NoRippleInteractionSource(),
            onClick = {
                navigationByCardNumber(phone, authId)
            }
        ) {
            Text(
                text = "ПРИВЯЗАТЬ ПО НОМЕРУ КАРТЫ",
                color = colors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 22.sp,
                letterSpacing = 1.5.sp
            )
        }
        // The filled green button is the last item, and its 16dp padding on all sides also leaves
        // 16dp below it at the end of the scroll. No interaction source is given here, unlike the
        // outlined button.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(16.dp),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp,
            ),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = DarkLightGreen),
            onClick = {
                navigationCreateVirtualCard(phone, authId)
            }
        ) {
            // The label reads MaterialTheme.colors again instead of using the local colors. Within
            // the same composition both give the same value.
            Text(
                text = stringResource(id = R.string.auth_no_cards_create_virtual_card),
                color = MaterialTheme.colors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 22.sp,
                letterSpacing = 1.5.sp
            )
        }
    }

}
