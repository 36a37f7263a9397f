package sellatec.feature.main_card.api.domain.models

/**
 * scales is a mutable ArrayList, so anyone holding the same instance sees its changes.
 */
data class CardBottomSheet(
    val scales: ArrayList<FuelScale>,
    val caption: String,
)
