/*
 * Shows a support button that opens a modal bottom sheet offering a phone number and an email
 * address, each handed off to another app. SupportButton and SupportButtonStateless both delegate
 * to SupportContent, which draws the button and, while the view model's UI state marks the sheet
 * visible, the sheet itself. Opening and closing go only through SupportButtonViewModel.onAction
 * with OnOpenBottomSheet and OnCloseBottomSheet; the composables keep no visibility flag of their
 * own. The sheet's contact values come from that same state, so the phone passed to SupportButton
 * only labels the button.
 */
package sellatec.feature.help.impl.presentation.support

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toUri
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.buttons.strokeButton
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.black
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.defaultPadding
import sellatec.core.common.presentation.theme.divider
import sellatec.core.common.presentation.theme.green
import sellatec.core.common.presentation.theme.white
import ru.telnotro.lukoilmobileapp.R

/**
 * Shows the given phone string as the button label; the contacts inside the sheet come from the
 * model's state instead.
 */
@Composable
fun SupportButton(
    phone: String,
    model: SupportButtonViewModel = hiltViewModel(),
) {
    // The model is passed on so that one handed in by the caller also drives the sheet. The lambda
    // ignores the open callback it receives and sends OnOpenBottomSheet itself.
    SupportContent(
        buttonContent = {
            strokeButton(
                modifier = Modifier.fillMaxWidth(),
                text = phone,
                onClick = { model.onAction(UiAction.OnOpenBottomSheet) }
            )
        },
        model = model,
    )
}

/** The support button of screens that keep no state for it: a stroke button that also runs onClick. */
@Composable
fun SupportButtonStateless(onClick: () -> Unit) = SupportContent(
    buttonContent = { open ->
        strokeButton(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.contact_support_2), onClick = { onClick(); open() })
    },
)

/**
 * Draws the button, or the caller's content, and below it the contact sheet whenever the model's
 * state asks for it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SupportContent(
    text: String = stringResource(R.string.contact_support_2),
    buttonContent: (@Composable (onClick: () -> Unit) -> Unit)?,
    model: SupportButtonViewModel = hiltViewModel(),
) {
    // Read on each composition; the sheet gets dark system bar icons on a light theme and light
    // ones on a dark theme, through the negations below.
    val isDarkTheme = isSystemInDarkTheme()
    val colors = MaterialTheme.colors
    // The uiState object is taken once and kept across recompositions; visibility and contacts are
    // read from its value each time this body runs.
    val state = remember { model.uiState }

    // Taps that reach the Box rather than the inner button also open the sheet, using
    // clickableNonIndication rather than clickable.
    Box(
        modifier = Modifier.clickableNonIndication {
            model.onAction(UiAction.OnOpenBottomSheet)
        }
    ) {
        // Without custom content a stroke button with the given text is shown
        if (buttonContent == null) {
            strokeButton(
                modifier = Modifier.fillMaxWidth(),
                text = text,
                onClick = { model.onAction(UiAction.OnOpenBottomSheet) }
            )
        } else {
            // Custom content gets a callback that opens the sheet; SupportButtonStateless calls it
            // after its own onClick, so the caller's handler runs first.
            buttonContent { model.onAction(UiAction.OnOpenBottomSheet) }
        }
    }

    // The sheet is in the composition only while this flag is true; it disappears once the model
    // clears the flag after OnCloseBottomSheet.
    if (state.value.bottomSheetVisible) {
        // Dismissing by swipe or a tap outside the sheet sends OnCloseBottomSheet. Only the top
        // corners are rounded, by defaultPadding.
        ModalBottomSheet(
            onDismissRequest = {
                model.onAction(UiAction.OnCloseBottomSheet)
            },
            shape = RoundedCornerShape(
                topStart = defaultPadding,
                topEnd = defaultPadding,
            ),
            containerColor = colors.white,
            dragHandle = {
                BottomSheetDefaults.DragHandle(color = colors.divider)
            },
            properties = ModalBottomSheetProperties(
                isAppearanceLightStatusBars = !isDarkTheme,
                isAppearanceLightNavigationBars = !isDarkTheme
            ),
            content = {
                ContactButtons(
                    onContactClick = { model.onAction(UiAction.OnCloseBottomSheet) },
                    supportPhoneNumber = state.value.phoneNumber,
                    supportMail = state.value.email,
                )
            }
        )
    }
}

/**
 * Lists the phone and mail rows in one rounded card; each row starts an external app and then
 * calls onContactClick, which SupportContent uses to close the sheet.
 */
@Composable
private fun ContactButtons(
    onContactClick: () -> Unit,
    supportPhoneNumber: String,
    supportMail: String,
) {
    val context = LocalContext.current
    val colors = MaterialTheme.colors
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(color = colors.white)
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        //contact button
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = colors.cardBackground, shape = RoundedCornerShape(24))
                .padding(horizontal = 16.dp)
        ) {
            // Each row is about 54dp tall at default font scale: 22sp line height plus 16dp
            // padding above and below. The card's RoundedCornerShape(24) is a percentage of the
            // shorter side, so with two rows and a 1dp divider, about 109dp, the corners come to
            // about 26dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clipToBounds()
                    .clickable {
                        // ACTION_DIAL opens the dialer with the number filled in and places no
                        // call, so no call permission is needed.
                        val intent = Intent(Intent.ACTION_DIAL).apply {
                            data = "tel:$supportPhoneNumber".toUri()
                        }
                        // When no activity resolves, the tap does nothing and the sheet stays
                        // open; the sheet is closed only after startActivity returns.
                        if (intent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(intent)
                            onContactClick()
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The empty contentDescription gives screen readers no label for the icon; the
                // number text beside it carries the meaning.
                Icon(
                    painter = painterResource(id = R.drawable.ic_phone),
                    contentDescription = "",
                    tint = colors.green,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = supportPhoneNumber,
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.CenterVertically)
                        .padding(vertical = 16.dp),
                    style = TextStyle(
                        color = colors.black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W400,
                        lineHeight = 22.sp,
                    )
                )
            }

            // This 1dp line counts toward the card height used above for the corner radius.
            Divider(color = colors.divider, thickness = 1.dp)

            // Unlike the phone row, this row has 16dp end padding placed before clickable, so its
            // tap area stops 16dp short of the card's inner edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp)
                    .clipToBounds()
                    .clickable {
                        // ACTION_SENDTO with a mailto URI resolves only to apps that handle
                        // mailto, so a message to supportMail is drafted rather than a generic
                        // share offered.
                        val intent = Intent(Intent.ACTION_SENDTO).apply {
                            data = "mailto:$supportMail".toUri()
                        }
                        // Same rule as the phone row: no resolving app means no action and no
                        // closing.
                        if (intent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(intent)
                            onContactClick()
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_mail),
                    contentDescription = "",
                    tint = colors.green,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = supportMail,
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.CenterVertically)
                        .padding(vertical = 16.dp),
                    style = TextStyle(
                        color = colors.black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W400,
                        lineHeight = 22.sp,
                    )
                )
            }
        }
    }
}
