/*
 * Declares the charity feature's data source. Card data is read as flows, and points are sent to
 * charity from a card and then confirmed with an SMS code. Both network calls emit ApiResult
 * values that wrap the domain models in this package.
 */
package sellatec.feature.charity.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.CardEntity
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.charity.api.domain.models.CharityOperationId
import sellatec.feature.charity.api.domain.models.CharitySmsConfirmation

interface CharityRepository {
    /**
     * The stored card id; empty while no card is connected.
     */
    fun observeCardList(): Flow<String>

    fun getCardListFromDb(): Flow<List<CardEntity>>

    fun sendPointsToCharity(amount: Long, cardId: String): Flow<ApiResult<CharityOperationId>>

    fun confirmSmsToCharity(cardId: String, operationCode: String, smsCode: String): Flow<ApiResult<CharitySmsConfirmation>>
}
