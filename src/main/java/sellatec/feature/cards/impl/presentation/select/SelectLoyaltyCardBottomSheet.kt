/*
 * Shows the currently selected loyalty card, lets the user change it from a modal sheet, and
 * reports each settled choice upward through onSelectCard. SelectLoyaltyCard reads its state from
 * SelectLoyaltyCardViewModel and draws one of two things: the chosen card with a change label, or
 * an add-card row. Tapping the chosen card sets bottomSheetVisible in the view model's state,
 * which brings up SelectLoyaltyCardBottomSheet, and dismissing the sheet clears that flag again.
 * The sheet wraps CardList, which draws one row per card, dividers between rows and an optional
 * trailing add-card row. That last row's action depends on whether the card limit is reached, and
 * picking a card passes its id to the view model, whose new state flows back into this composable.
 */
package sellatec.feature.cards.impl.presentation.select

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.IconTint
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.cardListBackground
import sellatec.core.common.presentation.theme.dividerColor
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.sheetBackground

import ru.telnotro.lukoilmobileapp.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectLoyaltyCard(
    navigateAddCard: () -> Unit,
    navigateCardsLimit: () -> Unit,
    onSelectCard: (String?, String?) -> Unit,
    viewModel: SelectLoyaltyCardViewModel = hiltViewModel(),
) {
    val colors = MaterialTheme.colors
    // The remembered state holder is read by delegation, so each new value the view model
    // publishes recomposes this screen.
    val uiData by remember { viewModel.uiState }
    // With skipPartiallyExpanded set to false, the sheet can rest half-open before it expands
    // fully.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    // Reports every settled selection to the caller
    LaunchedEffect(uiData.selectedCard) {
        // Idle reports nothing, so the caller hears only of NoCard, as two nulls, or of a real
        // card's id and number.
        when (val status = uiData.selectedCard) {
            UiData.SelectedCardStatus.Idle -> Unit
            UiData.SelectedCardStatus.NoCard -> onSelectCard(null, null)
            is UiData.SelectedCardStatus.Card -> onSelectCard(status.cardId, status.cardNumber)
        }
    }

    if (uiData.selectedCard is UiData.SelectedCardStatus.Card) {
        // The cast repeats the check above because uiData is a delegated property, which Kotlin
        // cannot smart-cast.
        val card = uiData.selectedCard as UiData.SelectedCardStatus.Card
        // Tapping this row does not navigate anywhere; it only sets the sheet's visibility flag
        // through UpdateCardsSheet.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colors.cardBackground(),
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(16.dp)
                .clickableNonIndication(onClick = { UpdateCardsSheet(viewModel, true) }),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(card.cardStatusImage),
                contentDescription = null,
                modifier = Modifier.size(width = 50.dp, height = 36.dp),
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = card.cardNumberFormatted,
                style = TextStyle(
                    color = colors.primaryText(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp,
                ),
            )
            // The weighted spacer takes all the free width, which pushes the change label and the
            // arrow to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(R.string.cards_select_card_buttons_change),
                style = TextStyle(
                    color = Color(0xFF999999),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp,
                ),
            )
            Spacer(modifier = Modifier.width(16.dp))
            Icon(
                painter = painterResource(R.drawable.ic_button_arrow_right),
                contentDescription = null,
                tint = IconTint,
            )
        }
    } else {
        // This branch also covers the Idle status, so until a card is known the row leads straight
        // to adding one. Because the click modifier comes before padding, the padded edge is
        // tappable too.
        AddCardRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colors.cardBackground(),
                    shape = RoundedCornerShape(16.dp)
                )
                .clickableNonIndication(onClick = { navigateAddCard() })
                .padding(16.dp),
        )
    }

    if (uiData.bottomSheetVisible) {
        // The sheet's item callback hands only the card id to the view model, and any status that
        // produces comes back through uiData and the effect above.
        SelectLoyaltyCardBottomSheet(
            sheetState = sheetState,
            onDismissRequest = { UpdateCardsSheet(viewModel, false) },
            items = uiData.items,
            onSelectItem = { viewModel.selectCard(it.cardId) },
            // With the card limit reached the row leads to the limit screen; otherwise adding a
            // card starts sign-in again.
            onNavigate = when (uiData.cardsLimit) {
                // Both branches give a non-null lambda, so a sheet opened from here always ends
                // with an add-card row.
                true -> navigateCardsLimit
                false -> {
                    {
                        viewModel.sendAuthNavigationEvent()
                        navigateAddCard()
                    }
                }
            }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectLoyaltyCardBottomSheet(
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    items: List<CardItemUiData>,
    onSelectItem: (CardItemUiData) -> Unit,
    onNavigate: (() -> Unit)?,
) {
    val isDarkTheme = isSystemInDarkTheme()
    val colors = MaterialTheme.colors

    // The bar appearance follows the system theme: the bars take the light appearance in light
    // mode and drop it in dark mode.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        properties = ModalBottomSheetProperties(
            isAppearanceLightStatusBars = !isDarkTheme,
            isAppearanceLightNavigationBars = !isDarkTheme
        ),
        containerColor = colors.sheetBackground(),
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        // The bottom padding keeps the last row clear of the sheet's lower edge.
        CardList(
            modifier = Modifier
                .padding(bottom = 16.dp),
            items = items,
            onSelectItem = onSelectItem,
            onNavigate = onNavigate
        )
    }
}

@Composable
fun CardList(
    modifier: Modifier,
    items: List<CardItemUiData>,
    onSelectItem: (CardItemUiData) -> Unit,
    onNavigate: (() -> Unit)?
) {
    val colors = MaterialTheme.colors

    // The background is rounded first and the 16 dp side inset is applied inside it, so rows and
    // dividers span the inset width, not the full sheet.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colors.cardListBackground(),
                shape = RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 16.dp),
    ) {
        // Each card's point count both picks the plural form and fills in the number, so 1 and 5
        // points can read differently from the same resource.
        items.forEachIndexed { i, item ->
            CardItem(
                cardStatusImage = item.cardStatusImage,
                cardNumber = item.cardNumber,
                points = pluralStringResource(R.plurals.card_points, item.points, item.points),
                onClick = { onSelectItem(item) },
                isCurrentCard = item.isCurrentCard
            )

            // Dividers go only between rows, the add-card row included. Three cards alone give two
            // dividers, one card gives none, and an empty list draws no card rows.
            if (i != items.lastIndex || onNavigate != null) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(colors.dividerColor())
                )
            }
        }
        // A null onNavigate drops this row, and the divider check above then also leaves the last
        // card without a divider.
        if (onNavigate != null) {
            AddCardRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableNonIndication(onClick = { onNavigate() })
                    .padding(vertical = 16.dp),
            )
        }
    }
}

/** The add-card row: its label and arrow; [modifier] gives its frame and click. */
@Composable
private fun AddCardRow(modifier: Modifier) {
    val colors = MaterialTheme.colors
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the label fill the free width, so the 16 dp gap and the arrow stay at
        // the row's right end.
        Text(
            text = stringResource(R.string.cards_select_card_buttons_add),
            modifier = Modifier.weight(1f),
            style = TextStyle(
                color = colors.primaryText(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp,
            ),
        )
        Spacer(modifier = Modifier.width(16.dp))
        Icon(
            painter = painterResource(R.drawable.ic_button_arrow_right),
            contentDescription = null,
            tint = IconTint,
        )
    }
}

/** Shows or hides the card list sheet. */
private fun UpdateCardsSheet(viewModel: SelectLoyaltyCardViewModel, visible: Boolean) {
    // The whole state is copied with only bottomSheetVisible changed, so the selection, the items
    // and the limit flag stay as they were. The new value makes SelectLoyaltyCard recompose and
    // add or remove the sheet.
    viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(bottomSheetVisible = visible)
}
