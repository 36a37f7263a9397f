package sellatec.feature.charity.api.domain.models

/**
 * Why the entered number of points cannot be donated: zero, more than the balance, or no error.
 */
enum class ErrorPointsType { NONE, ZERO, MORE }
