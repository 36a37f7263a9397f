/*
 * Declares card access for check-in as flows of stored card entities and of a string, plus fetch
 * and refresh.
 */
package sellatec.feature.check_in_auth.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.CardEntity
import sellatec.core.network.api.core.models.ApiResult

interface CheckInAuthRepository {

    /**
     * Поток статуса карты.
     */
    fun observeCardStatus(): Flow<List<CardEntity>>

    /**
     * Поток списка карт.
     */
    fun observeCardList(): Flow<String>

    /**
     * Yields ApiResult<Unit>, which reports an outcome but carries no card data.
     */
    fun fetchCard(): Flow<ApiResult<Unit>>

    fun getCardsFromDb(): Flow<List<CardEntity>>

    suspend fun refresh()
}
