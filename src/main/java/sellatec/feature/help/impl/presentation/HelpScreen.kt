/*
 * Builds the help screen: a toolbar with a back action, an illustration and a message centred in
 * the free space, and four tappable cards below. Two cards call the navigation lambdas passed in,
 * for questions and for an appeal, after a haptic tick from safeClick. The other two show the
 * support phone and mail from the view model's ui state, and their taps go to HelpClickAction
 * objects built from the view, the model, the context and a number. HelpCardContent draws the same
 * icon-and-text row inside every card. The view model comes from Hilt by default, and callers may
 * pass their own.
 */
package sellatec.feature.help.impl.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.messageText
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.toolbar.ToolbarWithImage
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.layout.Row
import sellatec.core.common.presentation.theme.primaryText
import ru.telnotro.lukoilmobileapp.R

/**
 * Экран помощи
 */
@Composable
internal fun HelpScreen(
    navigationBack: () -> Unit,
    navigationAppeal: () -> Unit,
    navigationQuestions: () -> Unit,
    model: HelpViewModel = hiltViewModel()
) {
    // The host View is needed for haptic feedback in safeClick. It is also passed, together with
    // the Context, to each HelpClickAction.
    val view = LocalView.current
    val context = LocalContext.current

    val colors = MaterialTheme.colors

    Column(
        modifier = Modifier
            .background(colors.screenBackground)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // navigationBack is passed straight through, so the toolbar's back icon leaves the screen
        // without the haptic tick the cards give.
        ToolbarWithImage(
            title = stringResource(id = R.string.help),
            onNavigationIconClick = navigationBack,
            onImageClick = {}
        )

        // This Spacer and the one after the message split the leftover height equally, so the
        // image and message sit midway between the toolbar and the cards. On a screen too short
        // for everything, both Spacers shrink to zero.
        Spacer(modifier = Modifier.weight(1f))

        Image(
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterHorizontally),
            painter = painterResource(id = R.mipmap.ic_help_message),
            contentDescription = ""
        )

        // The 53 dp side padding narrows the message so that it wraps into a centred block.
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 53.dp, top = 24.dp, end = 53.dp),
            text = stringResource(id = R.string.help_message),
            fontWeight = FontWeight(400),
            fontSize = 16.sp,
            lineHeight = 22.sp,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Center,
            color = colors.messageText
        )

        Spacer(modifier = Modifier.weight(1f))

        // The first card has 24 dp top padding, against the 16 dp used between the other cards,
        // which sets the card group apart from the message above.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                .wrapContentHeight()
                .clickableNonIndication { view.safeClick { navigationQuestions() } },
            shape = RoundedCornerShape(16.dp),
            backgroundColor = colors.cardBackground,
            elevation = 0.dp,
        ) {
            HelpCardContent(
                text = stringResource(id = R.string.help_screen_button_1),
                iconRes = R.drawable.ic_chats
            )
        }

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .wrapContentHeight()
                // The phone and mail cards share one handler: type 1 calls, type 0 writes.
                .clickableNonIndication(onClick = HelpClickAction(view, model, context, 1)),
            shape = RoundedCornerShape(16.dp),
            backgroundColor = colors.cardBackground,
            elevation = 0.dp,
        ) {
            // The label is a string resource id read from the model's ui state during composition.
            // The id must name an existing string, or stringResource throws when it resolves it.
            HelpCardContent(
                text = stringResource(id = model.uiState.value.supportPhoneNumberResId),
                iconRes = R.drawable.ic_phone
            )
        }

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .wrapContentHeight()
                .clickableNonIndication(onClick = HelpClickAction(view, model, context, 0)),
            shape = RoundedCornerShape(16.dp),
            backgroundColor = colors.cardBackground,
            elevation = 0.dp,
        ) {
            HelpCardContent(
                text = stringResource(id = model.uiState.value.supportMailResId),
                iconRes = R.drawable.ic_mail
            )
        }

        // The last card carries 32 dp bottom padding, which keeps it clear of the screen's lower
        // edge.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 32.dp)
                .wrapContentHeight()
                .clickableNonIndication {
                    view.safeClick { navigationAppeal() }
                },
            shape = RoundedCornerShape(16.dp),
            backgroundColor = colors.cardBackground,
            elevation = 0.dp,
        ) {
            HelpCardContent(
                text = stringResource(id = R.string.help_screen_button_2),
                iconRes = R.drawable.ic_send_message
            )
        }
    }
}

/** Haptic feedback, then the action. */
private fun View.safeClick(action: () -> Unit) {
    // The boolean returned by performHapticFeedback is ignored, so action runs even when the
    // device or its settings suppress the vibration.
    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    action()
}

/** One help card's content: an icon and a text. */
@Composable
private fun HelpCardContent(text: String, iconRes: Int) {
    // The row fills the card width with 16 dp padding on every side. The icon keeps its intrinsic
    // size, and the text starts 12 dp after it in the theme's primaryText color.
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(painter = painterResource(id = iconRes), contentDescription = "")
        Text(
            modifier = Modifier.padding(start = 12.dp),
            text = text,
            fontWeight = FontWeight(500),
            fontSize = 16.sp,
            lineHeight = 20.sp,
            color = MaterialTheme.colors.primaryText
        )
    }
}
