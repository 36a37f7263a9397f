/*
 * Renders the account-deletion screen: a header, an explanatory line, a rounded card listing the
 * entries of vm.cardsList, and a delete-account button, with a loading overlay while the code
 * state reports loading. DeletionCards reads two view-model states, cardsState and codeState, and
 * reacts to each state's status in the same way. A network or service error shows an ErrorPopup
 * whose click calls back into the view model. Success calls the matching success handler, and Idle
 * does nothing. Each list row is drawn by DeletionCard, and the button passes the current Android
 * View to the view model's delete handler.
 */
package sellatec.feature.account_deletion.impl.presentation.states

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import sellatec.core.common.presentation.stub.LoadingStub
import sellatec.core.common.presentation.errors.ErrorPopup
import sellatec.core.common.presentation.headers.headerText
import sellatec.core.common.presentation.theme.buttonColor
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.dividerColor
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.secondaryText
import sellatec.core.common.presentation.theme.titleText
import sellatec.feature.account_deletion.impl.presentation.AccountDeletionViewModel

import ru.telnotro.lukoilmobileapp.R

/**
 * Draws one row of the card list: a vector logo next to two lines of text, followed by a divider
 * unless isLast is true. logoImage must be the id of a vector drawable, because it is loaded
 * through ImageVector.vectorResource. The points text arrives already formatted by the caller.
 */
@Composable
internal fun DeletionCard(
    logoImage: Int,
    cardNumber: String,
    points: String,
    isLast: Boolean
) {

    // Colors come from MaterialTheme, so cardBackground, primaryText, secondaryText and
    // dividerColor follow whatever theme the caller provides.
    val colors = MaterialTheme.colors

    Column (
        Modifier
            .fillMaxWidth()
            .background(colors.cardBackground, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row (
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Vertical padding of 20.dp on the logo sets the row height when the logo is taller
            // than the two text lines.
            Image(
                imageVector = ImageVector.vectorResource(id = logoImage),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 16.dp, top = 20.dp, bottom = 20.dp)
            )

            // The text column only takes the width it needs, so long card numbers are not
            // stretched to fill the row.
            Column (
                Modifier
                    .wrapContentWidth()
                    .padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Start),
                    text = cardNumber,
                    fontSize = 16.sp,
                    letterSpacing = 0.15.sp,
                    lineHeight = 20.sp,
                    color = colors.primaryText,
                    textAlign = TextAlign.Start,
                    fontWeight = FontWeight.Medium
                )
                Text(
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(top = 2.dp),
                    text = points,
                    fontSize = 14.sp,
                    letterSpacing = 0.25.sp,
                    lineHeight = 18.sp,
                    color = colors.secondaryText,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Normal
                )
            }
        }

        // Leaving out the divider on the last row means the card's rounded bottom edge is not
        // preceded by a trailing line.
        if (!isLast) {
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = colors.dividerColor,
                thickness = 1.dp
            )
        }
    }
}

/**
 * Screen-level composable that both renders the deletion UI and reacts to the view model's card
 * and code states. It reads vm.cardsState, vm.codeState and vm.cardsList, and calls back into vm
 * on error dismissal, success and button click.
 */
@Composable
fun DeletionCards(vm: AccountDeletionViewModel) {

    val colors = MaterialTheme.colors
    val v = LocalView.current
    // remember without keys keeps the same State object across recompositions. Reading it through
    // the by delegate subscribes this composable, so a change in cardsState triggers
    // recomposition.
    val card by remember { vm.cardsState }

    // A NetworkError always shows the fixed service_error_title text. A ServiceError shows the
    // message carried in the state.
    when (card.status) {
        AccountDeletionViewModel.DeletionCardUiState.Status.NetworkError ->
            ErrorPopup(message = stringResource(id = R.string.service_error_title), onClick = remember(vm) { { vm.errorNetworkHandled() } })

        AccountDeletionViewModel.DeletionCardUiState.Status.ServiceError ->
            ErrorPopup(
                message = card.errorMessage,
                onClick = remember(vm) { { vm.errorServiceHandled() } }
            )

        // onCardSuccess runs directly from the composition body, so it runs again on each
        // recomposition while the status stays Success.
        AccountDeletionViewModel.DeletionCardUiState.Status.Success ->
            vm.onCardSuccess()

        AccountDeletionViewModel.DeletionCardUiState.Status.Idle -> {}
    }


    // The code state is observed the same way as the card state. Its popups and success handler
    // work independently, so a card error and a code error can both be on screen at once.
    val code by remember { vm.codeState }

    when (code.status) {
        AccountDeletionViewModel.CodeUiState.Status.NetworkError ->
            ErrorPopup(
                message = stringResource(id = R.string.service_error_title),
                onClick = remember(vm) { { vm.errorNetworkHandled() } }
            )
        AccountDeletionViewModel.CodeUiState.Status.ServiceError ->
            ErrorPopup(
                message = code.errorMessage,
                onClick = remember(vm) { { vm.errorServiceHandled() } }
            )
        AccountDeletionViewModel.CodeUiState.Status.Success ->
            vm.onCodeSuccess()

        AccountDeletionViewModel.CodeUiState.Status.Idle -> {}
    }


    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        headerText(
            text = stringResource(id = R.string.cards_binded_to_phone),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(top = 12.dp, start = 16.dp, end = 16.dp),
            text = stringResource(id = R.string.account_deletion_title),
            fontSize = 16.sp,
            color = colors.titleText,
            textAlign = TextAlign.Start,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.sp,
            lineHeight = 22.sp
        )

        // The Box stacks the card list and the button. The button is aligned to the bottom, so the
        // two overlap unless the card leaves room for it.
        Box (
            Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {

            // animateContentSize comes before padding in the chain, so size changes of the padded
            // card, such as rows being added or removed, animate with a low-bounce spring. The
            // 124.dp bottom padding keeps the list clear of the bottom-aligned button.
            Card (
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .animateContentSize(
                        animationSpec = spring(
                            dampingRatio = Spring.DampingRatioLowBouncy,
                            stiffness = Spring.StiffnessMedium
                        )
                    )
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 124.dp),
                shape = RoundedCornerShape(24.dp),
                backgroundColor = colors.cardBackground,
                elevation = 0.dp
            ) {
                LazyColumn () {
                    // Rows are keyed by cardNumber, and LazyColumn requires keys to be unique, so
                    // two cards with the same number would fail. A row is last when its number
                    // equals that of the final list element. last() is only reached when items
                    // exist, so an empty list draws no rows and does not throw.
                    items(
                        items = vm.cardsList.value,
                        key = { it.cardNumber }
                    ) { card ->
                        DeletionCard(
                            logoImage = card.levelStatusCardImage,
                            cardNumber = card.cardNumber,
                            points = pluralStringResource(
                                R.plurals.card_points,
                                card.balance.toInt(),
                                card.balance.toInt()
                            ),
                            isLast = card.cardNumber == vm.cardsList.value.last().cardNumber
                        )
                    }
                }
            }

            // onClick is remembered against vm and v, so the button keeps the same lambda across
            // recompositions until the view model or the View changes. vm.onDeleteAccountClick
            // receives the current View.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(start = 16.dp, top = 56.dp, end = 16.dp, bottom = 16.dp),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp
                ),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = buttonColor
                ), onClick = remember(vm, v) { { vm.onDeleteAccountClick(v) } }, content = {

                    val unit = 0.15.sp

                    Text(
                        text = stringResource(id = R.string.delete_account),
                        fontSize = 14.sp,
                        letterSpacing = unit,
                        color = colors.onPrimary,
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight.Medium
                    )

                }
            )

        }

    }

    // LoadingStub is emitted after the screen content, so in a parent that stacks its children it
    // is drawn on top. It depends only on the code state's isLoading, not on the card state.
    if (code.isLoading) {
        LoadingStub()
    }

}
