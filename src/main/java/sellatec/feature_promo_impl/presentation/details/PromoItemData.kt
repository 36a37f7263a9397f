/*
 * Defines the details screen's promo model, a plain class compared by identity, carrying texts,
 * description blocks, flags, a link and a nullable period.
 */
package sellatec.feature_promo_impl.presentation.details

import sellatec.feature.promo.domain.models.Promo
import sellatec.feature_promo_impl.presentation.redesign.common.PromoType

class PromoItemData(
    val id: String,
    val promoType: PromoType,
    val title: String,
    val subtitle: String,
    val description: String,
    val descriptions: List<Promo.DescriptionType>,
    val period: PromotionPeriod?,
    val isNew: Boolean,
    val isFeatured: Boolean,
    val link: String,
) {

    /**
     * The empty companion object gives a receiver for companion extension functions declared
     * elsewhere.
     */
    companion object;

    /**
     * Each variant holds only the dates it has.
     */
    sealed class PromotionPeriod {
        data class Full(val startDate: String, val endDate: String) : PromotionPeriod()

        data class OnlyStart(val startDate: String) : PromotionPeriod()

        data class OnlyEnd(val endDate: String) : PromotionPeriod()
    }
}
