package sellatec.feature.partners.domain.models

/**
 * Both lists are untyped; element types are not checked here.
 */
class OffersCategoryData(
    val categories: List<*>,
    val offers: List<*>,
)
