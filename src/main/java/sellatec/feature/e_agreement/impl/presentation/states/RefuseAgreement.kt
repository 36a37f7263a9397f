/*
 * Shows the refusal confirmation screen for an EDataViewModel: an icon, a title and message, a
 * card listing the user's cards with point balances, and two action buttons. RefuseAgreement reads
 * refuseCodeState and cardsState from the model and turns the refusal request status into error
 * popups, a success hand-off or a loading stub. Each card becomes one CardPointsRow. The model is
 * driven through requestRefuseCode, dismissRefuseCode and onSuccess.
 */
package sellatec.feature.e_agreement.impl.presentation.states

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.bottomsheet.BottomSheetUtils
import sellatec.core.common.presentation.errors.ErrorPopup
import sellatec.core.common.presentation.painterResource
import sellatec.core.common.presentation.theme.buttonBackground
import sellatec.core.common.presentation.theme.buttonBorder
import sellatec.core.common.presentation.theme.buttonContent
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.dividerColor
import sellatec.core.common.presentation.theme.pointsText
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary
import sellatec.feature.cards.impl.presentation.forecast.deleteAccountButtonContent
import sellatec.core.common.presentation.stub.LoadingStub
import sellatec.feature.e_agreement.impl.presentation.EDataViewModel
import androidx.compose.ui.graphics.Color
import ru.telnotro.lukoilmobileapp.R

/**
 * Экран отказа от использования персональных данных
 * */
@Composable
fun RefuseAgreement(
    model: EDataViewModel,
) {
    val colors = MaterialTheme.colors
    val view = LocalView.current
    // The state holder is remembered once. Reading state.value below subscribes this composable,
    // so the status branch and the loading check recompose whenever the model publishes a new
    // value.
    val state = remember { model.refuseCodeState }

    // Idle adds nothing. NetworkError shows a fixed service error title. ServiceError shows the
    // errorMessage carried in the state. Success is passed on to model.onSuccess().
    when (state.value.status) {
        EDataViewModel.RefuseCodeUiState.Status.Idle -> Unit
        EDataViewModel.RefuseCodeUiState.Status.NetworkError -> {
            // The dismiss callback is remembered with model as its key. The popup gets the same
            // function reference on every recomposition until the model instance changes.
            ErrorPopup(message = stringResource(R.string.service_error_title),
                onClick = remember(model) { model::dismissRefuseCode })
        }
        EDataViewModel.RefuseCodeUiState.Status.ServiceError -> {
            ErrorPopup(message = state.value.errorMessage,
                onClick = remember(model) { model::dismissRefuseCode })
        }
        EDataViewModel.RefuseCodeUiState.Status.Success -> {
            model.onSuccess()
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes after size, so the 16dp top inset is taken from inside the 164dp box. That
        // leaves 164 - 16 = 148dp of height for the drawable.
        Image(
            painter = painterResource(R.drawable.ic_person_cancel),
            contentDescription = "",
            modifier = Modifier
                    .size(164.dp)
                    .padding(top = 16.dp)
                    .align(alignment = Alignment.CenterHorizontally),
        )
        Text(
            stringResource(R.string.sure_want_to_continue),
            modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                    ),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.sp,
            color = colors.textPrimary,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
        )

        Text(
            stringResource(R.string.refuse_agreement_message),
            modifier = Modifier
                    .fillMaxWidth()
                    .align(alignment = Alignment.Start)
                    .padding(
                        start = 16.dp,
                        top = 12.dp,
                        end = 16.dp,
                    ),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.sp,
            color = colors.textSecondary,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
        )

        // The Box fills the space left below the texts. The card's 136dp bottom padding keeps the
        // list clear of the button column, which is aligned to the Box's bottom edge.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // The padding comes after animateContentSize in the chain, so the card's height change
            // is animated with a lightly damped, stiff spring.
            Card(
                modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .animateContentSize(
                            animationSpec = spring(dampingRatio = 0.75f, stiffness = 1500f)
                        )
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 136.dp),
                shape = RoundedCornerShape(24.dp),
                backgroundColor = colors.cardBackground,
                elevation = 0.dp,
            ) {
                // Rows are keyed by cardNumber. LazyColumn requires unique keys, so two cards with
                // the same number would fail at composition.
                val cards = model.cardsState.value
                LazyColumn {
                    // The same toInt() value both selects the plural form and fills the count
                    // placeholder. For example, a balance of 5 produces the form for 5 with 5
                    // substituted. The last() call runs only inside an item lambda, so an empty
                    // card list never reaches it.
                    items(cards, key = { it.cardNumber }) { card ->
                        CardPointsRow(
                            levelStatusCardImage = card.levelStatusCardImage, cardNumber = card.cardNumber,
                            points = pluralStringResource(R.plurals.card_points,
                                card.balance.toInt(),
                                card.balance.toInt()),
                            selected = card.cardNumber == model.cardsState.value.last().cardNumber,
                        )
                    }
                }
            }

            Column(
                modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(
                            bottom = 16.dp,
                        ),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The click handler is remembered with view and model as keys and calls
                // model::requestRefuseCode. The button's content comes from
                // deleteAccountButtonContent, which receives the same refuse state. The disabled
                // background matches the enabled one, so a disabled state does not change the
                // fill.
                Button(
                    onClick = remember(view, model) { model::requestRefuseCode },
                    content = deleteAccountButtonContent(colors = colors, state = state),
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                end = 16.dp,
                            ),
                    elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
                    shape = RoundedCornerShape(16.dp),
                    border = BorderStroke(2.dp,
                        colors.buttonBorder),
                    colors = ButtonDefaults.buttonColors(backgroundColor = colors.buttonBackground,
                        disabledBackgroundColor = colors.buttonBackground),
                )
                // This button also invokes model::requestRefuseCode. It uses the buttonContent
                // fill with white label text instead of a bordered outline.
                Button(
                    onClick = remember(view, model) { model::requestRefuseCode },
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = 16.dp,
                                start = 16.dp,
                                end = 16.dp,
                            ),
                    elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = buttonContent),
                ) {
                    Text(text = stringResource(R.string.refuse_agreement_button), color = Color.White)
                }
            }
        }
    }

    // The loading stub depends only on isLoading, not on status. It can therefore be composed
    // together with an error popup or the success branch.
    if (state.value.isLoading) {
        LoadingStub()
    }
}

/**
 * Draws one card row: the level icon, the card number and the formatted points text, followed by a
 * divider unless selected is true. levelStatusCardImage is loaded through
 * ImageVector.vectorResource, so it must be a vector drawable resource id. RefuseAgreement marks
 * only the card whose number matches the last card as selected, so dividers appear between rows
 * but not after the final one.
 */
@Composable
fun CardPointsRow(
    levelStatusCardImage: Int,
    cardNumber: String,
    points: String,
    selected: Boolean,
) {
    val colors = MaterialTheme.colors

    Column(modifier = Modifier
            .fillMaxWidth()
            .background(colors.cardBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 20dp top and bottom padding on the icon sets the row's height. The row is the
            // icon's height plus 40dp unless the text column is taller.
            Image(
                imageVector = ImageVector.vectorResource(levelStatusCardImage),
                contentDescription = "",
                modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .padding(start = 16.dp, top = 20.dp, bottom = 20.dp),
            )
            // The text column sizes to its content and sits 12dp to the right of the icon.
            Column(modifier = Modifier
                    .wrapContentSize()
                    .padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                Text(
                    text = cardNumber, modifier = Modifier.align(Alignment.Start),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.15.sp,
                    color = colors.textPrimary,
                    textAlign = TextAlign.Start,
                    lineHeight = 20.sp,
                )
                // The points string arrives already formatted by the caller, so this row does no
                // plural or number handling.
                Text(
                    text = points, modifier = Modifier
                        .align(Alignment.Start)
                        .padding(top = 2.dp),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.25.sp,
                    color = colors.pointsText,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp,
                )
            }
        }
        // A row flagged as selected skips the divider. This keeps a line from showing under the
        // final entry in RefuseAgreement's list.
        if (!selected) {
            Divider(
                modifier = Modifier
                        .padding(horizontal = 16.dp),
                color = colors.dividerColor,
                thickness = 1.dp)
        }
    }
}
