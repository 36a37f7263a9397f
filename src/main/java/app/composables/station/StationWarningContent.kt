/*
 * Builds the body of a warning that the chosen station is far away: an illustration, a title
 * naming the station, a message with the formatted distance, and a cancel and confirm button pair.
 * The function returns a composable lambda that takes a content lambda. The column is built only
 * when that returned lambda is invoked, and the theme colours and Resources are read at that
 * moment. Button clicks go straight to onCancel and onConfirm, with nothing in between.
 */
package app.composables.station

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.buttons.fillButton
import sellatec.core.common.presentation.buttons.strokeButton
import sellatec.core.common.presentation.theme.messageTextColor
import sellatec.core.common.presentation.theme.titleTextColor
import sellatec.feature.map.presentation.common.formatDistance
import ru.telnotro.lukoilmobileapp.R

@Composable
fun StationWarningContent(
    stationName: String,
    distance: Double,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
): @Composable (() -> Unit) -> Unit = { _ ->
    val colors = MaterialTheme.colors
    val resources = LocalResources.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A fixed 164 dp illustration, centred by the column's horizontal alignment; it has no
        // content description.
        Image(
            painter = painterResource(R.drawable.ic_attention_sign),
            contentDescription = null,
            modifier = Modifier.size(164.dp)
        )

        Spacer(modifier = Modifier.height(24.dp))

        // stationName fills the string resource's format argument; with no maxLines, a long name
        // wraps across several centred lines.
        Text(
            text = stringResource(R.string.map_warnings_station_far_away_title, stationName),
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = colors.titleTextColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
        )

        Spacer(modifier = Modifier.height(12.dp))

        // distance is formatted by formatDistance with the current Resources before it is put into
        // the message, so units and rounding come from that helper.
        Text(
            text = stringResource(
                R.string.map_warnings_station_far_away_message,
                formatDistance(distance, resources)
            ),
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = colors.messageTextColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp
            )
        )

        // The 48 dp gap is the largest in the column and sets the buttons apart from the text.
        Spacer(modifier = Modifier.height(48.dp))

        // Both buttons take weight 1f, so they split the width left after the 8 dp spacer equally;
        // a 328 dp row gives each 160 dp.
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            strokeButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.cancel_1),
                onClick = onCancel
            )
            Spacer(modifier = Modifier.width(8.dp))
            fillButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.confirm),
                onClick = onConfirm
            )
        }

        // Leaves 16 dp below the buttons at the bottom of the column.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
