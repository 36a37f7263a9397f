package sellatec.feature.cards.api.domain.models

/**
 * confirmTypes is a mutable ArrayList<Any>, and copy() shares it rather than duplicating it.
 */
data class RegisterAvailable(
    val available: Boolean,
    val androidEnabled: Boolean,
    val huaweiEnabled: Boolean,
    val confirmTypes: ArrayList<Any>
)
