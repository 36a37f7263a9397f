/*
 * Friend and social-network bonus texts; the social-network condition and bonus may be null.
 */
package sellatec.feature.dictionary.api.domain.models

data class ExtraBonuses(
    val title: String,
    val friendsCondition: String,
    val friendsBonus: String,
    val socialNetworkCondition: String?,
    val socialNetworkBonus: String?
)
