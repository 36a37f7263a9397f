/*
 * Shows the user's cards, lets at most two be checked at once, and offers a button that asks the
 * view model to disconnect the selection. Card state lives in the view model: each row's tap runs
 * a CardSelectionAction, which rewrites model.cards plus the isRefreshing and isConnecting flags
 * this screen reads to dim rows and enable the button. The button's outcome returns through
 * model.uiState, whose status chooses an error popup or, on Success, navigation onward followed by
 * resetState. CardItem draws one row from plain values and a click callback.
 */
package sellatec.feature.cards.impl.presentation.auth

import android.view.HapticFeedbackConstants
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.bottomsheet.loadingStub
import sellatec.core.common.presentation.errors.ErrorPopup
import sellatec.core.common.presentation.headers.headerText
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.BlueAccent
import sellatec.core.common.presentation.theme.buttonDisabledBackground
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.dividerColor
import sellatec.core.common.presentation.theme.iconTint
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.theme.textBody
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary
import sellatec.core.common.presentation.toolbar.ToolbarWithImage
import ru.telnotro.lukoilmobileapp.R

/**
 * Экран выбора карт с ограничением количества выбранных карт
 */
@Composable
internal fun CardsLimitScreen(
    navigationAuthCard: Function0<Unit>,
    navigationBack: Function0<Unit>,
    model: CardsLimitViewModel = hiltViewModel()
) {
    val composeColors = MaterialTheme.colors
    val view = LocalView.current

    // The holder is remembered once, and its value is read below, so the status branch and loading
    // overlay follow whatever the view model puts into it.
    val uiState = remember { model.uiState }

    // Idle shows nothing extra. The two error statuses differ only in their text: a fixed string
    // for NetworkError, the server's errorMessage for ServiceError. Both dismiss through
    // resetState.
    when (uiState.value.status) {
        CardsLimitViewModel.UiState.Status.Idle -> Unit

        CardsLimitViewModel.UiState.Status.NetworkError -> ErrorPopup(
            message = stringResource(id = R.string.service_error_title),
            onClick = { model.resetState() }
        )

        CardsLimitViewModel.UiState.Status.ServiceError -> ErrorPopup(
            message = uiState.value.errorMessage,
            onClick = { model.resetState() }
        )

        CardsLimitViewModel.UiState.Status.Success -> {
            // Keyed on Unit, the effect runs once each time the Success branch enters composition,
            // so recompositions while the status stays Success do not navigate twice. resetState
            // runs only after navigationAuthCard returns.
            LaunchedEffect(Unit) {
                navigationAuthCard(); model.resetState()
            }
        }
    }

    // The screen stacks, top to bottom: a toolbar with an empty title, the header, the explanation
    // text, and a Box that layers the card list under a bottom-aligned button.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = composeColors.screenBackground,
                shape = RectangleShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ToolbarWithImage(
            title = "",
            onNavigationIconClick = { navigationBack() },
            onImageClick = {}
        )
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            headerText(
                text = stringResource(id = R.string.cards_limit_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start)
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp)
            )

            Text(
                text = stringResource(id = R.string.cards_limit_message),
                color = composeColors.textBody,
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp,
                lineHeight = 22.sp,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start)
                    .padding(start = 16.dp, end = 16.dp, top = 12.dp)
            )

            Box(modifier = Modifier.fillMaxSize()) {
                // The 92.dp bottom padding keeps the list card clear of the button aligned to the
                // Box's bottom. animateContentSize comes before padding, so it animates the card's
                // measured size as rows change.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .animateContentSize(animationSpec = spring(dampingRatio = 0.75f, stiffness = 1500f))
                        .padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 92.dp),
                    shape = RoundedCornerShape(size = 16.dp),
                    backgroundColor = composeColors.cardBackground,
                    elevation = 0.dp
                ) {
                    val cards = model.cards.value
                    LazyColumn {
                        // Keying by cardId keeps each row's identity when CardSelectionAction
                        // swaps in a new list. cards.last() runs only inside an item, so an empty
                        // list never reaches it.
                        items(cards, key = { it.cardId }) { card ->
                            val points = pluralStringResource(R.plurals.card_points, card.points, card.points)
                            // Once two cards are checked, isRefreshing turns true and every row is
                            // marked disabled. The action is remembered per (model, card); after a
                            // tap the copied card no longer equals the old one, so a new action
                            // captures the updated isChecked.
                            CardItem(
                                cardStatusImage = card.cardStatusImage,
                                cardNumber = card.cardNumber,
                                points = points,
                                isChecked = card.isChecked,
                                isLastCard = card.cardId == cards.last().cardId,
                                isEnabled = !model.isRefreshing.value,
                                onClick = remember(model, card) { CardSelectionAction(model, card) }
                            )
                        }
                    }
                }

                // Enabled only while isConnecting is true, that is, while at least one card is
                // checked. A press gives long-press haptic feedback and calls disconnectCards,
                // whose result comes back through uiState.
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    shape = RoundedCornerShape(size = 16.dp),
                    enabled = model.isConnecting.value,
                    elevation = ButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp,
                        disabledElevation = 0.dp
                    ),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = BlueAccent,
                        disabledBackgroundColor = composeColors.buttonDisabledBackground
                    ),
                    content = {
                        ButtonLabel(uiState.value.isLoading, stringResource(id = R.string.further), model.isConnecting.value, composeColors)
                    },
                    onClick = {
                        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                        model.disconnectCards()
                    }
                )
            }
        }
    }
    // Placed after the Column, the loading stub is drawn over the whole screen while isLoading is
    // true.
    if (uiState.value.isLoading) loadingStub()
}

/**
 * Renders one selectable row: status icon, card number, points text, a check mark when selected,
 * and a divider unless it is the last row. The whole row, not just the icon, forwards taps to
 * onClick.
 */
@Composable
fun CardItem(
    cardStatusImage: Int,
    cardNumber: String,
    points: String,
    isChecked: Boolean,
    isLastCard: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    val composeColors = MaterialTheme.colors
    // Checked rows stay opaque even when disabled. For example, isEnabled false and isChecked
    // false gives 0.3. isEnabled changes only opacity: taps still reach onClick, where an
    // unchecked card stays unchecked once two are checked.
    val alpha = if (isEnabled || isChecked) 1f else 0.3f
    Column(
        modifier = Modifier
            .alpha(alpha)
            .fillMaxWidth()
            .background(
                color = composeColors.cardBackground,
                shape = RectangleShape
            )
            .clickableNonIndication { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // cardStatusImage must be a vector drawable resource id, since it is loaded through
            // ImageVector.vectorResource.
            Image(
                imageVector = ImageVector.vectorResource(id = cardStatusImage),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 16.dp, top = 16.dp, bottom = 16.dp), contentDescription = ""
            )

            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    text = cardNumber,
                    color = composeColors.textPrimary,
                    fontWeight = FontWeight.Companion.Medium,
                    fontSize = 16.sp,
                    lineHeight = 20.sp,
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Start,
                    modifier = Modifier.align(Alignment.Start)
                )

                Text(
                    text = points,
                    color = composeColors.textSecondary,
                    fontWeight = FontWeight.Normal,
                    fontSize = 14.sp,
                    lineHeight = 18.sp,
                    letterSpacing = 0.25.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.align(Alignment.Start).padding(top = 2.dp)
                )
            }
            // The weighted Spacer takes all remaining width, pushing the check mark to the row's
            // end edge.
            Spacer(modifier = Modifier.weight(1f))


            // With no check mark, the Spacer simply fills to the end, so checked and unchecked
            // rows keep the same text position.
            if (isChecked)
                Image(
                    painterResource(R.drawable.ic_done),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = 16.dp), contentDescription = "",
                    colorFilter = ColorFilter.tint(composeColors.iconTint)
                )
        }
        // Разделитель не рисуется под последней картой
        if (!isLastCard)
            Divider(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp),
                thickness = 1.dp,
                color = composeColors.dividerColor
            )
    }
}
