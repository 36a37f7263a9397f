package sellatec.feature.cards.api.domain.models

/**
 * copy() shares confirmTypes rather than duplicating it.
 */
data class RegisterAvailable(
    val available: Boolean,
    val androidEnabled: Boolean,
    val huaweiEnabled: Boolean,
    val confirmTypes: List<RegisterConfirmTypes>
)
