package sellatec.feature_promo_impl.presentation.redesign.snippet

import sellatec.core.common.presentation.TimePeriod
import sellatec.feature_promo_impl.presentation.redesign.common.PromoType

/**
 * One promo of the snippet; rules are the promo's additional rules shown in the info sheet.
 */
data class PromoSnippetItemData(
    val id: String,
    val type: PromoType,
    val title: String,
    val subtitle: String,
    val timePeriod: TimePeriod,
    val mainImageUrl: String,
    val isNew: Boolean,
    val hasRules: Boolean,
    val rules: String,
)
