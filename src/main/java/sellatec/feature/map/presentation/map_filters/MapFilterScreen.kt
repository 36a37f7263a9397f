/*
 * Renders the map filter screen: a toolbar, a scrollable column of up to four filter blocks, and a
 * panel of clear and apply buttons laid over the bottom of that column. Each block is drawn only
 * when its item list is non-empty. Every user action goes to the view model: item taps call
 * toggleSelectItem with a block index from 0 to 3, the favourites switch calls toggleIsFavorite,
 * clear calls clearSelections, and apply calls updateFilters with the back callback. The button
 * panel measures its own height into shared state, and the scroll content reserves that much space
 * at its end.
 */
package sellatec.feature.map.presentation.map_filters

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import sellatec.core.common.presentation.buttons.fillButton
import sellatec.core.common.presentation.theme.AccentColor
import sellatec.core.common.presentation.theme.inactiveBorder
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.toolbar.ToolbarTitleOnly
import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun MapFilterScreen(
    navigationBack: () -> Unit,
    viewModel: MapFiltersViewModel = hiltViewModel(),
) {
    // Reading the delegated state recomposes the screen whenever the view model publishes new UI
    // data; uiData is that snapshot for this composition.
    val state by remember { viewModel.state }
    val uiData = state
    val density = LocalDensity.current
    val colors = MaterialTheme.colors

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colors.screenBackground),
    ) {
        ToolbarTitleOnly(
            title = stringResource(id = R.string.map_filters_titles_toolbar),
            onNavigationIconClick = navigationBack,
        )

        // Weight 1 gives this Box all the height left under the toolbar, so the button panel
        // aligned to its bottom sits at the bottom of the screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = 1F),
        ) {
            // Height of the bottom button panel, reserved at the end of the scrollable content
            val bottomGradientHeight = remember { mutableStateOf(0.dp) }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 16.dp, end = 16.dp)
                    .verticalScroll(rememberScrollState()),
            ) {
                if (uiData.fuelBlockItemUiData.isNotEmpty()) {
                    // Fuel selections are sent with block index 0.
                    FuelsFilterBlock(
                        uiDataItems = uiData.fuelBlockItemUiData,
                        onClick = { item ->
                            viewModel.toggleSelectItem(0, (item as FuelBlockItemUiData).id)
                        },
                    )

                    Spacer(modifier = Modifier.height(32.dp))
                }

                if (uiData.tagsBlockItemUiData.isNotEmpty()) {
                    // Tag selections use block index 1, and the favourites switch is kept as a
                    // separate flag from the selected tags.
                    TagsFilterBlock(
                        uiDataItems = uiData.tagsBlockItemUiData,
                        isEnabled = uiData.isFavoriteChecked,
                        onSwitchFavorites = { viewModel.toggleIsFavorite() },
                        onClick = { item ->
                            viewModel.toggleSelectItem(1, item.id)
                        },
                    )

                    Spacer(modifier = Modifier.height(32.dp))
                }

                if (uiData.servicesBlockItemUiData.isNotEmpty()) {
                    // Service selections use block index 2, and the clicked value is passed on
                    // unchanged rather than as an id.
                    ServicesFilterBlock(uiDataItems = uiData.servicesBlockItemUiData, onClick = { item ->
                        viewModel.toggleSelectItem(2, item)
                    })

                    Spacer(modifier = Modifier.height(32.dp))
                }

                if (uiData.featuresBlockItemUiData.isNotEmpty()) {
                    // Feature selections use block index 3.
                    FeaturesFilterBlock(
                        uiDataItems = uiData.featuresBlockItemUiData,
                        onClick = { item ->
                            viewModel.toggleSelectItem(3, (item as FuelBlockItemUiData).id)
                        },
                    )
                }

                // Without this spacer the last block could not scroll out from under the overlaid
                // buttons. For example, a panel measured at 160.dp gives 160.dp here plus the
                // 16.dp below it. The height is 0.dp on the first frame, until the panel reports
                // its size.
                Spacer(
                    modifier = Modifier.height(
                        bottomGradientHeight.value.value.dp,
                    ),
                )

                Spacer(modifier = Modifier.height(16.dp))
            }

            // The measured pixel height is turned into dp with the current density, so 480 px at
            // density 3 stores 160.dp. Writing the state recomposes the reserving spacer.
            Box(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .align(Alignment.BottomCenter)
                    .onSizeChanged { size ->
                        bottomGradientHeight.value = with(density) { size.height.toDp() }
                    },
            ) {
                // The panel background starts 16.dp below the panel top, so the content behind
                // shows through that strip while the area behind the buttons is opaque.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 16.dp)
                        .background(color = colors.screenBackground),
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                ) {
                    // One flag drives both the text colour and the border colour, so the clear
                    // button looks inactive when there is nothing to clear.
                    val clearButtonColor =
                        if (uiData.clearFilterButtonActive) {
                            AccentColor
                        } else {
                            colors.inactiveBorder
                        }

                    val clearButtonBorder =
                        if (uiData.clearFilterButtonActive) {
                            BorderStroke(width = 2.dp, color = AccentColor)
                        } else {
                            BorderStroke(
                                width = 2.dp,
                                color = colors.inactiveBorder,
                            )
                        }

                    // The clear button keeps the screen background and shows its state only
                    // through its border and text.
                    fillButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.map_filters_button_clear),
                        backgroundColor = colors.screenBackground,
                        border = clearButtonBorder,
                        textColor = clearButtonColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W500,
                        cornerRadius = 12.dp,
                        onClick = { viewModel.clearSelections() },
                    )

                    Spacer(
                        modifier = Modifier.height(16.dp),
                    )

                    // navigationBack is handed to updateFilters rather than called here, so
                    // leaving the screen depends on the view model invoking it.
                    fillButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.map_filters_button_apply),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W500,
                        cornerRadius = 12.dp,
                        onClick = { viewModel.updateFilters(navigationBack) },
                    )

                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }
}
