package sellatec.feature.rating.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.RatingNewEntity

interface RatingRepository {
    /**
     * rrn is the only nullable argument. saveRating and getRatingStatus return untyped results, so
     * callers must cast them.
     */
    fun saveRating(rating: Int, tags: ArrayList<String>, text: String, rrn: String?, orderNumber: String): Any?
    fun getRatingStatus(): Any?
    fun observeRatings(): Flow<*>
    fun observeUnratedNew(): Flow<List<RatingNewEntity>>
    fun getRatings(): List<*>
    fun getUnratedNew(): List<RatingNewEntity>
    fun observeRatingSummary(): Flow<*>
    fun insertRating(rating: RatingNewEntity)
    fun updateRating(rating: RatingNewEntity)
}
