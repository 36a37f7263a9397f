package sellatec.feature_promo_impl.presentation.redesign.list

import androidx.compose.ui.graphics.LinearGradient

/**
 * One promo list entry. imageUrl may be null; every other field is required.
 */
data class PromoItemData(
    val itemId: String,
    val title: String,
    val isMembersOnly: Boolean,
    val imageUrl: String?,
    val description: String,
    val badge: String,
    val bgGradient: LinearGradient,
)
