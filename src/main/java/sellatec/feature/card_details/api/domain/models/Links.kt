/*
 * Immutable value pairing a display title with a URL string, compared field by field.
 */
package sellatec.feature.card_details.api.domain.models

data class Links(
    val title: String,
    val url: String
)
