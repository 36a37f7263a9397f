/*
 * Holds one partner tile's title and its light and dark logo URLs.
 */
package sellatec.feature.partners_impl.presentation.snippet

internal class PartnersSnippetItemUiData(
    val name: String,
    val logoUrl: String,
    val logoDarkUrl: String,
    val title: String,
)
