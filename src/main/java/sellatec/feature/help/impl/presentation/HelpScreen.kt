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
import ru.telnotro.lukoilmobileapp.R

/**
 * Экран помощи
 */
@Composable
fun HelpScreen(
    navigationBack: () -> Unit,
    navigationAppeal: () -> Unit,
    navigationQuestions: () -> Unit,
    model: HelpViewModel = hiltViewModel()
) {
    // Both values are read during composition and captured by the click lambdas below. view is
    // used for safeClick, and context is handed to safeClickAction.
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
        ToolbarWithImage(
            title = stringResource(id = R.string.help),
            navigateBack = navigationBack
        )

        // This spacer and the one below carry equal weight, so free height splits evenly. The
        // picture and message stay centred between the toolbar and the card stack, and the cards
        // stay at the bottom.
        Spacer(modifier = Modifier.weight(1f))

        Image(
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterHorizontally),
            painter = painterResource(id = R.mipmap.ic_help_message),
            contentDescription = ""
        )

        // The 53dp side padding narrows the line width, so the centred message wraps into a short
        // block under the picture.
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

        // Padding comes before clickableNonIndication in the chain, so the 16dp side and top
        // margins are outside the tap area. The same holds for every card below.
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
            CardDetailsContent2(
                text = stringResource(id = R.string.help_screen_button_1),
                iconRes = R.drawable.ic_chats
            )
        }

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .wrapContentHeight()
                .clickableNonIndication {
                    view.safeClick {
                        // The Instagram and VK cards share one handler. Here instagram = true, and
                        // the VK card passes false, with the same context and model.
                        safeClickAction(
                            context = context,
                            model = model,
                            instagram = true
                        )
                    }
                },
            shape = RoundedCornerShape(16.dp),
            backgroundColor = colors.cardBackground,
            elevation = 0.dp,
        ) {
            // The network names are literals, while the other card labels come from string
            // resources.
            CardDetailsContent2(
                text = "Instagram",
                iconRes = R.drawable.ic_instagram
            )
        }

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .wrapContentHeight()
                .clickableNonIndication {
                    view.safeClick {
                        safeClickAction(
                            context = context,
                            model = model,
                            instagram = false
                        )
                    }
                },
            shape = RoundedCornerShape(16.dp),
            backgroundColor = colors.cardBackground,
            elevation = 0.dp,
        ) {
            CardDetailsContent2(
                text = "ВКонтакте",
                iconRes = R.drawable.ic_vk
            )
        }

        // Only the last card adds 32dp bottom padding, which keeps the stack off the screen's
        // bottom edge. The first card has a 24dp top gap and the others 16dp.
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
            CardDetailsContent2(
                text = stringResource(id = R.string.help_screen_button_2),
                iconRes = R.drawable.ic_send_message
            )
        }
    }
}
