package sellatec.feature.partners.domain.models

/**
 * Subcategories of a category and its partners' offers.
 */
class OffersCategoryData(
    val categories: List<OffersCategoryItem>,
    val offers: List<PartnersOffer>,
)
