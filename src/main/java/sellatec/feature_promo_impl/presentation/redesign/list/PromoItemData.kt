package sellatec.feature_promo_impl.presentation.redesign.list


/**
 * One promo list entry; type is null for a promo that is neither coffee nor a coupon.
 */
data class PromoItemData(
    val id: String,
    val imageUrl: String?,
    val label: String,
    val title: String,
    val type: PromoType?,
    val isFavorite: Boolean,
    val isActive: Boolean,
    val isNew: Boolean,
) {
    enum class PromoType { COFFEE, COUPON }
}
