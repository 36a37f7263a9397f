/*
 * Renders the fuel-type section of the map filters: a bold heading over a FlowRow of at most three
 * chips per row, one per FuelBlockItemUiData. FuelInfoRowContent draws each chip, frames it
 * according to the item's isSelected flag, and on tap hands the item back through onClick.
 * FeaturesFilterBlock reuses the same chip inside its collapsible groups. The theme's Colors are
 * read once here and passed down.
 */
package sellatec.feature.map.presentation.map_filters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.fuelBlockBackground
import sellatec.core.common.presentation.theme.primaryTextColor
import sellatec.core.common.presentation.theme.selectedBorderColor
import sellatec.core.common.presentation.theme.textPrimary
import ru.telnotro.lukoilmobileapp.R

/**
 * Lays out uiDataItems in list order. With maxItemsInEachRow = 3, seven items fill rows of 3, 3
 * and 1.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FuelsFilterBlock(
    uiDataItems: List<FuelBlockItemUiData>,
    onClick: (Any) -> Unit
) {
    val colors = MaterialTheme.colors
    // These are the slots left to pad the last row to three: 7 items give (3 - 1) % 3 = 2, and 9
    // give 0.
    val weightFillerCount = (3 - (uiDataItems.size.rem(3))) % 3
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start)
    {
        Text(
            text = stringResource(id = R.string.map_filters_titles_fuel_type),
            modifier = Modifier.fillMaxWidth(1f),
            style = TextStyle(
                color = colors.textPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp,  // Установка lineHeight здесь
            ),
        )
        Spacer(modifier = Modifier.height(16.dp))
        FlowRow(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.spacedBy( 8.dp),
            verticalArrangement  = Arrangement.spacedBy( 8.dp),
            maxItemsInEachRow = 3
        ){
            // Elements are unweighted, so each chip is only as wide as its title plus padding, not
            // a third of the row.
            uiDataItems.forEach {
                FuelInfoRowContent(
                    item = it,
                    itemCount = 4,
                    fillerCount = weightFillerCount,
                    elementsAreWeighted = false,
                    colors = colors,
                    onClick = onClick
                )
            }
        }
    }
}

/**
 * One selectable entry on the fuel-block background, framed when selected; a tap passes the item
 * itself to onClick. Weighted entries share the row width equally.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.FuelInfoRowContent(
    item: FuelBlockItemUiData,
    itemCount: Int,
    fillerCount: Int,
    elementsAreWeighted: Boolean,
    colors: Colors,
    onClick: (Any) -> Unit
) {
    // One shape is shared by the background and the border, so the frame follows the same rounded
    // corners.
    val shape = RoundedCornerShape(16.dp)
    // Modifier order matters here. Weight comes first, as a FlowRowScope measuring hint. The
    // background is drawn before the optional 2 dp border, so the border sits on top. Clickable
    // comes before padding, so the padded area is both tappable and covered by the background.
    Box(
        modifier = (if (elementsAreWeighted) Modifier.weight(1f, true) else Modifier)
            .background(fuelBlockBackground(colors), shape)
            .then(if (item.isSelected) Modifier.border(2.dp, selectedBorderColor(colors), shape) else Modifier)
            .clickableNonIndication { onClick(item) }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        // maxLines = 1 keeps every chip one line tall, so a long title is cut off instead of
        // wrapping.
        Text(
            text = item.title,
            style = TextStyle(color = primaryTextColor(colors), fontSize = 16.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center, lineHeight = 22.sp),
            maxLines = 1,
        )
    }
}
