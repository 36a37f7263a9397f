/*
 * Declares three Flow-returning reads: one yields CardLoyaltyInfo wrapped in ApiResult, and the
 * others yield lists of LoyaltyProgramEntity and LevelEntity rows from the database entities
 * package.
 */
package sellatec.feature.card_details.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.LevelEntity
import sellatec.core.data_store.api.db.entities.LoyaltyProgramEntity
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.card_details.api.domain.models.CardLoyaltyInfo

interface CardDetailsRepository {

    fun loadLoyaltyProgram(): Flow<ApiResult<CardLoyaltyInfo>>

    fun getLoyaltyProgramFromDb(): Flow<List<LoyaltyProgramEntity>>

    fun observeLoyaltyProgram(): Flow<List<LevelEntity>>
}
