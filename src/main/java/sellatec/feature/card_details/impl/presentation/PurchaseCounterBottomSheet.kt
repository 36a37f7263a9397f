/*
 * Builds the body of a bottom sheet that fills all the space it is given. A centred arrow icon and
 * a fixed bold title sit at the top, and below them is a description read from the string resource
 * id passed by the caller. All colours come from the current MaterialTheme palette through the
 * theme helper functions. Only the description scrolls, so the icon and title stay in place while
 * long text moves.
 */
package sellatec.feature.card_details.impl.presentation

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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import sellatec.core.common.presentation.theme.sheetBackground
import sellatec.core.common.presentation.theme.textColor
import sellatec.core.common.presentation.theme.titleColor

import ru.telnotro.lukoilmobileapp.R

@Composable
fun PurchaseCounterBottomSheet(descriptionId: Int) {
    val colors = MaterialTheme.colors
    // The scroll position is remembered across recompositions, so it is kept when the sheet
    // recomposes and is not reset to the top.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = sheetBackground(colors), shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The align modifier overrides the column's Start alignment for this child only, which
        // centres the icon while the texts below stay left-aligned.
        Image(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 12.dp),
            painter = painterResource(R.drawable.ic_sheet_arrow_down_red),
            contentDescription = "",
        )
        Text(
            text = stringResource(R.string.purchase_counter_title),
            modifier = Modifier
                .fillMaxWidth()
                .align(alignment = Alignment.Start)
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp),
            color = titleColor(colors),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp,
        )
        // The descriptionId must name an existing string resource, or stringResource throws.
        // Because verticalScroll comes before padding, the padding belongs to the scrolled content
        // and moves with the text. The Column measures this child against the height left after
        // the icon and title, so text taller than that space scrolls.
        Text(
            text = stringResource(descriptionId),
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .align(alignment = Alignment.Start)
                .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 28.dp),
            color = textColor(colors),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.03.em,
            textAlign = TextAlign.Start,
            lineHeight = 20.sp,
        )
    }
}
