/*
 * Welcome block texts: title, description and the discounts section title.
 */
package sellatec.feature.dictionary.api.domain.models

data class WelcomeBlock(
    val title: String,
    val description: String,
    val discountsTitle: String
)
