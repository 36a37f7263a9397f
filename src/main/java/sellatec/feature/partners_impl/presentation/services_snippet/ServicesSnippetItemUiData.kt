package sellatec.feature.partners_impl.presentation.services_snippet

/**
 * One service card; url already carries the card number.
 */
class ServicesSnippetItemUiData(
    val id: String,
    val title: String,
    val description: String,
    val labelText: String?,
    val lightImageUrl: String,
    val darkImageUrl: String,
    val url: String,
)
