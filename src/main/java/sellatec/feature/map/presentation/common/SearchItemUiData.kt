/*
 * Holds one search result for display: id, title, favorite flag, address, an optional distance and
 * an optional chip list. Because Chip is sealed, a when over its three kinds must handle each of
 * them.
 */
package sellatec.feature.map.presentation.common

import androidx.annotation.DrawableRes
import java.util.ArrayList
import ru.telnotro.lukoilmobileapp.R

class SearchItemUiData(
    val id: String,
    val title: String,
    val favorite: Boolean,
    val address: String,
    val distance: Double?,
    val items: List<Chip>?
) {
    sealed class Chip {
        data class Default(val title: String, val iconUrl: String) : Chip()
        data class LukCafe(val title: String, val iconUrl: String) : Chip()
        data class Custom(
            val title: String,
            @DrawableRes val iconResId: Int = R.drawable.ic_location
        ) : Chip()
    }
}
