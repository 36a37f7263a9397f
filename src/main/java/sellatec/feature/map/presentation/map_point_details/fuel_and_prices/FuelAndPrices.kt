/*
 * Shows a station's fuel types and prices in a block that appears only when at least one fuel is
 * known. FuelAndPricesBlock collects fuel info for the given station from the view model's
 * repository on the IO dispatcher. On the main dispatcher it turns each emission into a UiData and
 * writes it into the view model's mutable state. The block then recomposes from that state, with a
 * title, an optional price-date line, a wrapping row of FuelPriceItem chips, a warning text and a
 * button that calls onClickAboutEctoButton.
 */
package sellatec.feature.map.presentation.map_point_details.fuel_and_prices

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.presentation.theme.primaryTextColor
import sellatec.core.common.presentation.theme.secondaryTextColor
import sellatec.core.common.utils.formatDate
import sellatec.feature.map.presentation.map_point_details.ArrowButton
import ru.telnotro.lukoilmobileapp.R

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FuelAndPricesBlock(
    modifier: Modifier,
    stationId: String,
    onClickAboutEctoButton: () -> Unit,
    viewModel: FuelAndPricesViewModel = hiltViewModel()
) {
    // This remembers the State object itself, not its value; reading uiState.value below
    // subscribes this composable to recomposition whenever the collector assigns a new UiData.
    val uiState = remember { viewModel.uiState }

    // The stationId key starts this each time the block enters composition and restarts it when
    // the id changes. The collector runs in this effect's scope, so it follows this
    // composition's lifetime rather than the view model's.
    LaunchedEffect(stationId) {
        // The repository flow is collected on the IO dispatcher. Each result is switched to the
        // main dispatcher before the Compose state is written.
        launch(viewModel.dispatchersProvider.ioDispatcher) {
            viewModel.stationsRepository.getPetrolStationFuelInfo(stationId).collect { station ->
                withContext(viewModel.dispatchersProvider.mainDispatcher) {
                    // The station's stationId goes through toLong and formatDate with the pattern
                    // "HH:mm dd.MM.yyyy". If the station or its id is null, the result is an empty
                    // string, and the date line at the check below is skipped.
                    val actualPricesDate = station?.stationId?.let {
                        viewModel.resources.getString(
                            R.string.map_station_actual_price_time,
                            formatDate(it.toLong(), "HH:mm dd.MM.yyyy")
                        )
                    }.orEmpty()

                    val fuelPrices = station?.fuels?.map {
                        UiData.FuelPriceItemUiData(
                            fuelName = it.fuelName,
                            fuelPrice = it.price?.let { price ->
                                viewModel.resources.getString(
                                    R.string.map_fuel_price,
                                    price.toDouble().toString()
                                )
                            }
                        )
                    }.orEmpty()

                    // Each emission replaces the whole UiData, so a later emission with no fuels
                    // hides a block that was visible before.
                    viewModel.mutableUiState.value = UiData(
                        actualPricesDate = actualPricesDate,
                        fuelPrices = fuelPrices
                    )
                }
            }
        }
    }

    // The view model starts with an empty fuel list, so nothing is drawn until an emission brings
    // at least one fuel.
    if (uiState.value.fuelPrices.isNotEmpty()) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.map_point_details_titles_fuel_and_price),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = MaterialTheme.colors.primaryTextColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp
                )
            )
            // The date line and its 8 dp spacer appear together, only when a date string was
            // built.
            if (uiState.value.actualPricesDate.isNotEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = uiState.value.actualPricesDate,
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyle(
                        color = MaterialTheme.colors.secondaryTextColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        lineHeight = 22.sp
                    )
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.fillMaxWidth(),
            ) {
                // One chip is emitted per fuel, in list order. The list that map returns is not
                // used.
                uiState.value.fuelPrices.map {
                    FuelPriceItem(it)
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(R.string.map_point_details_titles_fuel_and_price_warning),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = MaterialTheme.colors.secondaryTextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                )
            )

            Spacer(modifier = Modifier.height(16.dp))

            ArrowButton(
                modifier = Modifier,
                title = stringResource(R.string.map_point_details_titles_about_ekto),
                onClick = onClickAboutEctoButton
            )
        }
    }
}

/**
 * Draws one fuel as a rounded chip with its name and, when a price is present, a nested rounded
 * price badge. The background colours are picked from MaterialTheme.colors.isLight, so chips and
 * badges change with the light or dark palette.
 */
@Composable
private fun FuelPriceItem(data: UiData.FuelPriceItemUiData) {
    Row(
        modifier = Modifier
            .background(
                if (MaterialTheme.colors.isLight) Color(0xFFFFFFFF) else Color(0xFF3F3F3F),
                RoundedCornerShape(16.dp)
            )
            .padding(
                start = 10.dp,
                top = 8.dp,
                end = 8.dp,
                bottom = 8.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = data.fuelName,
            modifier = Modifier,
            style = TextStyle(
                color = MaterialTheme.colors.primaryTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp
            )
        )

        Spacer(modifier = Modifier.size(8.dp))

        // A fuel without a price shows only its name, followed by the 8 dp spacer.
        if (data.fuelPrice != null) {
            Box(
                modifier = Modifier
                    .background(
                        if (MaterialTheme.colors.isLight) Color(0xFFF0F0F0) else Color(0xFF666666),
                        RoundedCornerShape(10.dp)
                    )
                    .padding(
                        start = 8.dp,
                        top = 8.dp,
                        end = 8.dp,
                        bottom = 8.dp
                    )
            ) {
                Text(
                    text = data.fuelPrice,
                    modifier = Modifier,
                    style = TextStyle(
                        color = MaterialTheme.colors.primaryTextColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start,
                        lineHeight = 16.sp
                    )
                )
            }
        }
    }
}
