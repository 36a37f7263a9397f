package sellatec.feature.rating.api.domain.models

/**
 * selected is immutable, so selecting a case means copying it with a new flag.
 */
data class RatingCase(
    val title: String,
    val tag: String,
    val selected: Boolean
)
