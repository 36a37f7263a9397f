/*
 * Holds the display fields of one partner offer and its promoted flag.
 */
package sellatec.feature.partners.domain.models

class PartnersOffer(
    val id: String,
    val name: String,
    val logoUrl: String,
    val bannerUrl: String,
    val isPromoted: Boolean,
)
