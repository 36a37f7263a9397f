/*
 * Lays out the map section as a column spaced 8 dp apart: a title, the station map from
 * MapWithPromo, and a distance line.
 */
package sellatec.feature_promo_impl.presentation.redesign.details.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import sellatec.core.ui.theme.SellatecTheme
import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun MapBlock(mapBlockUiData: MapBlockUiData) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(R.string.promo_on_map),
            style = SellatecTheme.typography.titleSecond
        )

        // Takes no arguments; the placemarks come from its own PromoStationsViewModel.
        MapWithPromo()

        // The line appears only when a distance exists, and that distance fills the format
        // argument of the distance_from_you string.
        if (mapBlockUiData.distance != null) Text(
            text = stringResource(R.string.distance_from_you, mapBlockUiData.distance),
            style = SellatecTheme.typography.body
        )
    }
}
