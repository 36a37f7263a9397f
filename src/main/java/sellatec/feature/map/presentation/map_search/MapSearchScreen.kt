/*
 * Renders a search screen with a toolbar, a text field bound to the view model's search text, and
 * below it either a no-results view or a scrollable list of results. Each edit goes to the model
 * through changeSearchText, and the screen redraws from the model's uiState. Results appear only
 * when the status is Success. Leaving the screen goes through navigationBack: the toolbar passes
 * an empty string, and a tapped result passes its id.
 */
package sellatec.feature.map.presentation.map_search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.SearchTextField
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.screenColor
import sellatec.core.common.presentation.toolbar.ToolbarTitleOnly
import sellatec.feature.map.presentation.common.SearchItem
import sellatec.feature.map.presentation.common.SearchNoResults
import ru.telnotro.lukoilmobileapp.R

@Composable
fun MapSearchScreen(
    navigationBack: (String) -> Unit,
    model: MapSearchViewModel = hiltViewModel<MapSearchViewModel>()
) {
    val colors = MaterialTheme.colors

    // The uiState holder is fetched once and kept across recompositions, so every field below is
    // read through state.value at the point of use.
    val state = remember { model.uiState }

    androidx.compose.foundation.layout.Column(
      modifier = Modifier
        .fillMaxSize()
        .background(colors.screenColor, RectangleShape),
      verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {

        ToolbarTitleOnly(
          title = stringResource(R.string.map_search_titles_toolbar),
          color = colors.screenColor,
          onNavigationIconClick = { navigationBack("") }
        )

        Spacer(Modifier.height(16.dp))

        SearchTextField(
          value = state.value.searchText,
          placeholderText = stringResource(R.string.map_search_titles_text_field_hint),
          onValueChange = { model.changeSearchText(500, it) },
          modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
        )

        // Idle leaves the area under the search field empty, and Success chooses between the
        // no-results view and the list.
        when (state.value.status) {

            UiData.Status.Success -> {
                when (state.value.items.isEmpty()) {
                    // weight(1F) gives the no-results view all the column height left under the
                    // toolbar, spacer and field.
                    true -> SearchNoResults(Modifier.weight(1F))

                    false -> {
                        // The list also takes the remaining height through weight(1F), with 16 dp
                        // padding at the sides, top and bottom and 16 dp between items.
                        androidx.compose.foundation.lazy.LazyColumn(
                          modifier = Modifier
                            .fillMaxWidth()
                            .weight(1F)
                            .padding(horizontal = 16.dp),
                          state = rememberLazyListState(),
                          contentPadding = PaddingValues(top = 16.dp, bottom = 16.dp),
                          verticalArrangement = Arrangement.spacedBy(16.dp)
                        ) {

                            items(state.value.items) { data ->
                                SearchItem(
                                  modifier = Modifier.clickableNonIndication(
                                    onClick = { navigationBack(data.id) }
                                  ),
                                  uiData = data
                                )
                            }
                        }
                    }
                }
            }

            UiData.Status.Idle -> Unit
        }
    }
}
