/*
 * Retrofit interface for the agreement endpoints: session creation, sending and checking a
 * confirmation code, card listing, rules and loyalty revocation. Every call is a POST whose body
 * is serialized by the configured converter. Every result comes back as a Result of the server's
 * Response wrapper, a return type that Retrofit can only produce through a matching call adapter
 * in its setup.
 */
package sellatec.core.network.api.agreement

import sellatec.core.network.api.agreement.request.AgreementAccountDeletionBody
import sellatec.core.network.api.agreement.request.AgreementCardsBody
import sellatec.core.network.api.agreement.request.AgreementCodeBody
import sellatec.core.network.api.agreement.request.AgreementCodeSendBody
import sellatec.core.network.api.agreement.request.AgreementCodeVerifyBody
import sellatec.core.network.api.agreement.request.AgreementRulesBody
import sellatec.core.network.api.agreement.request.AgreementSessionBody
import sellatec.core.network.api.agreement.response.AgreementCardsResponse
import sellatec.core.network.api.agreement.response.AgreementCodeResponse
import sellatec.core.network.api.agreement.response.AgreementRulesResponse
import sellatec.core.network.api.agreement.response.AgreementSessionResponse
import sellatec.core.network.api.core.models.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AgreementApiService {
    /**
     * These paths have no leading slash, so they resolve relative to the path of the base URL.
     */
    @POST("agreement/session")
    suspend fun postAgreementSession(
        @Body body: AgreementSessionBody,
    ): Result<Response<AgreementSessionResponse>>

    @POST("agreement/code/verify")
    suspend fun verifyAgreementCode(
        @Body body: AgreementCodeVerifyBody,
    ): Result<Response<Boolean>>

    @POST("agreement/card/list")
    suspend fun listAgreementCards(
        @Body body: AgreementCardsBody,
    ): Result<Response<AgreementCardsResponse>>

    @POST("agreement/rules")
    suspend fun fetchAgreementRules(
        @Body body: AgreementRulesBody,
    ): Result<Response<AgreementRulesResponse>>

    /**
     * Unlike the other calls, this body has no sessionId; it carries authId and pushAvailable
     * instead.
     */
    @POST("agreement/code/send")
    suspend fun sendAgreementCode(
        @Body body: AgreementCodeBody,
    ): Result<Response<AgreementCodeResponse>>

    /**
     * Sends sessionId together with a confirmCode, and the server's answer is only a Boolean
     * inside Response.
     */
    @POST("agreement/loyalty/revoke")
    suspend fun revokeLoyalty(
        @Body body: AgreementAccountDeletionBody,
    ): Result<Response<Boolean>>

    @POST("agreement/loyalty/revoke/code/send")
    suspend fun sendLoyaltyRevokeCode(
        @Body body: AgreementCodeSendBody,
    ): Result<Response<Boolean>>
}
