/*
 * Holds a list of rating tags whose element type is unspecified.
 */
package sellatec.feature.dictionary.api.domain.models

data class RatingTags(
    val tags: ArrayList<*>
)
