/*
 * Lists the given cards as tappable rows, each with an icon chosen from the card level, its number
 * and a pluralised points line, and lets the user pick one. QrCardsBottomSheet keeps two string
 * states. selectedNumberState starts as the main card id when that id is in the list, while number
 * stays empty until a row is tapped; after a tap both hold the tapped id. Their becoming equal
 * starts a 600 ms wait that ends in onConfirm with the picked id, or in onDismiss when the pick is
 * the main card. One movable check icon is handed to every QrCardItem and drawn only in the row
 * whose id matches number.
 */
package sellatec.feature.qr.impl.presentation

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LookaheadScope
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.dividerColor
import sellatec.core.common.presentation.theme.primaryTextColor
import sellatec.core.common.presentation.theme.secondaryTextColor
import sellatec.core.common.utils.getCardIconRes
import sellatec.core.data_store.api.db.entities.CardEntity
import ru.telnotro.lukoilmobileapp.R

/**
 * Draws one row whose whole width takes taps. The check is drawn only by calling the passed
 * movableCheck in this receiver's LookaheadScope, so the caller decides what content appears
 * there.
 */
@Composable
fun LookaheadScope.QrCardItem(
    iconRes: Int,
    cardNumber: String,
    points: String,
    isSelected: Boolean,
    isLast: Boolean,
    movableCheck: @Composable LookaheadScope.() -> Unit,
    onClick: () -> Unit
) {

    val colorPalette = MaterialTheme.colors

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableNonIndication { onClick() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                imageVector = ImageVector.vectorResource(iconRes),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
            )

            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = 12.dp)
            ) {
                Text(
                    text = cardNumber,
                    modifier = Modifier.align(Alignment.Start),
                    color = colorPalette.primaryTextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 20.sp
                )
                Text(
                    text = points,
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(top = 2.dp),
                    color = colorPalette.secondaryTextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.25.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp
                )
            }

            // Takes all leftover width so the check sits at the row's end edge.
            Spacer(modifier = Modifier.weight(1f))

            if (isSelected) {
                movableCheck()
            }
        }

        // The last row skips its divider, so no line is drawn below the list.
        if (!isLast) {
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                thickness = 1.dp,
                color = colorPalette.dividerColor
            )
        }
    }

}

@Composable
fun QrCardsBottomSheet(
    cardList: List<CardEntity>,
    mainCardId: String,
    onConfirm: (String) -> Unit,
    onDismiss: () -> Unit
) {

    val colorPalette = MaterialTheme.colors
    val view = LocalView.current

    // Holds the id that the delayed step acts on. It is read after the delay rather than captured,
    // so a later tap changes what gets confirmed.
    val selectedNumberState = remember {
        mutableStateOf("")
    }

    // Holds the tapped id and drives the check mark. It stays empty until the first tap, so the
    // main card shows no check when the sheet opens.
    val number = remember {
        mutableStateOf("")
    }

    // If mainCardId is absent from cardList, the state stays empty.
    LaunchedEffect(key1 = Unit) {
        selectedNumberState.value = cardList.firstOrNull { it.cardId == mainCardId }?.cardId ?: ""
    }

    // This stays false until a card is tapped, so the effect below does nothing while both states
    // are empty or only the main card id has been set.
    val equalState = number.value.isNotEmpty() && number.value == selectedNumberState.value

    // Once a card is picked, confirms it after a short delay, or closes the sheet if the main card was picked
    LaunchedEffect(key1 = equalState) {
        if (number.value.isNotEmpty() && number.value == selectedNumberState.value) {
            // A second, different tap during this wait changes both states together, so equalState
            // stays true. The effect is not restarted and the delay is not reset.
            delay(600)
            // Example: with main card A in the list, tapping B gives onConfirm(B) and tapping A
            // gives onDismiss. If mainCardId is not in cardList, the right side is null, so any
            // pick is confirmed.
            if (selectedNumberState.value.isNotEmpty() && selectedNumberState.value != cardList.firstOrNull {
                    it.cardId == mainCardId
                }?.cardId
            ) {
                onConfirm(selectedNumberState.value)
            } else {
                onDismiss()
            }
        }
    }

    // Shared check mark, moved between the rows inside the lookahead scope
    val action = remember {
        // movableContentOf keeps one composition of the icon and moves it to whichever row calls
        // it, instead of creating a fresh icon per row. The theme colour is taken when this is
        // first remembered.
        movableContentOf { _: LookaheadScope ->
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                tint = colorPalette.primary,
                modifier = Modifier.padding(end = 16.dp)
            )
        }
    }

    LookaheadScope {

        LazyColumn(
            modifier = Modifier
                .padding(bottom = 36.dp)
        ) {

            // cardId is the item key, so ids must be unique within cardList, since Compose lazy
            // lists reject duplicate keys.
            items(
                items = cardList,
                key = { item -> item.cardId }
            ) { item ->
                val cardId = item.cardId
                val cardIcon = getCardIconRes(item.level)
                val cardNumber = item.cardNumber
                // The whole-number balance picks the plural form and also fills the count in the
                // string.
                val cardBalance = item.balance.toInt()

                val quantity = pluralStringResource(
                    R.plurals.card_points,
                    cardBalance,
                    cardBalance
                )

                val isSelected = number.value == cardId
                // last() cannot throw here, because rows are composed only when cardList has at
                // least one element.
                val isLast = cardList.last().cardId == cardId
                // Haptic feedback fires on every tap, but the states change only when a different
                // card is tapped, so re-tapping the checked card does nothing else.
                val onCardSelectedState: () -> Unit = {
                    view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                    if (number.value != cardId) {
                        // Setting both ids to the same value makes equalState true, which starts
                        // the confirm effect.
                        number.value = cardId
                        selectedNumberState.value = cardId
                    }

                }

                QrCardItem(
                    iconRes = cardIcon,
                    cardNumber = cardNumber,
                    points = quantity,
                    isSelected = isSelected,
                    isLast = isLast,
                    movableCheck = action,
                    onClick = onCardSelectedState
                )
            }
        }
    }

}
