/*
 * Renders the features section of the map filters: a bold heading over a vertical stack of cards,
 * one per FeaturesBlockItemUiData. Each card keeps its own expanded flag, toggled by tapping its
 * header. That flag rotates the card's arrow and is handed to ExpandableBox, which wraps a FlowRow
 * of FuelInfoRowContent chips. The same onClick is passed from FeaturesFilterBlock down to every
 * chip, which calls it with its own FuelBlockItemUiData. Selection is not tracked here; it is read
 * from each item's isSelected.
 */
package sellatec.feature.map.presentation.map_filters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.ExpandableBox
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.IconTint
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.feature.map.presentation.map_filters.common.PropertyTitle
import ru.telnotro.lukoilmobileapp.R

/**
 * Stacks one FeaturesBlockItem card per element of uiDataItems under the heading, in list order.
 * An empty list leaves only the heading and spacer.
 */
@Composable
fun FeaturesFilterBlock(
    uiDataItems: List<FeaturesBlockItemUiData>,
    onClick: (Any) -> Unit
) {
    val colors = MaterialTheme.colors
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start)
    {
        Text(
            text = stringResource(id = R.string.map_filters_titles_features_type),
            modifier = Modifier.fillMaxWidth(1f),
            style = TextStyle(
                color = colors.textPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp,
            ),
        )
        Spacer(modifier = Modifier.height(16.dp))
        Column(
            modifier = Modifier.fillMaxWidth(1f),
            verticalArrangement  = Arrangement.spacedBy( 16.dp),
            horizontalAlignment  = Alignment.Start
        ){
            // Every card gets the same onClick, so the caller can tell entries apart only by the
            // FuelBlockItemUiData it receives.
            uiDataItems.forEach {
                FeaturesBlockItem(
                    data = it,
                    onClick = onClick
                )
            }
        }
    }

}

/**
 * Draws one feature group as a rounded card whose header row toggles a wrapping set of entry
 * chips.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FeaturesBlockItem(
    data: FeaturesBlockItemUiData,
    onClick: (Any) -> Unit
){
    val colors = MaterialTheme.colors
    // The per-card expanded flag is held with remember, so it starts false and lasts only while
    // this card stays in composition.
    val expanded = remember { mutableStateOf(false) }
    Column(modifier = Modifier
        .fillMaxWidth(1f)
        .background(colors.cardBackground, RoundedCornerShape( 16.dp) )
        .padding(start = 16.dp, top = 16.dp, end = 20.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start)
    {
        Row(modifier = Modifier
            .fillMaxWidth(1f)
            .clickableNonIndication {
                // Tapping anywhere on the header row flips the flag, which recomposes both the
                // arrow and ExpandableBox.
                expanded.value = !expanded.value
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically ) {
            PropertyTitle(data.iconUrl, data.title)
            // The weighted spacer takes the leftover width and pushes the arrow to the right edge.
            // The fixed 8 dp spacer after it keeps a minimum gap when the title is long.
            Spacer(modifier = Modifier.weight(1f,true))
            Spacer(modifier = Modifier.width( 8.dp))
            // The arrow is turned 180 degrees while expanded and left at 0 when collapsed.
            Icon(  painter = painterResource( R.drawable.ic_arrow_down),
                contentDescription = null,
                modifier = Modifier.size(16.dp).rotate( if (expanded.value) 180f else 0f), IconTint)
        }
        ExpandableBox(
            modifier = Modifier.fillMaxWidth(1f)
                .padding(top = 16.dp),
            enableEffects = expanded.value
        ) {
            // Unlike the fuel block, there is no per-row cap here, so chips wrap by available
            // width with 8 dp between them on both axes.
            FlowRow(modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.spacedBy( 8.dp),
                verticalArrangement  = Arrangement.spacedBy( 8.dp))
            {
                // This is the number of slots that rounds the entry count up to a multiple of
                // three. For example, 4 entries give (3 - 1) % 3 = 2, 6 give (3 - 0) % 3 = 0, and
                // an empty list gives 0.
                var weightFillerCount = (3 - (data.items.size.rem(3))) % 3
                data.items.forEach {
                    FuelInfoRowContent(
                        item = it,
                        itemCount = 4,
                        fillerCount = weightFillerCount,
                        elementsAreWeighted = false,
                        colors = MaterialTheme.colors,
                        onClick = onClick
                    )
                }
            }
        }
    }

}
