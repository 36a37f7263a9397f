/*
 * Whether something is rated, still unrated, or cannot be rated.
 */
package sellatec.feature.transaction.api.domain.models

enum class RatingStatus { RATED, UNRATED, NOT_RATEABLE }
