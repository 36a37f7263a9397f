/*
 * Shows a titled horizontal row of service items that comes from ServicesSnippetViewModel. The
 * composable collects the view model's events and passes each emitted item's id and url to
 * onItemClick. It calls refresh whenever updateFlow emits. A tap on an item depends on isAuth: an
 * authorized user's tap emits an event, and any other tap sets authBottomSheetVisible so that the
 * auth sheet appears. Dismissing the sheet or pressing either of its buttons clears that flag
 * through clearAuthState, and login also calls navigationAuth.
 */
package sellatec.feature.partners_impl.presentation.services_snippet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.flow.Flow
import sellatec.core.common.presentation.bottomsheet.AuthBottomSheet
import sellatec.core.common.presentation.bottomsheet.SellatecBottomSheet
import sellatec.core.common.presentation.theme.bottomSheetBackground
import sellatec.core.common.presentation.theme.titleText
import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun ServicesSnippet(
    modifier: Modifier,
    navigationAuth: () -> Unit,
    onItemClick: (String, String) -> Unit,
    updateFlow: Flow<Unit>,
    viewModel: ServicesSnippetViewModel = hiltViewModel()
) {
    val colors = MaterialTheme.colors
    val state = remember { viewModel.uiState }

    // Both effects are keyed on Unit, so each collector starts once when the snippet enters
    // composition and is cancelled when it leaves.
    LaunchedEffect(Unit) {
        viewModel.events.collect { data ->
            onItemClick(data.id, data.url)
        }
    }
    LaunchedEffect(Unit) {
        updateFlow.collect {
            viewModel.refresh()
        }
    }

    // The sheet's visibility comes only from authBottomSheetVisible, so a dismissal must reset
    // that flag through clearAuthState.
    SellatecBottomSheet(
        state.value.authBottomSheetVisible,
        { viewModel.clearAuthState() },
        containerColor = colors.bottomSheetBackground
    ) {
        AuthBottomSheet(
            onNotNow = { viewModel.clearAuthState() },
            onLogin = {
                viewModel.clearAuthState()
                navigationAuth()
            }
        )
    }

    TitledContainer(modifier) {
        // Until the services load, only the title and spacer are shown.
        (state.value.status as? UiData.Status.Success)?.items?.let { serviceItems ->
            LazyRow(
                Modifier
                    .fillMaxWidth(),
                contentPadding = PaddingValues(
                    start = 16.dp
                ),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                items(serviceItems) { item ->
                    servicesSnippetItem(item) {
                        // Unauthorized users get the auth bottom sheet instead of the item event
                        if (viewModel.uiState.value.isAuth) {
                            // tryEmit does not suspend inside the click handler, and its result is
                            // ignored.
                            viewModel.mutableEvents.tryEmit(item)
                        } else {
                            // copy replaces only authBottomSheetVisible and keeps status and
                            // isAuth as they are.
                            viewModel.mutableUiState.value =
                                viewModel.mutableUiState.value.copy(authBottomSheetVisible = true)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Lays out a full-width column that wraps its height: a fixed bold title with 16dp side padding, a
 * 16dp spacer, and then the caller's content.
 */
@Composable
fun TitledContainer(modifier: Modifier, content : @Composable () -> Unit){
    val colors = MaterialTheme.colors
    Column(modifier = modifier.fillMaxWidth().wrapContentHeight()) {
        Text(
            stringResource(R.string.services_snippet_titles_main),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            style = TextStyle(
                color = colors.titleText,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp,
                textAlign = TextAlign.Start
            )
        )
        // The spacer is present even when content emits nothing.
        Spacer(Modifier.height(16.dp))
        content()
    }
}
