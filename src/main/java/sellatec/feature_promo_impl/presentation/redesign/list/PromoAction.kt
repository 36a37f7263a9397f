package sellatec.feature_promo_impl.presentation.redesign.list

/**
 * What the promo list screen asks of its holder.
 */
sealed interface PromoAction {
    data object OnBackClick : PromoAction
    data object OnReload : PromoAction
}
