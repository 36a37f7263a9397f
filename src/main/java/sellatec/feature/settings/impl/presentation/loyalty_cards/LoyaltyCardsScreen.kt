/*
 * Shows the loyalty-card list screen. The screen collects the view model's uiState into Compose
 * state and separately listens to its eventFlow, turning each Label into one of the three
 * navigation callbacks. The layout is a toolbar, a title, a weighted list of cards and an add-card
 * button. Tapping a card calls markCardAsDefault. The toolbar icon and the add button both
 * delegate to LoyaltyCardsAction, built from the model and an integer.
 */
package sellatec.feature.settings.impl.presentation.loyalty_cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.buttons.fillButton
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.dividerColor
import sellatec.core.common.presentation.theme.listBackground
import sellatec.core.common.presentation.theme.titleText
import sellatec.core.common.presentation.toolbar.SimpleToolbar
import ru.telnotro.lukoilmobileapp.R

/**
 * The view model defaults to a Hilt-provided instance, so callers pass only the navigation
 * lambdas.
 */
@Composable
internal fun LoyaltyCardsScreen(
    navigationBack: () -> Unit,
    navigationAddCard: () -> Unit,
    navigationCardsLimit: () -> Unit,
    model: LoyaltyCardsViewModel = hiltViewModel()
) {
    val colors = MaterialTheme.colors
    // The first composition renders a default UiData() until uiState emits its first value.
    val state = model.uiState.collectAsState(initial = UiData())

    // Keying on Unit starts this collector once, when the screen enters composition, and cancels
    // it when the screen leaves; recompositions do not restart it.
    LaunchedEffect(key1 = Unit, block = {
        model.eventFlow.collect{
            when(it){
                // NoCards leads to the same back navigation as the toolbar's back arrow.
                Label.NoCards -> navigationBack.invoke()
                Label.AddCard -> navigationAddCard.invoke()
                Label.CardsLimit -> navigationCardsLimit.invoke()
            }
        }
    })

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SimpleToolbar(
            title = stringResource(id = R.string.loyalty_cards_titles_toolbar),
            onNavigationIconClick = navigationBack,
            content = {
                // Switches edit mode, where a card can be disconnected.
                Icon(
                    painter = painterResource(id = R.drawable.ic_trash),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 16.dp).clickableNonIndication(onClick = LoyaltyCardsAction(model, 1))
                )
            }
        )
        // weight(1f) gives this column all height below the toolbar, which keeps the button pinned
        // to the bottom.
        Column(modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .padding(16.dp)) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.loyalty_cards_titles_list),
                style = TextStyle(
                    color = colors.titleText,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The weighted Box bounds the list to the space between the title and the bottom
            // spacer, so a long list scrolls inside it instead of pushing the button off screen.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // Clipping to bounds and then to the rounded shape keeps scrolling or animating
                // items from drawing outside the rounded background.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clipToBounds()
                        .clip(RoundedCornerShape(16.dp))
                        .background(colors.listBackground)
                ) {
                    // Keys come from item.id, so animateItem can animate moves and item state
                    // follows the card rather than its position. Ids must be unique within the
                    // list, because LazyColumn rejects duplicate keys.
                    itemsIndexed(state.value.cards, key = { _, item -> item.id }) { i, el ->
                        CardItem(
                            modifier = Modifier
                                .animateItem()
                                .clickableNonIndication {
                                    // The tap marks the card as default in both modes; edit mode
                                    // only changes how CardItem draws.
                                    model.markCardAsDefault(el.id)
                                },
                            itemData = el,
                            editMode = state.value.editMode
                        )
                        // Dividers go only between items. With three cards, indices 0 and 1 get
                        // one, and index 2, the lastIndex, does not.
                        if (i != state.value.cards.lastIndex) {
                            Divider(
                                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                                color = colors.dividerColor,
                                thickness = 1.dp
                            )
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(24.dp))

            // The add button is hidden while in edit mode; its click passes 0 to
            // LoyaltyCardsAction, where the toolbar icon passes 1.
            if (!state.value.editMode) {
                fillButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.loyalty_cards_buttons_add_card),
                    onClick = LoyaltyCardsAction(model, 0)
                )
            }
        }
    }
}
