/*
 * Builds composable lambdas that are handed to other composables as slot content. One is a
 * lazy-list item that wraps a rounded card around BurningPointsHeader, and the other is a
 * row-scoped button body. Each captures the Colors and State it is given. The button body reads
 * state.value during composition, so it recomposes when that value changes.
 */
package sellatec.feature.cards.impl.presentation.forecast

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Colors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.buttonText
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.feature.e_agreement.impl.presentation.EDataViewModel
import ru.telnotro.lukoilmobileapp.R

/**
 * Returns LazyItemScope content, so the result fits a lazy list item call. The untyped state is
 * passed unchanged to the header. The card fills the width with 16 dp start, top and end margins
 * and none at the bottom, so stacked items are spaced by their top padding. Zero elevation keeps
 * it flat.
 */
internal fun forecastCardItem(
    colors: Colors,
    state: State<*>,
): @Composable LazyItemScope.() -> Unit = {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .wrapContentHeight(),
        shape = RoundedCornerShape(24.dp),
        backgroundColor = colors.cardBackground(),
        elevation = 0.dp
    ) {
        // The card holds only the header, which receives both the colors and the state.
        BurningPointsHeader(colors, state)
    }
}

/**
 * Returns RowScope content, matching a button's content slot. Reading isLoading inside the lambda
 * makes the body switch between spinner and label whenever the state changes.
 */
internal fun deleteAccountButtonContent(
    colors: Colors,
    state: State<EDataViewModel.RefuseCodeUiState>,
): @Composable RowScope.() -> Unit = {
    if (state.value.isLoading) {
        // While loading, a white 35 dp spinner with a 4 dp stroke replaces the label.
        CircularProgressIndicator(
            modifier = Modifier
                .size(35.dp),
            color = Color.White,
            strokeWidth = 4.dp
        )
    } else {
        // Otherwise the label fills the row width, so TextAlign.Center centers it across the whole
        // button.
        Text(
            text = stringResource(id = R.string.settings_titles_delete_account_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = colors.buttonText(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
        )
    }
}
