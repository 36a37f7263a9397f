package sellatec.feature.charity.api.domain

import kotlinx.coroutines.flow.Flow

import sellatec.feature.charity.api.domain.models.CharityOperationId

interface CharityRepository {
    fun registerCharityOperation(
        partnerId: String,
        cardId: String,
        phone: String,
    ): Result<CharityOperationId>

    fun payCharity(amount: Long, operationId: String): Result<Any?>

    /**
     * Both flows are star-projected, so collectors must cast the emitted elements themselves.
     */
    fun getCardListFlow(): Flow<*>
    fun observeCardList(): Flow<*>
}
