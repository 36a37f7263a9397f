/*
 * Implements the rating repository using a remote rating API, two local DAOs, and a data-store
 * source that supplies the card id and the user session id. Read methods either pass local flows
 * through or return fixed lists of drawable and string resources for the rating screens.
 * saveRating and getRatingStatus each build a request from the stored card id and session id, call
 * the API inside a cold flow and emit an ApiResult. getRatingStatus also caches the returned
 * unrated operation through saveToDB, replacing whatever row was stored.
 */
package sellatec.feature.rating.impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flow
import sellatec.core.data_store.api.db.dao.RatingNewDao
import sellatec.core.data_store.api.db.dao.RatingTagsDao
import sellatec.core.data_store.api.db.entities.RatingNewEntity
import sellatec.core.data_store.api.db.entities.RatingTagEntity
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.rating.RatingApiService
import sellatec.core.network.api.rating.request.RatingCreateNewBody
import sellatec.core.network.api.rating.request.UnratedBody
import sellatec.core.network.api.rating.response.UnratedNewResponse
import sellatec.feature.card_details.impl.data.asDomain
import sellatec.feature.rating.api.domain.RatingRepository
import sellatec.feature.rating.api.domain.models.RatingItem
import sellatec.feature.rating.api.domain.models.UnratedNew
import ru.telnotro.lukoilmobileapp.R
import javax.inject.Inject

class RatingRepositoryImpl @Inject constructor(
    private val apiService: RatingApiService,
    private val ratingNewDao: RatingNewDao,
    private val dataStoreSource: DataStoreSource,
    private val ratingTagsDao: RatingTagsDao
) : RatingRepository {

    /**
     * Emits the card id stream read from the data store, unchanged; no rating data is involved.
     */
    override fun observeRatings(): Flow<String> =
        dataStoreSource.readCardId()

    override fun observeRatingSummary(): Flow<List<RatingTagEntity>> =
        ratingTagsDao.observeTags()

    /**
     * Four icon resources, returned in this fixed order each call.
     */
    override fun getRatings(): List<Int> {
        return listOf(
            R.drawable.ic_like_rating_one,
            R.drawable.ic_like_rating_two,
            R.drawable.ic_like_rating_three,
            R.drawable.ic_like_rating_four,
        )
    }

    /**
     * Maps each emitted list to its first entry, or null when the list is empty.
     */
    override fun observeUnratedNew(): Flow<RatingNewEntity?> =
        ratingNewDao.observeRatings().map { it.firstOrNull() }

    /**
     * The first argument runs 0 to 4 in list order and the last runs 1 to 5, always one higher on
     * the same item.
     */
    override fun getUnratedNew(): List<RatingItem> {
        return listOf(
            RatingItem(
                0,
                R.drawable.ic_awful_rate,
                R.drawable.ic_awful_rate_uncheck,
                R.string.very_bad,
                1,
            ),
            RatingItem(
                1,
                R.drawable.ic_negative_rate,
                R.drawable.ic_negative_rate_uncheck,
                R.string.bad,
                2
            ),
            RatingItem(
                2,
                R.drawable.ic_neutral_rate,
                R.drawable.ic_neutral_rate_uncheck,
                R.string.good,
                3
            ),
            RatingItem(
                3,
                R.drawable.ic_positive_rate,
                R.drawable.ic_positive_rate_uncheck,
                R.string.very_good,
                4
            ),
            RatingItem(
                4,
                R.drawable.ic_super_rate,
                R.drawable.ic_super_rate_uncheck,
                R.string.great,
                5
            )
        )
    }

    override fun saveRating(
        rating: Int,
        tags: List<String>,
        orderNumber: String,
        rrn: String?,
        comment: String?
    ): Flow<ApiResult<Boolean>> =
        flow {
            // Loading is emitted before any data-store read or network call, so collectors see it
            // first.
            emit(ApiResult.Loading(null, null))
            val userSessionId = dataStoreSource.readUserSessionId()
            // first() takes the current card id and stops collecting instead of following later
            // changes.
            val cardId = dataStoreSource.readCardId().first()
            val request =
                RatingCreateNewBody(
                    sessionId = userSessionId,
                    cardId = cardId,
                    rate = rating,
                    tags = tags,
                    comment = comment,
                    orderNumber = orderNumber,
                    rrn = rrn
                )
            // The mapper ignores the response body and yields true.
            val result = apiService.createRating(request).toApiResult {
                true
            }
            emit(result)
        }

    override fun insertRating(bindData: RatingNewEntity) {
        ratingNewDao.replaceRating(bindData)
    }

    override fun getRatingStatus(): Flow<ApiResult<UnratedNew?>> = flow {
        // Holds the raw response only if toApiResult invokes the mapper lambda; otherwise it stays
        // null and nothing is cached.
        var unratedNewResponse: UnratedNewResponse? = null
        val cardId = dataStoreSource.readCardId().first()
        val userId = dataStoreSource.readUserSessionId()
        val request = UnratedBody(
            cardId = cardId,
            sessionId = userId
        )
        val response = apiService.fetchUnratedNew(request)
        val result = response.toApiResult {
            unratedNewResponse = this
            asDomain()
        }
        // Copied to a local val because Kotlin cannot smart-cast a var captured and modified in a
        // lambda.
        val savedResponse = unratedNewResponse
        if (savedResponse != null) {
            // The row is written before the result is emitted.
            saveToDB(savedResponse)
        }
        emit(result)
    }

    private suspend fun saveToDB(response: UnratedNewResponse) {
        val ratingNewEntity = ratingNewDao.observeRatings().first().firstOrNull()
        val responseData = response.transactionOperationInfo
        val orderNumber = responseData?.orderNumber
        // Store the operation only if nothing is stored yet or the order differs from the stored one
        if (responseData != null && ratingNewEntity == null ||
            orderNumber != null && orderNumber != ratingNewEntity?.orderNumber
        ) {
            // Because && binds tighter than ||, a non-null orderNumber in the second branch
            // implies responseData is non-null, so the !! holds. Example: stored order "A" and
            // response order "B" replaces the row; response order "A" keeps it.
            val rrn = responseData!!.rrn
            val informResponse = RatingNewEntity(
                orderNumber = responseData.orderNumber,
                paidTotal = responseData.paidTotal.replace(".", ",") + " " +
                    (if (responseData.currency == "RUB") "₽" else "BYN"),
                stationNumber = responseData.stationNumber,
                stationAddress = responseData.stationAddress,
                transactionDate = responseData.date,
                closedOnMain = false,
                wasRatedOrClosed = false,
                rrn = rrn
            )
            // Clearing first leaves the new operation as the only stored row, with both flags
            // reset to false.
            ratingNewDao.deleteAll()
            ratingNewDao.insertRating(informResponse)
        }
    }

    /**
     * Same delete-then-insert as saveToDB, whereas insertRating delegates to the DAO's
     * replaceRating.
     */
    override fun updateRating(bindData: RatingNewEntity) {
        ratingNewDao.deleteAll()
        ratingNewDao.insertRating(bindData)
    }
}
