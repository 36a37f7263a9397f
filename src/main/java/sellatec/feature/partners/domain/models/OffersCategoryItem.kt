/*
 * One offers category with its id, name and image.
 */
package sellatec.feature.partners.domain.models

class OffersCategoryItem(
    val id: String,
    val name: String,
    val imageUrl: String,
)
