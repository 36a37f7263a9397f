/*
 * Shows the banner as an orange card and reports its load status to the parent. Two effects start
 * once per composition. One restarts the load whenever updateFlow emits, and the other forwards
 * each status change through onChangeStatus. The card is composed only while the status is Loaded,
 * and it slides in only when there is a message and loading has finished.
 */
package sellatec.feature.main_banner.impl.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import kotlinx.coroutines.flow.Flow

import sellatec.core.common.api.models.SnippetStatus
import sellatec.core.common.presentation.theme.orangeContainer

/**
 * Full-width card with 16 dp padding on the sides and bottom, 24 dp rounded corners and no
 * elevation.
 */
@Composable
private fun showBannerText(text: String) {
    val colors = MaterialTheme.colors
    Card(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        shape = RoundedCornerShape(24.dp),
        backgroundColor = colors.orangeContainer,
        elevation = 0.dp,
        content = {
            Text(text = text, color = colors.onSurface)
        },
    )
}

@Composable
fun MainBannerSnippet(
    mainBannerViewModel: MainBannerViewModel = hiltViewModel(),
    onChangeStatus: (SnippetStatus) -> Unit,
    updateFlow: Flow<Unit>,
) {
    // Remembered so that every recomposition reads the same state holder. Reading its value below
    // subscribes this composable to changes.
    val uiState = remember { mainBannerViewModel.uiState }
    // Keyed on Unit, so collection starts once and lasts until the snippet leaves composition. The
    // reset comes first so that the old message and status are cleared before the new request.
    LaunchedEffect(key1 = Unit) {
        updateFlow.collect {
            // Reset to the initial state before requesting the banner again
            mainBannerViewModel.mutableUiState.value = MainBannerViewModel.UiState()
            mainBannerViewModel.checkBannerInfo()
        }
    }
    LaunchedEffect(key1 = Unit) {
        // snapshotFlow emits only when the status differs from the last value read, so the same
        // status is not reported twice in a row.
        snapshotFlow { uiState.value.status }.collect {
            onChangeStatus.invoke(it)
        }
    }
    if (uiState.value.status == SnippetStatus.Loaded) {
        // Example: status Loaded, message "Sale" and isLoading false slide the card in over 600
        // ms, while an empty message keeps it hidden.
        AnimatedVisibility(
            visible = uiState.value.message.isNotEmpty() && uiState.value.isLoading.not(),
            enter = slideInVertically(animationSpec = tween(durationMillis = 600, easing = LinearEasing)),
            exit = shrinkOut(),
        ) {
            showBannerText(
                text = uiState.value.message,
            )
        }
    }
}

/**
 * Uses the default Hilt view model and maps the caller's names onto MainBannerSnippet's
 * parameters.
 */
@Composable
fun showMainBannerSnippet(refreshState: Flow<Unit>, updateData: (SnippetStatus) -> Unit) =
    MainBannerSnippet(onChangeStatus = updateData, updateFlow = refreshState)
