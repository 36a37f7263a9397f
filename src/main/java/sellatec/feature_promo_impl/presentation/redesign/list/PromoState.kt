package sellatec.feature_promo_impl.presentation.redesign.list

/**
 * Content of the promo list screen.
 */
data class PromoState(val promo: List<PromoItemData> = emptyList())
