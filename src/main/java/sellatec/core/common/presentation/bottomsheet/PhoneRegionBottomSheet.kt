/*
 * Draws a region picker sheet with a heading followed by a rounded card containing one row for RU
 * and one for BY. PhoneRegionSheet passes the current code down, so only the matching row shows a
 * check mark, and a tapped row sends its own code to the shared onClick. The sheet keeps no
 * selection state, so the check mark moves only when the caller passes a new countryCode.
 * Background colours switch between light and dark values based on MaterialTheme.colors.isLight.
 */
package sellatec.core.common.presentation.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.accentColor
import sellatec.core.common.presentation.theme.primaryTextColor
import ru.telnotro.lukoilmobileapp.R

@Composable
fun PhoneRegionSheet(
    countryCode: CountryCode,
    onClick: (CountryCode?) -> Unit
) {
    // Read once and reused for every light/dark colour choice and for the heading's text colour.
    val colors = MaterialTheme.colors
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(
                color = if (colors.isLight) Color(0xFFF5F5F5) else Color(0xFF292929),
                RectangleShape
            ),
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(R.string.choose_region),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 24.dp),
            color = colors.primaryTextColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.em,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp,
        )

        // Zero elevation keeps the card flat. Its background uses the same light/dark values as
        // each CountryRow, so the rows blend into the card and only the rounded corners show.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 20.dp, bottom = 16.dp),
            shape = RoundedCornerShape(16.dp),
            backgroundColor = if (colors.isLight) Color(0xFFFFFFFF) else Color(0xFF3F3F3F),
            elevation = 0.dp
        ) {
            Column {
            // The titles are fixed literals rather than string resources, so they stay the same in
            // every locale.
            CountryRow(
                title = "Россия",
                code = CountryCode.RU,
                selected = countryCode == CountryCode.RU,
                onClick = onClick
            )

            CountryRow(
                title = "Беларусь",
                code = CountryCode.BY,
                selected = countryCode == CountryCode.BY,
                onClick = onClick
            )
            }
        }
    }
}

/**
 * Draws one tappable row: a flag, the title, a flexible spacer, and a tinted check mark when
 * selected. The whole row is the click target, without a visual indication, and it passes code,
 * which may be null, to onClick.
 */
@Composable
fun CountryRow(
    title: String,
    code: CountryCode?,
    selected: Boolean,
    onClick: (CountryCode?) -> Unit
) {
    val colors = MaterialTheme.colors
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (colors.isLight) Color(0xFFFFFFFF) else Color(0xFF3F3F3F),
                RectangleShape
            )
            .clipToBounds()
            .clickableNonIndication(
                onClick = { onClick(code) }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 16.dp),
            painter = when (code) {
                // Only RU has a dedicated flag; any other code, including null, falls back to
                // ic_rb_flag.
                CountryCode.RU -> painterResource(id = R.drawable.ic_rf_flag)
                else -> painterResource(id = R.drawable.ic_rb_flag)
            },
            contentDescription = ""
        )

        Text(
            text = title,
            modifier = Modifier
                .wrapContentWidth()
                .padding(start = 8.dp, top = 14.dp, end = 16.dp, bottom = 14.dp),
            color = colors.primaryTextColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.em,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp,
        )

        // Weight 1 gives the spacer all the width the flag and title leave unused, which pushes
        // the check mark to the row's end edge.
        Spacer(modifier = Modifier.weight(1f))

        // When the row is not selected, nothing is drawn after the spacer. The row's height still
        // comes from the title's vertical padding, so rows stay the same height either way.
        if (selected) {
            Image(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 16.dp),
                painter = painterResource(id = R.drawable.ic_done),
                contentDescription = "",
                colorFilter = ColorFilter.tint(
                    colors.accentColor,
                )
            )
        }
    }
}
