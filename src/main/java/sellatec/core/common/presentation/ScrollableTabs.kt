/*
 * Draws a horizontally scrolling row of pill-shaped tabs, one ScrollableTabItem per entry in
 * items, in list order, each given the same colors and click callback. Neither function keeps
 * selection state. An item is drawn as selected only when its own isActive is true, so the caller
 * must rebuild items with the new active entry after onClick fires for the highlight to move.
 */
package sellatec.core.common.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.theme.tabSelectedBackground
import sellatec.core.common.presentation.theme.tabUnselectedBackground
import sellatec.core.common.presentation.theme.tabUnselectedTextLight

@Composable
@JvmName("ScrollableTabItem")
fun ScrollableTabItem(
  data: ScrollableTabItemData,
  selectedColor: Color,
  unselectedColor: Color,
  selectedTextColor: Color,
  unselectedTextColor: Color,
  onSelect: (ScrollableTabItemData) -> Unit
) {
  // Only isActive picks between the two color pairs; the item has no other state.
  val backgroundColor = if (data.isActive) selectedColor else unselectedColor

  // CircleShape on a box wider than it is tall gives rounded pill ends. Because
  // clickableNonIndication follows padding, the tap area is the text inside the 16 by 8 dp
  // padding, while the background fills the whole padded box.
  Text(
    modifier = Modifier
      .background(
        color = backgroundColor,
        shape = CircleShape
      )
      .padding(
        horizontal = 16.dp,
        vertical = 8.dp
      )
      .clickableNonIndication { onSelect(data) },
    text = data.title,
    style = TextStyle(
      color = if (data.isActive) selectedTextColor else unselectedTextColor,
      fontSize = 14.sp,
      fontWeight = FontWeight.Normal,
      lineHeight = 20.sp
    )
  )
}

@Composable
fun ScrollableTabs(
  modifier: Modifier = Modifier,
  items: List<ScrollableTabItemData>,
  backgroundColor: Color = MaterialTheme.colors.screenBackground,
  selectedColor: Color = tabSelectedBackground,
  unselectedColor: Color = MaterialTheme.colors.tabUnselectedBackground,
  selectedTextColor: Color = Color.White,
  unselectedTextColor: Color = if (MaterialTheme.colors.isLight) tabUnselectedTextLight else Color(0xFFF3F3F3),
  onClick: (ScrollableTabItemData) -> Unit
) {
  // An empty list draws nothing, not even the background strip.
  if (items.isEmpty()) return

  // Remembered so the horizontal offset survives recomposition.
  val scrollState = rememberScrollState()

  // With enabled = false the vertical scroll ignores drags, so only the horizontal scroll
  // responds. Padding comes after horizontalScroll, so the 16 dp inset scrolls with the tabs
  // instead of staying fixed, and spacedBy puts 12 dp between neighbours.
  Row(
    modifier = modifier
      .fillMaxWidth(1f)
      .background(
        color = backgroundColor,
        shape = RectangleShape
      )
      .verticalScroll(rememberScrollState(), enabled = false)
      .horizontalScroll(scrollState)
      .padding(horizontal = 16.dp),
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    verticalAlignment = Alignment.Top
  ) {
    // Every item gets the same onClick, which receives the tapped item's data.
    items.forEach { item ->
      ScrollableTabItem(
        data = item,
        selectedColor = selectedColor,
        unselectedColor = unselectedColor,
        selectedTextColor = selectedTextColor,
        unselectedTextColor = unselectedTextColor,
        onSelect = onClick
      )
    }
  }
}
