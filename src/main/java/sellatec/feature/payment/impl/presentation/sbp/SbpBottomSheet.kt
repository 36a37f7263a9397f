/*
 * Shows a modal bottom sheet listing banks from the state that SbpViewModel exposes, and reports
 * either the tapped bank or an empty list back to the caller. A null list is treated as not yet
 * loaded, so nothing is drawn. A non-empty list is rendered by BankItemList, which stacks one
 * BankItem row per entry with dividers between rows. Tapping a row passes its title and scheme to
 * onSelectItem. A loaded but empty list triggers onEmptyItem instead of showing anything.
 */
package sellatec.feature.payment.impl.presentation.sbp

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlinx.coroutines.flow.filter
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.divider
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.sheetBackground

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SbpBottomSheet(
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    onSelectItem: (String, String) -> Unit,
    onEmptyItem: () -> Unit,
    viewModel: SbpViewModel = hiltViewModel()
) {
    val isDarkTheme = isSystemInDarkTheme()
    val colors = MaterialTheme.colors
    // The state object is remembered so every recomposition reads the same holder instead of
    // re-fetching the property.
    val uiState = remember { viewModel.uiStateReadOnly }

    // Notify the caller once the loaded bank list turns out to be empty
    LaunchedEffect(key1 = Unit) {
        // snapshotFlow emits only when the value changes, so onEmptyItem runs on each change into
        // an empty list, not on every recomposition; keying the effect on Unit keeps this single
        // collector alive for as long as the sheet stays composed.
        snapshotFlow { uiState.value }
            .filter { it != null && it!!.isEmpty() }
            .collect {
                onEmptyItem()
            }
    }

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = colors.sheetBackground,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        properties = ModalBottomSheetProperties(
            isAppearanceLightStatusBars = !isDarkTheme,
            isAppearanceLightNavigationBars = !isDarkTheme
        )
    ) {
        val banks = uiState.value
        // Both null and empty leave the sheet with only its drag handle; the empty case is
        // reported through the effect above.
        if (!banks.isNullOrEmpty()) {
            BankItemList(
                modifier = Modifier.padding(horizontal = 16.dp),
                list = banks,
                onSelectItem = onSelectItem
            )
        }
    }
}

@Composable
fun BankItemList(
    modifier: Modifier,
    list: List<BankItemUiData>,
    onSelectItem: (String, String) -> Unit
) {
    val colors = MaterialTheme.colors

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.cardBackground, RoundedCornerShape(16.dp))
            .padding(start = 16.dp)
    ) {
        list.forEachIndexed { index, item ->
            BankItem(item, onSelectItem)
            // A divider goes only between rows: with three banks, lastIndex is 2, so dividers
            // follow indices 0 and 1, which makes two in total.
            if (index < list.lastIndex) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(colors.divider, RectangleShape)
                )
            }
        }
    }
}

@Composable
fun BankItem(data: BankItemUiData, onSelectItem: (String, String) -> Unit) {
    val context = LocalContext.current
    val colors = MaterialTheme.colors

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .clickableNonIndication {
                // The title and scheme are passed in that order, matching the two String
                // parameters of onSelectItem.
                onSelectItem(data.title, data.scheme)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(data.iconUrl)
                .build(),
            modifier = Modifier.size(32.dp).clip(RoundedCornerShape(8.dp)),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = data.title,
            style = TextStyle(
                color = colors.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp
            )
        )
    }
}
