/*
 * Renders the details panel for one petrol station from a PetrolStationUiData. The distance row
 * sits above a vertically scrolling column, so it stays in place while tags, address, fuel prices,
 * banners, the services section and the review button scroll beneath it. The coordinates go to
 * DistanceTo, whose result feeds NavigateButton, and FuelAndPricesBlock gets only the station id.
 * EmptyStateContent draws the image-and-caption placeholder for a station under repair or with
 * nothing to list.
 */
package sellatec.feature.map.presentation.map_point_details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.presentation.theme.backgroundPrimary
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary
import sellatec.feature.map.presentation.map_point_details.distance.DistanceTo
import sellatec.feature.map.presentation.map_point_details.fuel_and_prices.FuelAndPricesBlock
import sellatec.feature.map.presentation.map_point_details.properties.Properties
import sellatec.feature.map.presentation.map_point_details.properties.Services
import sellatec.feature.map.presentation.common.formatDistance
import sellatec.core.common.presentation.modifier.clickableNonIndication
import androidx.compose.material.Colors
import android.content.Context

import ru.telnotro.lukoilmobileapp.R

@Composable
fun PetrolStationPointContent(
    modifier: Modifier,
    data: PetrolStationUiData,
    onClickAboutEctoButton: () -> Unit,
    onClickReviewButton: (PetrolStationUiData) -> Unit,
) {
    // The Pair's first element is read as latitude and the second as longitude, so a swapped Pair
    // targets the wrong point; with the default Pair(0.0, 0.0) the distance is measured to 0,0.
    val (lat, lon) = data.location
    val context = LocalContext.current
    // This local colors shadows the file-level private colors property; both read
    // MaterialTheme.colors, and this one is passed explicitly into NavigateButton.
    val colors = MaterialTheme.colors

    val scrollState = rememberScrollState()

    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.backgroundPrimary, RectangleShape)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 8.dp)
            ) {

                // DistanceTo gets only the target coordinates and hands its computed distance to
                // the trailing lambda; NavigateButton accepts it as nullable and shows only the
                // icon while it is null.
                DistanceTo(
                    finishLat = lat,
                    finishLng = lon,
                ) { distance ->
                    NavigateButton(
                        colors = colors,
                        data = data,
                        context = context,
                        distance = distance,
                    )
                }
            }

            Spacer(modifier = Modifier.height(10.dp))

            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
            ) {
                TagFlow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    tags = data.tags
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    text = data.address,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 22.sp,
                        textAlign = TextAlign.Start,
                        color = colors.textPrimary,
                    )
                )

                Spacer(modifier = Modifier.height(32.dp))

                // Top padding is zero because the 32dp spacer above already separates the block
                // from the address.
                FuelAndPricesBlock(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 0.dp,
                            end = 16.dp,
                            bottom = 32.dp,
                        ),
                    stationId = data.id,
                    onClickAboutEctoButton = onClickAboutEctoButton,
                )

                BannerCarousel(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = 32.dp,
                        ),
                    urls = data.bannerImageUrls,
                )

                // Repair takes priority: a station under repair shows the not-working placeholder
                // and never its services or features, whatever they contain.
                if (data.repair.not()) {
                    // A group counts only if it has at least one flow item, so services = [one
                    // Property with empty flowItems] and features = [] give false and false, and
                    // the no-data placeholder is shown.
                    val hasServices = data.services.any { it.flowItems.isNotEmpty() }
                    val hasFeatures = data.features.any { it.flowItems.isNotEmpty() }

                    if (hasServices || hasFeatures) {
                        // The groups are drawn only for CountryCode.RU; for any other country with
                        // non-empty groups, neither the groups nor the no-data placeholder appears
                        // here.
                        if (data.countryCode == CountryCode.RU) {
                            Services(data.services, 24f)
                            Properties(data.features, 24f)
                        }
                    }
                    else {
                        EmptyStateContent(
                            text = stringResource(R.string.map_point_details_titles_no_data),
                            painter = painterResource(R.drawable.ic_station_no_data),
                        )
                    }
                } else {
                    EmptyStateContent(
                        text = stringResource(R.string.map_point_details_titles_station_not_working),
                        painter = painterResource(R.drawable.ic_station_clock),
                    )
                }

                Spacer(modifier = Modifier.height(28.dp))

                // The callback receives the whole PetrolStationUiData rather than just the id, so
                // the receiver can read any field.
                ArrowButton(
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 12.dp,
                    ),
                    title = stringResource(R.string.map_point_details_buttons_review),
                    onClick = {
                        onClickReviewButton(data)
                    },
                )

                // This trailing space lets the review button scroll at least 132dp above the
                // bottom of the scrolling column.
                Spacer(modifier = Modifier.height(132.dp))
            }
        }
    }
}

/**
 * Centered placeholder: an image at 60% of the available width, 32dp below the top padding, above
 * a centered caption; the image has no content description, so the caption is the only text for
 * accessibility.
 */
@Composable
fun EmptyStateContent(
    text: String,
    painter: Painter,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(32.dp))
        Image(
            modifier = Modifier
                .fillMaxWidth(0.6f),
            painter = painter,
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(24.dp))
        // colors here resolves to the file-level private property, since this function has no
        // local of that name.
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = text,
            style = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
                textAlign = TextAlign.Center,
                color = colors.textSecondary,
            ),
        )
    }
}

/**
 * A composable getter, so it can be read only inside a composable; each read returns the current
 * MaterialTheme.colors.
 */
private val colors
    @Composable
    get() = MaterialTheme.colors

/**
 * The distance to the station (once known) as a chip; a tap offers the navigation apps for a route.
 */
@Composable
private fun NavigateButton(colors: Colors, data: PetrolStationUiData, context: Context, distance: Double?) {
    // The whole row, icon and text, is the tap target; its click handler is a PointActionInvoker
    // built with kind 1, the station data and the context.
    Row(
        modifier = Modifier
            .background(colors.backgroundPrimary, RectangleShape)
            .clickableNonIndication(onClick = PointActionInvoker(kind = 1, payload = data, host = context)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painter = painterResource(R.drawable.ic_navigation_route), contentDescription = null)
        if (distance != null) {
            // formatDistance takes the context's resources along with the raw distance to produce
            // the displayed text.
            Text(text = formatDistance(distance, context.resources), style = TextStyle(color = colors.textPrimary, fontSize = 16.sp))
        }
    }
}
