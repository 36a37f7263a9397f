/*
 * Draws a bottom sheet that lists the loyalty cards held in the view model's cardList state, one
 * row per card showing a level icon, the card number, a points count and a check mark on the
 * current card. CharityCardsBottomSheet works out every input for each row, and CharityCardItem
 * only draws what it is given and reports taps. Tapping a card that is not current rewrites
 * cardList so that only the tapped card is flagged current, then sets selectedCard from the new
 * list. onCardClick runs after every tap, including a tap on the card that is already current.
 */
package sellatec.feature.charity.impl.presentation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.checkTint
import sellatec.core.common.presentation.theme.dividerColor
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.theme.secondaryText
import sellatec.core.common.utils.getCardIconRes
import ru.telnotro.lukoilmobileapp.R

/**
 * Stateless row. The whole row, not just the icon or the text, receives onClick. isCurrent
 * controls the check mark and isSelected controls the divider, so the two flags are independent.
 */
@Composable
internal fun CharityCardItem(
    @DrawableRes iconRes: Int,
    cardNumber: String,
    points: String,
    isCurrent: Boolean,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The colors are read from the theme once and passed to the theme helper functions, which pick
    // the color for each element.
    val colors = MaterialTheme.colors
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableNonIndication(onClick = onClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is loaded with vectorResource, so iconRes has to point to a vector drawable
            // and not a bitmap.
            Image(
                imageVector = ImageVector.vectorResource(iconRes),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
            )
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = cardNumber,
                    modifier = Modifier.align(Alignment.Start),
                    color = primaryText(colors),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 20.sp,
                )
                Text(
                    text = points,
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(top = 2.dp),
                    color = secondaryText(colors),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.25.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp,
                )
            }
            // The weighted spacer with fill set to true takes up all the leftover width, which
            // pushes the check mark to the row's right edge.
            Spacer(modifier = Modifier.weight(1f, true))
            // The check mark appears only on the card flagged current, whichever card happens to
            // be last in the list.
            if (isCurrent) {
                Image(
                    painter = painterResource(R.drawable.ic_done),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 12.dp, end = 16.dp),
                    colorFilter = ColorFilter.tint(checkTint(colors))
                )
            }
        }
        // The last card in the list has no divider under it
        if (!isSelected) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                thickness = 1.dp,
                color = dividerColor(colors),
            )
        }
    }
}

/**
 * Reads model.cardList.value during composition and writes both cardList and selectedCard when a
 * card is tapped, so it needs the view model instance itself and not a snapshot of the list.
 */
@Composable
fun CharityCardsBottomSheet(
    model: CharityViewModel,
    onCardClick: () -> Unit
) {
    val colors = MaterialTheme.colors
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(screenBackground(colors), shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.choose_loyalty_card),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            color = primaryText(colors),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp,
        )
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 16.dp),
            shape = RoundedCornerShape(size = 16.dp),
            backgroundColor = cardBackground(colors),
            elevation = 0.dp
        ) {
            LazyColumn {
                // Rows are keyed by cardId. Compose requires lazy list keys to be unique, so two
                // cards with the same id would make the list fail.
                items(model.cardList.value, key = { it.cardId }) { charity ->
                    val iconRes = getCardIconRes(charity.cardLevel)
                    val cardNumber = charity.cardNumber
                    // The balance is turned into an Int so that one integer both chooses the
                    // plural form and fills in the count.
                    val balance = charity.balance.toInt()
                    val points = pluralStringResource(R.plurals.card_points, balance, balance)
                    val isCurrent = charity.isCurrentCard
                    // Cards are compared by id with the last element. For ids [A, B, C], only C
                    // gets true, so only C is drawn without a divider. last() runs only while rows
                    // are being emitted, so an empty list never reaches it.
                    val isSelected = model.cardList.value.last().cardId == charity.cardId

                    CharityCardItem(
                        iconRes = iconRes,
                        cardNumber = cardNumber,
                        points = points,
                        isCurrent = isCurrent,
                        isSelected = isSelected,
                        onClick = {
                            if (!charity.isCurrentCard) {
                                // The id is captured before cardList is replaced, so the
                                // comparison below uses the tapped card's id and not a stale
                                // object.
                                val charityCardId = charity.cardId

                                // Mark the tapped card as current and sync the selected card
                                model.cardList.value = model.cardList.value.map { card ->
                                    card.copy(isCurrentCard = card.cardId == charityCardId)
                                }

                                // This has to run after the map assignment because it reads the
                                // new list. find returns the first card flagged current, which is
                                // the tapped one.
                                model.selectedCard.value = model.cardList.value.find { card ->
                                    card.isCurrentCard
                                }
                            }
                            onCardClick()
                        }
                    )
                }
            }
        }
    }
}
