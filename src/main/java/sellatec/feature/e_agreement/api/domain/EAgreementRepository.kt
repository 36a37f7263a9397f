package sellatec.feature.e_agreement.api.domain

/**
 * Every result is typed Any, so the compiler checks no returned model.
 */
interface EAgreementRepository {
    fun requestAgreementCode(
        phone: String,
    ) : Any

    fun loadAgreementRules(): Any

    fun confirmAgreementCode(
        phone: String,
        code: String,
    ) : Any

    fun loadCardList(): Any

    fun openAgreementSession(code: String): Any

    fun loadAgreementCode(): Any

    fun loadCards(): Any

    fun refuseAgreement(authId: String) : Any
}
