/*
 * One promoted offer: background, logo, optional dark logo, name, new badge.
 */
package sellatec.feature.partners.domain.models

class PromotedOffer(
    val id: String,
    val backgroundImage: String,
    val logo: String,
    val logoDark: String?,
    val name: String,
    val newBadge: Boolean,
)
