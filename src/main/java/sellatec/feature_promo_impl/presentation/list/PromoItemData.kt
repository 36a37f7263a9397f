package sellatec.feature_promo_impl.presentation.list

/**
 * One promo card of the list; description holds the promo's additional rules.
 */
class PromoItemData(
    val id: String,
    val imageUrl: String,
    val name: String,
    val description: String,
    val isNew: Boolean,
    val isHasConditions: Boolean,
)
