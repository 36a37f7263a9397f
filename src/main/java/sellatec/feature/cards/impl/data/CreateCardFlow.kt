/*
 * Registers a loyalty card as a cold flow. Each collection emits Loading, sends one registerCard
 * request built from the constructor values and emits the response mapped through ResponseMapper.
 * Collecting twice sends the registration twice.
 */
package sellatec.feature.cards.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.user.request.CreateCardBody
import sellatec.feature.cards.api.domain.models.CreateCard

/**
 * cardNumber and friendCardNumber may be null and are passed into the request body unchanged,
 * without any validation here.
 */
internal class CreateCardFlow(
    private val repository: CardRepositoryImpl,
    private val authId          : String,
    private val cardNumber      : String?,
    private val firstName       : String,
    private val lastName        : String,
    private val birthDate       : String,
    private val email           : String,
    private val friendCardNumber: String?,
    private val agreeProgramRules: Boolean,
    private val allowSms        : Boolean,
    private val allowEmail      : Boolean,
    private val allowEmailReceipt: Boolean
) : Flow<ApiResult<CreateCard>> {

    override suspend fun collect(collector: FlowCollector<ApiResult<CreateCard>>) {
        collector.emit(ApiResult.Loading())

        // The cast is unchecked, so a type mismatch from the mapper shows up only where the
        // emitted CreateCard is used.
        @Suppress("UNCHECKED_CAST")
        val result = repository.userApi.registerCard(
            CreateCardBody(
                authId,
                cardNumber,
                firstName,
                lastName,
                birthDate,
                email,
                friendCardNumber,
                agreeProgramRules,
                allowSms,
                allowEmail,
                allowEmailReceipt
            )
        ).toApiResult(ResponseMapper(ResponseMapper.CREATE_CARD)) as ApiResult<CreateCard>

        collector.emit(result)
    }
}
