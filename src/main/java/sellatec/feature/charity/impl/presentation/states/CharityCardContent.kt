/*
 * Draws one card row from the view model's current selection: a card-level icon that turns about
 * its vertical axis by the animated alpha value, a heading, a points line and a trailing arrow.
 * The card count decides both what the heading shows and whether the arrow appears, so the two
 * stay in step. The selected card is read with !! for the icon and the balance, so selectedCard
 * must hold a value before this row is composed.
 */
package sellatec.feature.charity.impl.presentation.states

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Colors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.cardHeading
import sellatec.core.common.presentation.theme.colorPrimary
import sellatec.core.common.utils.getCardIconRes
import sellatec.feature.charity.impl.presentation.CharityViewModel
import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun CharityCardContent(
    viewModel: CharityViewModel,
    alpha: State<Number>,
    appColors: Colors,
) {
    val allCards = viewModel.cardCount
    val card = viewModel.selectedCard
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // rotationY takes degrees, so an alpha of 90 shows the icon edge-on and 180 shows it
        // mirrored. The origin's x of 0.5 keeps the turn centred on the icon's width.
        Image(
            painter = painterResource(getCardIconRes(card.value!!.cardLevel)),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(top = 16.dp, start = 16.dp, bottom = 16.dp)
                .graphicsLayer(
                    rotationY = alpha.value.toFloat(),
                    transformOrigin = TransformOrigin(0.5f, 0f),
                ),
        )
        Column(
            modifier = Modifier.padding(start = 12.dp),
        ) {
            Text(
                text = if (allCards.value > 1) {
                    card.value?.cardNumber ?: ""
                } else {
                    stringResource(id = R.string.your_balance)
                },
                modifier = Modifier.align(Alignment.Start),
                color = appColors.cardHeading,
                fontSize = 16.sp,
                fontWeight = FontWeight.Companion.Bold,
                letterSpacing = 0.15.em,
                textAlign = TextAlign.Companion.Start,
                lineHeight = 20.sp,
            )
            // The count used to pick the plural form and the value formatted into the text are the
            // same toInt result, so the word and the number always agree.
            Text(
                text = pluralStringResource(
                    R.plurals.card_points,
                    card.value!!.balance.toInt(),
                    card.value!!.balance.toInt(),
                ),
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(top = 2.dp),
                color = appColors.colorPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Companion.Medium,
                letterSpacing = 0.15.em,
                textAlign = TextAlign.Companion.Start,
                lineHeight = 18.sp,
            )
        }
        // The weighted spacer takes all leftover width, which pushes the arrow to the row's end
        // whatever the text length.
        Spacer(Modifier.weight(1f))
        if (allCards.value > 1) {
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 16.dp, start = 12.dp),
            )
        }
    }
}
