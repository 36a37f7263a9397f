/*
 * Declares the rating data contract. saveRating and getRatingStatus return flows of ApiResult,
 * while the remaining members observe, read or write local rating entities.
 */
package sellatec.feature.rating.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.data_store.api.db.entities.RatingNewEntity
import sellatec.core.data_store.api.db.entities.RatingTagEntity
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.rating.api.domain.models.RatingItem
import sellatec.feature.rating.api.domain.models.UnratedNew

interface RatingRepository {
    /**
     * rrn and comment may be null.
     */
    fun saveRating(rating: Int, tags: List<String>, orderNumber: String, rrn: String?, comment: String?): Flow<ApiResult<Boolean>>
    /**
     * Even a successful result may hold a null UnratedNew.
     */
    fun getRatingStatus(): Flow<ApiResult<UnratedNew?>>
    fun observeRatings(): Flow<String>
    fun observeUnratedNew(): Flow<RatingNewEntity?>
    fun getRatings(): List<Int>
    fun getUnratedNew(): List<RatingItem>
    fun observeRatingSummary(): Flow<List<RatingTagEntity>>
    fun insertRating(bindData: RatingNewEntity)
    fun updateRating(bindData: RatingNewEntity)
}
