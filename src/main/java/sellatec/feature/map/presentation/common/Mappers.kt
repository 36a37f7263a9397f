/*
 * Turns a distance in meters into a localized label: below 1000 it shows whole meters, otherwise
 * kilometers rounded to one decimal (1234 gives 1.2).
 */
package sellatec.feature.map.presentation.common

import android.content.res.Resources
import kotlin.math.round
import ru.telnotro.lukoilmobileapp.R

fun formatDistance(distance: Double, resources: Resources): String = when {
    distance < 1000 -> resources.getString(
        R.string.map_distance_meters,
        String.format("%.0f", round(distance) / 1)
    )

    else -> resources.getString(
        R.string.map_distance_kilometers,
        String.format("%.1f", round((distance / 1000) * 10) / 10)
    )
}
