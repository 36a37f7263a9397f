package sellatec.feature.e_agreement.api.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.e_agreement.api.domain.models.AgreementCode
import sellatec.feature.e_agreement.api.domain.models.AgreementRules
import sellatec.feature.e_agreement.api.domain.models.AgreementSession
import sellatec.feature.e_agreement.api.domain.models.CardList

/**
 * The personal-data agreement of the card: its rules, a signing session confirmed by SMS, and its
 * refusal, which revokes the loyalty account.
 */
interface EAgreementRepository {
    /** Card numbers whose agreement was already seen or signed. */
    val agreementCards: StateFlow<MutableList<String>>

    fun refuseCodeSend(): Flow<ApiResult<Boolean>>

    fun accountDeletion(confirmCode: String): Flow<ApiResult<Boolean>>

    fun getAgreementCode(phone: String): Flow<ApiResult<AgreementCode>>

    fun agreementCodeVerify(authId: String, smsCode: String): Flow<ApiResult<Boolean>>

    fun getAgreements(agreementId: String): Flow<ApiResult<AgreementRules>>

    fun getAgreementSession(): Flow<ApiResult<AgreementSession>>

    fun getCards(): Flow<ApiResult<CardList>>
}
