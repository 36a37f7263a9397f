/*
 * Wraps the authId of a signing session from getAgreementSession.
 */
package sellatec.feature.e_agreement.api.domain.models

data class AgreementSession(
    val authId: String,
)
