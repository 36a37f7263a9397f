/*
 * Draws the body of a sheet explaining how to use a promo code: a centered arrow image, a fixed
 * heading, then the caller's text rendered by HtmlUrlText with links shown in LinkColor and
 * underlined. Link taps are forwarded to navigationLink. The only state kept here is the scroll
 * position, and everything else comes from parameters, the theme and resources.
 */
package sellatec.feature.coupons_impl.presentation.promo_code_details

import android.graphics.Typeface
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.HtmlUrlText
import sellatec.core.common.presentation.theme.LinkColor
import sellatec.core.common.presentation.theme.bodyText
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.sheetBackground
import ru.telnotro.lukoilmobileapp.R

/**
 * howToUse goes to HtmlUrlText unchanged, and navigationLink receives whatever string HtmlUrlText
 * reports for the tapped link.
 */
@Composable
internal fun PromoCodeDetails(
    howToUse: String,
    navigationLink: (String) -> Unit,
) {
    // Remembered so the scroll offset survives recomposition. It is attached only to the body
    // text, so the arrow and heading stay fixed while the text scrolls.
    val verticalScroll = rememberScrollState()
    // Built again on every recomposition rather than remembered. The style holds the theme body
    // color, a font family wrapping the platform sans-serif typeface and fixed metrics.
    val howToUseTextStyle = TextStyle(
        color = MaterialTheme.colors.bodyText,
        fontSize = 16.sp,
        fontFamily = FontFamily(Typeface.SANS_SERIF),
        letterSpacing = 0.03.em,
        textAlign = TextAlign.Start,
        lineHeight = 21.sp,
    )
    // The link style is merged over the body style only on link spans, leaving the surrounding
    // text unchanged.
    val urlSpanStyle = SpanStyle(
        color = LinkColor,
        textDecoration = TextDecoration.Underline,
    )

    // fillMaxSize with sheetBackground paints the whole sheet area. RectangleShape adds no corner
    // rounding at this level, leaving any rounding to the container.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = MaterialTheme.colors.sheetBackground,
                shape = RectangleShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_sheet_arrow_down_red),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 12.dp),
        )
        // The heading uses the same 16dp side padding as the body, so their text edges line up.
        Text(
            text = stringResource(id = R.string.how_to_use_promo_code),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 24.dp,
                    bottom = 8.dp,
                ),
            color = MaterialTheme.colors.primaryText,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.01.em,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp,
        )
        // Column measures this child against the height left after the arrow and heading, so the
        // text scrolls once it is taller than that space. verticalScroll comes before padding, so
        // the padding sits inside the scrolled content and moves with it.
        HtmlUrlText(
            howToUse,
            Modifier
                .fillMaxWidth()
                .verticalScroll(verticalScroll)
                .align(Alignment.Start)
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 18.dp,
                    bottom = 28.dp,
                ),
            howToUseTextStyle,
            urlSpanStyle,
        ) { navigationLink(it) }
    }
}
