/*
 * Lets the user pick one of the cards held in AuthCardsViewModel's uiState, or leave for adding a
 * card by number, or go to AuthNoCards when the list is empty. AuthCardsScreen reads the state on
 * every recomposition and chooses between the card list, an error view, the empty state and a
 * loading overlay, while AuthCardItem draws one row of the list. Selection lives in the view
 * model's mutableUiState: a row click writes a new cards list there, and the Continue button later
 * reads the checked card back from the same state. Leaving the screen happens only through the
 * navigation callbacks passed in by the caller.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRowDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.headers.headerText
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.stub.LoadingStub
import sellatec.core.common.presentation.theme.accent
import sellatec.core.common.presentation.theme.buttonBackground
import sellatec.core.common.presentation.theme.buttonBorder
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.disabledButtonBackground
import sellatec.core.common.presentation.theme.dividerColor
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.theme.secondaryText
import sellatec.core.common.presentation.toolbar.ToolbarWithImage
import sellatec.core.common.utils.NoRippleInteractionSource
import sellatec.core.common.utils.getCardIconRes
import sellatec.feature.cards.api.domain.models.AuthCard
import ru.telnotro.lukoilmobileapp.R

/**
 * Draws one card row: the level icon, the card number, a check mark when `isChecked` is true and a
 * divider unless `isLast` is true. The row keeps no selection state of its own. `onClick` is
 * called on every tap, and the caller decides what a tap on an already checked row does.
 */
@Composable
fun AuthCardItem(
    @DrawableRes iconRes: Int,
    title: String,
    isChecked: Boolean,
    isLast: Boolean,
    onClick: () -> Unit
) {
    // The theme colors are read once here and used for the background, the text, the check tint
    // and the divider.
    val colors = MaterialTheme.colors
    // The whole item, divider included, is one tap target.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.cardBackground, shape = RectangleShape)
            .clickableNonIndication { onClick() }
    ) {
        // The icon, the title, the spacer and the optional check mark are all centered vertically
        // in one row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // `iconRes` is loaded with `ImageVector.vectorResource`, so it has to name a vector
            // drawable and not a bitmap. The 16dp top and bottom padding sets the row height
            // whenever the icon is taller than the title.
            Image(
                imageVector = ImageVector.vectorResource(id = iconRes),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
            )


            // The title is the card number given by the caller. It is drawn as passed, with no
            // formatting or masking applied here.
            Text(
                text = title,
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = 12.dp),
                color = colors.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start,
                lineHeight = 20.sp
            )

            // The weighted spacer pushes the check mark to the row's end, whatever the title
            // length.
            Spacer(modifier = Modifier.weight(1f))

            // The check mark is drawn only for the selected card. Its end padding keeps it inset
            // from the card edge.
            if (isChecked) {
                // The check mark is tinted with the accent color, so a single drawable works for
                // any theme.
                Image(
                    painter = painterResource(id = R.drawable.ic_done),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 22.dp, end = 16.dp),
                    colorFilter = ColorFilter.tint(colors.accent)
                )
            }

        }
        // The divider sits under each item except the one flagged `isLast`, so there is no line
        // under that row.
        if (!isLast) {
            // A tab row divider serves here as a plain 1dp line, inset 16dp on both sides so it
            // does not reach the card edges.
            TabRowDefaults.Divider(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                thickness = 1.dp,
                color = colors.dividerColor
            )
        }
    }
}

/**
 * Card-choice screen. `navigationAuthCardPassword` gets the selected card id, the phone value and
 * two `false` flags. `navigationByCardNumber` gets the phone and auth id values.
 * `navigationCreateVirtualCard` is only handed on to AuthNoCards. The view model comes from Hilt
 * unless the caller passes one.
 */
@Composable
fun AuthCardsScreen(
    navigationBack: () -> Unit,
    navigationAuthCardPassword: (String, String, Boolean, Boolean) -> Unit,
    navigationCreateVirtualCard: (String, String) -> Unit,
    navigationByCardNumber: (String, String) -> Unit,
    model: AuthCardsViewModel = hiltViewModel()
) {
    // The colors are read once per composition and shared by the toolbar, the list and the
    // buttons.
    val colors = MaterialTheme.colors
    // The host view is kept so each button can clear focus before it navigates.
    val view = LocalView.current
    // Only the State holder is remembered. Reading `.value` below still subscribes this
    // composable, so it recomposes when the state changes.
    val uiState: State<AuthCardsViewModel.UiState> = remember { model.uiState }

    // Leave the screen once the error code 80 arrives and loading has finished
    LaunchedEffect(uiState.value.errorCode == 80 && !uiState.value.isLoading) {
        // The effect is keyed on the Boolean, so it restarts each time the condition flips. It
        // also runs on first composition, when the key may be false, and this check stops it from
        // navigating back in that case.
        if (uiState.value.errorCode == 80 && !uiState.value.isLoading) {
            // The screen does not reset `errorCode` after leaving. Returning to it with the same
            // state would navigate back again.
            navigationBack()
        }
    }

    // System back takes the same path as the toolbar arrow.
    BackHandler { navigationBack() }

    // The main column stacks the toolbar and then at most one content branch, except that the
    // error view can follow the card list.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.screenBackground, shape = RectangleShape)
    ) {

        // `&&` binds tighter than `||`, so the title shows when loading has finished with cards,
        // or whenever there is an error message. For example, isLoading = true with an error
        // message still shows the title. It is blank while loading with no error and in the empty
        // state.
        ToolbarWithImage(
            title = if (!uiState.value.isLoading && uiState.value.cards.isNotEmpty() || uiState.value.errorMessage.orEmpty().isNotEmpty()) stringResource(
                R.string.your_cards
            ) else "",
            onNavigationIconClick = { navigationBack() },
            onImageClick = {}
        )

        // The card list branch needs loading to have finished and at least one card. An empty list
        // falls through to the empty-state check at the bottom.
        if (!uiState.value.isLoading && uiState.value.cards.isNotEmpty()) {

            // Header, subheader and the card box stack top to bottom, and the box takes all the
            // remaining height.
            Column(modifier = Modifier.fillMaxSize()) {
                // `headerText` is a shared header composable. Here it gets the same 16dp side
                // inset as the card below it.
                headerText(
                    text = stringResource(R.string.your_cards_header_message),
                    color = colors.primaryText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                )

                // The subheader is formatted with the current phone value from the view model.
                Text(
                    text = stringResource(
                        id = R.string.your_cards_subheader_message,
                        model.phoneState.value
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                    color = colors.secondaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                )

                // The box layers the card list and the button column. The buttons align to the
                // bottom, and the card's 148dp bottom padding keeps the list clear of the two
                // buttons drawn on top of it.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // `animateContentSize` springs the card's height (damping 0.75, stiffness
                    // 1500) when the list height changes. Without it the height would jump.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .animateContentSize(spring(dampingRatio = 0.75f, stiffness = 1500f))
                            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 148.dp),
                        shape = RoundedCornerShape(16.dp),
                        backgroundColor = colors.cardBackground,
                        elevation = 0.dp,
                    ) {
                        // The LazyColumn has no size limit of its own inside the wrap-content
                        // card, so its height comes from the card and the bottom padding.
                        LazyColumn {
                            // `isLast` compares each id with the last card's id. If two cards
                            // share that id, both rows drop their divider. The icon is chosen from
                            // the card's level number by `getCardIconRes`.
                            items(items = uiState.value.cards) { item ->
                                AuthCardItem(
                                    iconRes = getCardIconRes(item.cardLevel.level),
                                    title = item.number,
                                    isChecked = item.isChecked,
                                    isLast = item.id == uiState.value.cards.last().id,
                                    onClick = {
                                        if (!item.isChecked) {
                                            // Single selection: every card is rebuilt with
                                            // `selected` true only for the tapped id. Tapping the
                                            // card that is already selected changes nothing, so
                                            // the list never goes from one selected to none.
                                            val selectedId = item.id
                                            // The click writes to the view model's mutable state
                                            // directly, with no view model method in between. Any
                                            // other writer of `mutableUiState` can overwrite this
                                            // selection.
                                            val current = model.mutableUiState.value
                                            // The list is replaced with new AuthCard instances
                                            // instead of being edited in place, so a new state
                                            // value is assigned. If two cards share an id, both
                                            // end up selected.
                                            model.mutableUiState.value = current.copy(
                                                cards = model.mutableUiState.value.cards.map { card ->
                                                    AuthCard(card.id, card.number, card.cardLevel, card.id == selectedId)
                                                }
                                            )
                                        }
                                    }
                                )
                            }
                        }

                    }

                    // This column is a sibling of the card inside the box and is anchored to the
                    // box bottom, so the buttons stay put however long the list is.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // "Add card by number" is always enabled. It clears focus and then passes
                        // the current phone and auth id values, just as the empty state does with
                        // the same callback.
                        Button(
                            onClick = {
                                view.clearFocus()
                                navigationByCardNumber(model.phoneState.value, model.authIdState.value)
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.CenterHorizontally)
                                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                            interactionSource = NoRippleInteractionSource(),
                            elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
                            shape = RoundedCornerShape(16.dp),
                            border = BorderStroke(2.dp, colors.buttonBorder),
                            colors = ButtonDefaults.buttonColors(backgroundColor = colors.screenBackground)
                        ) {
                            // The outlined button's label uses the primary text color on the
                            // screen background, in contrast with the filled Continue button.
                            Text(
                                text = stringResource(R.string.add_card_by_number),
                                color = colors.primaryText,
                                fontSize = 16.sp
                            )
                        }

                        // Continue needs a selected card. Its id goes to navigation together with
                        // the current phone value.
                        Button(
                            onClick = {
                                view.clearFocus()
                                val selectedCard = uiState.value.cards.firstOrNull { it.isChecked }
                                if (selectedCard != null) {
                                    // Only the first checked card is used. The list click keeps at
                                    // most one card checked unless ids repeat.
                                    navigationAuthCardPassword(selectedCard.id, model.phoneState.value, false, false)
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.CenterHorizontally)
                                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                            enabled = uiState.value.cards.firstOrNull { it.isChecked }?.isChecked ?: false,
                            elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
                            shape = RoundedCornerShape(16.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = buttonBackground,
                                disabledBackgroundColor = colors.disabledButtonBackground
                            )
                        ) {
                            // The label color uses the same test as `enabled`, because
                            // `firstOrNull { it.isChecked }?.isChecked ?: false` is true exactly
                            // when `any { it.isChecked }` is. The label is on the card background
                            // color when the button is active and secondary text when it is
                            // disabled.
                            Text(
                                text = stringResource(R.string.continue_button),
                                color = if (uiState.value.cards.any { it.isChecked }) colors.cardBackground else colors.secondaryText,
                                fontSize = 16.sp
                            )
                        }
                    }

                }


            }
        }
        // The error view depends only on the message. It can appear alongside the card list if
        // cards are also present.
        if (uiState.value.errorMessage.orEmpty().isNotEmpty()) {
            // AuthCardsError gets no arguments, so it cannot show the message text or retry
            // through the view model.
            AuthCardsError()
        }
        // The empty state shows only when loading has finished, there is no error and the list is
        // empty. Otherwise it would overlap the other branches.
        if (!uiState.value.isLoading && uiState.value.errorMessage.orEmpty().isEmpty() && uiState.value.cards.isEmpty()) {
            // AuthNoCards gets the view model itself together with both navigation callbacks, so
            // it can read or change the state there.
            AuthNoCards(
                phone = model.phoneState.value,
                authId = model.authIdState.value,
                viewModel = model,
                navigationCreateVirtualCard = navigationCreateVirtualCard,
                navigationByCardNumber = navigationByCardNumber,
            )
        }
    }
    // This is placed after the main Column so the spinner and stub draw on top of whatever the
    // screen already shows.
    if (uiState.value.isLoading) {

        // The box is transparent and full size, so only the centered 32dp spinner in the accent
        // color is visible.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent, shape = RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            // A 4dp stroke on a 32dp indicator keeps the ring thin compared with its size.
            CircularProgressIndicator(
                modifier = Modifier
                    .height(32.dp)
                    .width(32.dp),
                color = colors.accent,
                strokeWidth = 4.dp
            )
        }

        // LoadingStub is composed after the spinner box, inside the same loading check.
        LoadingStub()
    }
}
