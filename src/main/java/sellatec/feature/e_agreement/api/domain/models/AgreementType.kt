package sellatec.feature.e_agreement.api.domain.models

/** Whether the personal-data agreement must be signed, may be skipped, or is already signed. */
enum class AgreementType { MANDATORY, SKIPPABLE, ACCEPTED, NONE }
