/*
 * Shows a bottom sheet that lists the loyalty cards in model.cards, each with a level icon, its
 * number and a pluralised point balance. Tapping a card makes it the only current card and stores
 * it as selectedCard. It then derives the country code from the card number, passes that to the
 * model and hides the sheet. Last, it starts loading personal data on the IO dispatcher and calls
 * onCardClick. The sheet shares state with the view model by writing its mutable state holders
 * directly.
 */
package sellatec.feature.help.impl.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.sheetBackground
import sellatec.core.common.presentation.theme.titleColor
import sellatec.core.common.utils.detectCountry
import sellatec.core.common.utils.getCardIconRes
import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun CardsBottomSheet(
    model: AppealViewModel,
    onCardClick: () -> Unit,

    ) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(color = MaterialTheme.colors.sheetBackground, shape = RectangleShape),
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(R.string.choose_loyalty_card),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(
                    top = 24.dp,
                    start = 16.dp,
                    end = 16.dp,
                ),
            color = MaterialTheme.colors.titleColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.em,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    top = 20.dp,
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                ),
            shape = RoundedCornerShape(16.dp),
            backgroundColor = MaterialTheme.colors.cardBackground,
            elevation = 0.dp
        ) {
            LazyColumn {
                // Items are read from model.cards.value, so replacing that list in the click
                // handler recomposes every row with the new current flags.
                items(model.cards.value) { cardHelp ->
                    val cardIcon = getCardIconRes(cardHelp.cardLevel)
                    val cardNumber = cardHelp.cardNumber
                    // The balance is converted with toInt and used both to pick the plural form
                    // and as the number shown, so any fractional or out-of-range value is cut by
                    // that conversion first.
                    val balanceText = pluralStringResource(
                        id = R.plurals.card_points,
                        count = cardHelp.balance.toInt(),
                        cardHelp.balance.toInt()
                    )
                    val isCurrent = cardHelp.isCurrentCard
                    // Only the row whose id equals the last list element's id is flagged; with ids
                    // [a, b, c] only c gets isLast. The items block runs once per element, so
                    // last() is never called on an empty list here.
                    val isNewlySelected = model.cards.value.last().cardId == cardHelp.cardId

                    // Tapping b in cards [a, b, c] produces current flags [false, true, false]. If
                    // ids repeat, each match is marked current and firstOrNull picks the earliest
                    // one as selectedCard. The country update and the sheet hiding happen only
                    // when a current card was found, but the personal data load and onCardClick
                    // run either way.
                    HelpCardItem(
                        iconRes = cardIcon,
                        cardNumber = cardNumber,
                        points = balanceText,
                        isDone = isCurrent,
                        isLast = isNewlySelected,
                        onClick = {
                            val currentId = cardHelp.cardId

                            val updatedCards = model.cards.value.map { card ->
                                card.copy(isCurrentCard = card.cardId == currentId)
                            }
                            model.cards.value = updatedCards

                            val newCard = model.cards.value.firstOrNull { it.isCurrentCard }
                            model.selectedCard.value = newCard

                            if (model.selectedCard.value != null) {
                                // countryCode must be written before setCountry, because
                                // setCountry is handed the value just read back from countryCode.
                                model.countryCode.value = model.selectedCard.value!!.cardNumber.detectCountry()
                                model.setCountry(model.countryCode.value)
                                model.isSheetVisible.value = false
                            }

                            // Асинхронно загружаем персональные данные
                            model.viewModelScope.launch(model.dispatchers.ioDispatcher) {
                                // Runs in viewModelScope on the IO dispatcher, so it is cancelled
                                // with the view model. It is launched after selectedCard and
                                // countryCode were written, and onCardClick runs right away
                                // without waiting for it.
                                model.loadPersonalData()
                            }
                            onCardClick()
                        }
                    )
                }
            }
        }
    }
}
