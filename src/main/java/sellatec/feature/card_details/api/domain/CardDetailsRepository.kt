package sellatec.feature.card_details.api.domain

import kotlinx.coroutines.flow.Flow

/**
 * Results are untyped, so callers must cast what they receive.
 */
interface CardDetailsRepository {

    fun loadLoyaltyProgram(): Any?

    fun getLoyaltyProgramFromDb(): Flow<*>

    fun observeLoyaltyProgram(): Flow<*>
}
