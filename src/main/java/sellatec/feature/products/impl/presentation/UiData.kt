package sellatec.feature.products.impl.presentation

/**
 * Immutable products screen state; both link fields carry URL strings.
 */
data class UiData(
    val deliveryAvailable: Boolean,
    val oilPointsAvailable: Boolean,
    val shopLinkResId: String,
    val oilLinkResId: String,
)
