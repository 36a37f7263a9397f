/*
 * Turns an integer style code into one of several fixed text treatments for banner text. Colours
 * come from the passed Material Colors through theme extension properties. Codes 0 to 3 give a
 * single-line label cut off with an ellipsis, 4 gives a full-width caption, and 5 gives body text
 * drawn with the Material 2 Text. Every other code gives an info row with a tinted icon before the
 * text. Nothing is stored, so the output depends only on the three arguments.
 */
package app.bannertext

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Colors
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.bodyTextColor
import sellatec.core.common.presentation.theme.captionTextColor
import sellatec.core.common.presentation.theme.infoIconTint
import sellatec.core.common.presentation.theme.infoTextColor
import sellatec.core.common.presentation.theme.labelTextColor
import ru.telnotro.lukoilmobileapp.R

/**
 * There is no check on the range of style: negative codes and any code above 5 fall into the else
 * branch, so style 7 renders the info row with an icon.
 */
@Composable
fun TextStyleContent(text: String, color: Colors, style: Int) {

    when (style) {
        // Codes 0 and 1 render the same thing: 16 sp medium label text in labelTextColor, held to
        // one line and ellipsized when too long.
        0 -> {
            Text(
                text = text,
                color = color.labelTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.15.em,
                lineHeight = 22.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        1 -> {
            Text(
                text = text,
                color = color.labelTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.15.em,
                lineHeight = 22.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // Codes 2 and 3 are the smaller label variant: 14 sp with wider 0.25 em tracking and an 18
        // sp line height, still on one line.
        2 -> {
            Text(
                text = text,
                color = color.labelTextColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.25.em,
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        3 -> {
            Text(
                text = text,
                color = color.labelTextColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.25.em,
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // The caption fills the width and sits 12 dp below whatever is laid out before it; with no
        // maxLines it wraps onto as many lines as it needs.
        4 -> {
            Text(
                text = text,
                color = color.captionTextColor,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.15.em,
                lineHeight = 22.sp
            )
        }

        // Uses the Material 2 Text with a single TextStyle rather than named parameters, so letter
        // spacing keeps TextStyle's unspecified default, unlike the other codes.
        5 -> {
            MaterialText(text = text, style = TextStyle(
                fontSize = 16.sp,
                lineHeight = 22.sp,
                fontWeight = FontWeight.Medium,
                color = color.bodyTextColor,
                textAlign = TextAlign.Start
            ))

        }

        else -> {
            // Top alignment keeps the first line of wrapped text level with the icon, since both
            // children add the same 16 dp top padding.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon carries the row's 16 dp leading inset and is tinted with infoIconTint
                // whatever colours the drawable holds.
                Image(
                    painter = painterResource(id = R.drawable.ic_banner_info),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.Top)
                        .padding(start = 16.dp, top = 16.dp),
                    colorFilter = ColorFilter.tint(color.infoIconTint),
                )

                // The text's 8 dp start padding is the gap after the icon, and the 16 dp end and
                // bottom padding close the row's inset; the text wraps freely.
                Text(
                    text = text,
                    modifier = Modifier
                        .align(Alignment.Top)
                        .padding(start = 8.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                    textAlign = TextAlign.Start,
                    color = color.infoTextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.15.em,
                    lineHeight = 22.sp
                )
            }
        }
    }
}
