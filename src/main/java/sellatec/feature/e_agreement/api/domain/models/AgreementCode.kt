/*
 * Holds the lifetime value returned when an agreement code is requested.
 */
package sellatec.feature.e_agreement.api.domain.models

data class AgreementCode(
    val lifetime: Int,
)
