/*
 * Holds one promo's display fields. The dates are plain strings and are not parsed here.
 */
package sellatec.feature_promo_impl.presentation.redesign.details

class PromoItemData(
    val id: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val period: PromotionPeriod,
) {

    /**
     * Four variants cover each mix of having a start date and an end date, so a missing date is a
     * variant rather than null.
     */
    sealed class PromotionPeriod {

        data object WithoutDate : PromotionPeriod()

        data class Full(
            val startDate: String,
            val endDate: String,
        ) : PromotionPeriod()

        data class OnlyStart(
            val startDate: String,
        ) : PromotionPeriod()

        data class OnlyEnd(
            val endDate: String,
        ) : PromotionPeriod()
    }

    companion object
}
