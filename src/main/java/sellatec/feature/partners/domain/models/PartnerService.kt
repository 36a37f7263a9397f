/*
 * One partner service card: titles, light and dark images, optional tag, action URL.
 */
package sellatec.feature.partners.domain.models

class PartnerService(
    val title: String,
    val smallTitle: String,
    val subtitle: String,
    val imageUrl: String,
    val darkImageUrl: String,
    val tag: String?,
    val actionUrl: String,
)
