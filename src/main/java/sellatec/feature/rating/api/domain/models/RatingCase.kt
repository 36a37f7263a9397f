package sellatec.feature.rating.api.domain.models

/**
 * isSelected is immutable, so selecting a case means copying it with a new flag.
 */
data class RatingCase(
    val title: String,
    val tag: String,
    val isSelected: Boolean
)
