/*
 * Holds ready-to-display values for one offer's details, with dates already formatted as text.
 */
package sellatec.feature.partners_impl.presentation.details

internal class OfferDetailsUIData(
    val id: String,
    val bannerUrl: String,
    val title: String,
    val rate: Int,
    val isCurrentUserAddToFavorite: Boolean,
    val timePeriod: TimePeriod,
    val profit: String,
    val description: String,
    val offerUrl: String,
    val buttonText: String,
    val url: String,
    val needAuthBottomSheet: Boolean
) {
    companion object;

    /**
     * As a sealed class, TimePeriod makes a when over it cover all four date cases.
     */
    sealed class TimePeriod {
        data class Full(val startDate: String, val endDate: String) : TimePeriod()
        data class OnlyStart(val date: String) : TimePeriod()
        data class OnlyEnd(val date: String) : TimePeriod()
        data object WithoutDate : TimePeriod()
    }
}
