/*
 * Builds the station-type filter: a heading, then a wrapping row of chips with the favorites chip
 * first and one chip per tag after it. Both kinds of chip share the same card look: a background,
 * a 2dp border when selected, and a hidden two-line text that gives all chips the same height. A
 * favorites click calls onSwitchFavorites, and a tag click passes that tag's whole data object to
 * onClick. Selection is read only from isEnabled and each item's isSelected, so chips change only
 * when the caller supplies new values.
 */
package sellatec.feature.map.presentation.map_filters

import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import sellatec.core.common.presentation.images.imageFromUrl
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.iconTint
import sellatec.core.common.presentation.theme.selectedBorder
import sellatec.core.common.presentation.theme.textPrimary

import ru.telnotro.lukoilmobileapp.R

/**
 * The opt-in is needed because FlowRow is annotated with ExperimentalLayoutApi.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagsFilterBlock(
  uiDataItems: List<TagsBlockItemUiData>,
  isEnabled: Boolean,
  onSwitchFavorites: () -> Unit,
  onClick: (data: TagsBlockItemUiData) -> Unit,
) {
  val colors = MaterialTheme.colors

  Column(
    modifier = Modifier.fillMaxWidth(),
  ) {
    Text(
      text = stringResource(R.string.map_filters_titles_station_type),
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
    // Chips wrap onto new lines when the width runs out, with 8dp gaps both across and between
    // rows.
    FlowRow(
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      verticalArrangement = Arrangement.spacedBy(8.dp),
      modifier = Modifier.fillMaxWidth()
    ) {
      // The favorites chip is drawn even when uiDataItems is empty, and its border state comes
      // from isEnabled instead of a list item.
      FavoritesTag(
        modifier = Modifier.clickable(
          onClick = {
            onSwitchFavorites()
          }
        ),
        selected = isEnabled
      )
      // Each click lambda captures its own item, so the caller receives the data as it was drawn,
      // including its current isSelected.
      uiDataItems.forEach {
        TagItem(
          modifier = Modifier.clickable(
            onClick = {
              onClick(it)
            }
          ),
          data = it,
        )
      }
    }
  }
}

@Composable
fun TagItem(modifier: Modifier, data: TagsBlockItemUiData) {
  val colors = MaterialTheme.colors

  // The caller's clickable modifier comes first, so the tap area covers the whole chip, including
  // its padding. The border is added only when selected, and the padding sits inside it.
  Box(
    modifier = modifier
      .background(
        color = colors.cardBackground,
        shape = RoundedCornerShape(16.dp),
      )
      .then(
        if (data.isSelected) Modifier.border(
          width = 2.dp,
          color = colors.selectedBorder,
          shape = RoundedCornerShape(16.dp),
        )
        else Modifier
      )
      .padding(
        horizontal = 12.dp,
        vertical = 10.dp,
      )
  ) {
    Row(
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // SrcIn keeps only the image's alpha shape and fills it with iconTint, so every tag icon
      // takes one colour whatever the source image colours are.
      imageFromUrl(
        modifier = Modifier.size(32.dp),
        url = data.icon,
        colorFilter = BlendModeColorFilter(colors.iconTint, BlendMode.SrcIn),
      )
      Spacer(
        modifier = Modifier.width(8.dp)
      )
      // Zero-width two-line text keeps every tag at the height of two lines
      Text(
        modifier = Modifier.width(0.dp),
        text = "",
        minLines = 2,
        style = TextStyle(
          color = colors.textPrimary,
          fontSize = 16.sp,
          fontWeight = FontWeight.Bold,
          lineHeight = 22.sp,
        )
      )
      // Titles longer than two lines are cut off. With the spacer text, a one-line title takes the
      // same height as a two-line one: 2 × 22sp = 44sp, which at default font scale gives a chip
      // of 44 + 2 × 10 = 64dp.
      Text(
        text = data.title,
        maxLines = 2,
        style = TextStyle(
          color = colors.textPrimary,
          fontSize = 16.sp,
          fontWeight = FontWeight.Bold,
          lineHeight = 22.sp,
        )
      )
    }
  }
}

/**
 * Uses the same layout as TagItem, but with a fixed heart icon and a title string resource instead
 * of data from a model.
 */
@Composable
fun FavoritesTag(modifier: Modifier, selected: Boolean) {
  val colors = MaterialTheme.colors

  Box(
    modifier = modifier
      .background(
        color = colors.cardBackground,
        shape = RoundedCornerShape(16.dp),
      )
      .then(
        if (selected) Modifier.border(
          width = 2.dp,
          color = colors.selectedBorder,
          shape = RoundedCornerShape(16.dp),
        )
        else Modifier
      )
      .padding(
        horizontal = 12.dp,
        vertical = 10.dp,
      )
  ) {
    Row(
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The description is null, so accessibility services skip the icon and the title text beside
      // it carries the meaning.
      Icon(
        painter = painterResource(R.drawable.ic_file_heart),
        contentDescription = null,
        tint = colors.iconTint,
      )
      Spacer(
        modifier = Modifier.width(8.dp)
      )
      // Zero-width two-line text keeps every tag at the height of two lines
      Text(
        modifier = Modifier.width(0.dp),
        text = "",
        minLines = 2,
        style = TextStyle(
          color = colors.textPrimary,
          fontSize = 16.sp,
          fontWeight = FontWeight.Bold,
          lineHeight = 22.sp,
        )
      )
      // Uses the same two-line limit as tag titles, so this chip's height matches the tag chips in
      // the same row.
      Text(
        text = stringResource(R.string.map_filters_titles_favorites),
        maxLines = 2,
        style = TextStyle(
          color = colors.textPrimary,
          fontSize = 16.sp,
          fontWeight = FontWeight.Bold,
          lineHeight = 22.sp,
        )
      )
    }
  }
}
