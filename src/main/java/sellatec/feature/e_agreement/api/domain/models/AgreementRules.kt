/*
 * Groups the banner type, phone and rules link returned by getAgreements.
 */
package sellatec.feature.e_agreement.api.domain.models

data class AgreementRules(
    val bannerType: AgreementType,
    val phone: String,
    val url: String,
)
