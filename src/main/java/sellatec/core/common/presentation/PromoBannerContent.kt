/*
 * Small Compose building blocks for text labels, section titles and a promo banner. Each is styled
 * from theme colors read through extension functions on the Material Colors instance the caller
 * passes in. Each function's receiver scope (RowScope, LazyItemScope, ColumnScope) limits where it
 * may be called. PromoBannerContent places a tinted icon beside an annotated string inside a Row.
 */
package sellatec.core.common.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Colors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.bannerIconColor
import sellatec.core.common.presentation.theme.bannerTextColor
import sellatec.core.common.presentation.theme.promoHighlightColor
import sellatec.core.common.presentation.theme.textButtonColor
import sellatec.core.common.presentation.theme.titleColor
import ru.telnotro.lukoilmobileapp.R

/**
 * Sized to its own text with wrapContentSize and centered, in fixed 16sp Medium type with a 20sp
 * line height.
 */
@Composable
public fun RowScope.TextButtonLabel(colors: Colors, text: String) {
  Text(
    text = text,
    modifier = Modifier.wrapContentSize(),
    color = colors.textButtonColor(),
    fontSize = 16.sp,
    fontWeight = FontWeight.Medium,
    letterSpacing = 0.15.sp,
    textAlign = TextAlign.Center,
    lineHeight = 20.sp,
  )
}

/**
 * Same type style as SectionTitle, but full width with 16dp side insets and 32dp above, which sets
 * a section apart from the list item before it.
 */
@Composable
public fun LazyItemScope.PaddedSectionTitle(colors: Colors, text: String) {
  Text(
    text = text,
    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 32.dp, end = 16.dp),
    color = colors.titleColor(),
    fontSize = 20.sp,
    fontWeight = FontWeight.Medium,
    letterSpacing = 0.15.sp,
    textAlign = TextAlign.Start,
    lineHeight = 24.sp,
  )
}

@Composable
public fun ColumnScope.PromoBannerContent(colors: Colors, promoText: String) {
  // Icon and text both align to the top, so a multi-line message starts level with the icon; the
  // icon's 16dp start inset plus the text's 8dp start inset leaves an 8dp gap between them.
  Row(modifier = Modifier.fillMaxWidth()) {
    Image(
      painter = painterResource(R.drawable.ic_banner_info),
      contentDescription = "",
      modifier = Modifier.align(Alignment.Top).padding(start = 16.dp, top = 16.dp),
      colorFilter = ColorFilter.tint(colors.bannerIconColor()),
    )
    Text(
      text = buildAnnotatedString {
        // Localized prefix, a space, then promoText in the bold highlight color; only the promo
        // span overrides the base bannerTextColor.
        append(stringResource(R.string.first_transaction_with_promo))
        append(" ")
        withStyle(SpanStyle(color = colors.promoHighlightColor(), fontWeight = FontWeight.Bold)) {
          append(promoText)
        }
      },
      modifier = Modifier.align(Alignment.Top).padding(start = 8.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
      color = colors.bannerTextColor(),
      fontSize = 16.sp,
      fontWeight = FontWeight.Normal,
      letterSpacing = 0.15.sp,
      textAlign = TextAlign.Start,
      lineHeight = 22.sp,
    )
  }
}

/**
 * Has no padding of its own, so the enclosing layout supplies all spacing.
 */
@Composable
public fun LazyItemScope.SectionTitle(colors: Colors, text: String) {
  Text(
    text = text,
    modifier = Modifier.fillMaxWidth(),
    color = colors.titleColor(),
    fontSize = 20.sp,
    fontWeight = FontWeight.Medium,
    letterSpacing = 0.15.sp,
    textAlign = TextAlign.Start,
    lineHeight = 24.sp,
  )
}
