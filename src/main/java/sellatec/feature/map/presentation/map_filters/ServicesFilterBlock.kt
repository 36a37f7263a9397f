/*
 * Builds the services filter section: a bold heading, then a rounded card with one entry per list
 * element. Each entry shows an icon and title through PropertyTitle and its options through
 * PropertyFlow. The onClick callback goes unchanged from ServicesFilterBlock through
 * ServicesBlockItem into PropertyFlow, and only the item id comes back. No selection state is kept
 * here, so the caller must pass new uiDataItems for the display to change.
 */
package sellatec.feature.map.presentation.map_filters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.feature.map.presentation.map_filters.common.PropertyFlow
import sellatec.feature.map.presentation.map_filters.common.PropertyTitle

import ru.telnotro.lukoilmobileapp.R

@Composable
fun ServicesFilterBlock(
    uiDataItems: List<ServicesBlockItemUiData>,
    onClick: (itemId: String) -> Unit,
) {
  // The palette is read once so the heading and the card use the same theme colours.
  val colors = MaterialTheme.colors

  Column(
    modifier = Modifier.fillMaxWidth(),
  ) {
    Text(
      text = stringResource(R.string.map_filters_titles_services_type),
      modifier = Modifier.fillMaxWidth(),
      style = TextStyle(
        color = colors.textPrimary,
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        lineHeight = 24.sp,
        textAlign = TextAlign.Start,
      )
    )
    Spacer(
      modifier = Modifier.height(16.dp),
    )
    // Background comes before padding, so the card colour also fills the 16dp inset. spacedBy puts
    // 24dp only between entries, not before the first or after the last.
    Column(
      verticalArrangement = Arrangement.spacedBy(24.dp),
      modifier = Modifier
        .fillMaxWidth()
        .background(
          color = colors.cardBackground,
          shape = RoundedCornerShape(16.dp)
        )
        .padding(16.dp)
    ) {
      // An empty list still draws the card, as a 32dp-tall empty box made only of its padding.
      uiDataItems.forEach {
        ServicesBlockItem(
          data = it,
          onClick = onClick,
        )
      }
    }
  }
}

@Composable
fun ServicesBlockItem(
  data: ServicesBlockItemUiData,
  onClick: (itemId: String) -> Unit,
) {
  Column(
    modifier = Modifier.fillMaxWidth(),
  ) {
    PropertyTitle(
      url = data.iconUrl,
      title = data.title,
    )
    Spacer(
      modifier = Modifier.height(16.dp),
    )
    // The callback gets only an id, not the block it came from, so ids must tell options apart
    // across all blocks.
    PropertyFlow(
      list = data.items,
      onClick = onClick,
    )
  }
}
