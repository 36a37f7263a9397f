/*
 * Shows a title and a clickable banner; tapping it opens a bottom sheet whose plant-tree button
 * passes a link to the caller's navigationLink. The banner tap and the sheet's dismissal both
 * write bottomSheetVisible directly into the view model's uiDataState. The composable reads that
 * same object back through uiState, so each write triggers recomposition. The view model fills in
 * the link later, so the value sent depends on when the button is pressed.
 */
package sellatec.feature.save_forest.impl.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.primaryTextColor
import ru.telnotro.lukoilmobileapp.R

@Composable
fun SaveForestSnippet(
    navigationLink: (url: String) -> Unit,
    model: SaveForestViewModel = hiltViewModel<SaveForestViewModel>(),
) {
    val colors = MaterialTheme.colors
    // remember only keeps the State holder across recompositions, and reading state.value below
    // still subscribes to every later change of the flag and link.
    val state = remember { model.uiState }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.save_forest_snippet_titles_main),
            style = TextStyle(
                color = primaryTextColor(colors),
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp,
            ),
        )
        Spacer(modifier = Modifier.height(16.dp))

        // Tapping the banner opens the bottom sheet
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .clickableNonIndication(onClick = remember(model) {
                    {
                        // copy keeps the current link and flips only the flag; because uiState and
                        // uiDataState are one object, the if below sees the change on the next
                        // recomposition.
                        model.uiDataState.value = model.uiDataState.value.copy(bottomSheetVisible = true)
                    }
                }),
            painter = painterResource(id = R.mipmap.ic_save_forest_banner),
            contentScale = ContentScale.FillWidth,
            contentDescription = null,
        )
    }

    // The sheet is in composition only while the flag is set. Dismissing clears it.
    if (state.value.bottomSheetVisible) {
        SaveForestBottomSheetContent(
            onDismissRequest = remember(model) {
                {
                    // Clearing the flag removes the sheet on the next recomposition and leaves the
                    // link untouched.
                    model.uiDataState.value = model.uiDataState.value.copy(bottomSheetVisible = false)
                }
            },
            onClickPlantTreeButton = remember(navigationLink) {
                {
                    // The link is read at click time, not when the lambda is remembered, so a link
                    // set after the sheet opened is used; before any card arrives it is the empty
                    // string.
                    navigationLink(state.value.link)
                }
            },
        )
    }
}
