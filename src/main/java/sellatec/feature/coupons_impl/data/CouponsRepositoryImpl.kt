/*
 * Repository for coupons that combines the remote coupon service, the local coupon and promo-code
 * tables, the preference store and the favorites repository. Observe methods hand back local flows
 * directly. deleteCoupon and getSymbolCode return cold flows that call the network only when
 * collected. refreshCouponList loads coupons from the server and rewrites the coupon table. A
 * successful delete starts that refresh, and refreshJob stops a second refresh from starting while
 * one is active.
 */
package sellatec.feature.coupons_impl.data

import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.common.utils.currentDate
import sellatec.core.common.utils.formatCouponDate
import sellatec.core.common.utils.getRussianLocale
import sellatec.core.data_store.api.db.dao.CouponsDao
import sellatec.core.data_store.api.db.dao.PromoCodesDao
import sellatec.core.data_store.api.db.entities.CouponEntity
import sellatec.core.data_store.api.db.entities.FavoritesEntity
import sellatec.core.data_store.api.db.entities.PromoCodeEntity
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.core.models.ApiResult
import sellatec.core.network.api.core.models.toApiResult
import sellatec.core.network.api.coupons.CouponsApiService
import sellatec.core.network.api.coupons.request.CouponsBody
import sellatec.core.network.api.coupons.request.DeleteCouponBody
import sellatec.core.network.api.coupons.request.SymbolCodeBody
import sellatec.core.network.api.coupons.response.CouponsResponse
import sellatec.feature.coupons.domain.CouponsRepository
import sellatec.feature.coupons.domain.models.Coupon
import sellatec.feature.coupons.domain.models.SymbolCode
import sellatec.feature.cards.impl.data.ResponseMapper
import sellatec.feature.favorites.domain.FavoritesRepository
import javax.inject.Inject

class CouponsRepositoryImpl @Inject constructor(
    private val couponsApi: CouponsApiService,
    private val dataStoreSource: DataStoreSource,
    private val couponsDao: CouponsDao,
    private val promoCodesDao: PromoCodesDao,
    private val favoritesRepository: FavoritesRepository,
    private val dispatchersProvider: DispatchersProvider,
    private val applicationCoroutineScope: ApplicationCoroutineScope
): CouponsRepository {

    /**
     * Holds the most recently launched refresh; refreshCouponList reads it to skip a call while
     * that job is still active.
     */
    private var refreshJob: Job? = null

    override fun observeCouponDate(): Flow<String> {
        return dataStoreSource.readCouponDate()
    }

    override fun switchCouponFavoriteStatus(id: String) {
        // A new scope on the IO dispatcher lets the call return at once; the toggle is not tied to
        // the caller's lifecycle, and no result or error reaches the caller.
        CoroutineScope(
            context = dispatchersProvider.ioDispatcher
        ).launch {
            favoritesRepository.switchFavoriteStatus(
                id = id,
                type = FavoritesEntity.Type.Coupon
            )
        }
    }

    override fun deleteCoupon(couponCode: String): Flow<ApiResult<Boolean>> {
        // Cold flow: the session read and the request run only when collected, and each collection
        // sends a new delete request.
        return flow {
            emit(ApiResult.Loading())
            val sessionId = dataStoreSource.readUserSessionId()
            val deleteCouponBody = DeleteCouponBody(
                sessionId = sessionId,
                couponCode = couponCode
            )
            // The mapping block starts a coupon refresh before yielding true. The refresh is
            // launched in the application scope and is not awaited, so the emitted result can
            // arrive before the table is rewritten.
            val result = couponsApi.deleteCoupon(deleteCouponBody).toApiResult {
                refreshCouponList()
                true
            }
            emit(result)
        }
    }

    override fun observeCoupons(): Flow<List<FavoritesEntity>> {
        // These are favorites of type Coupon; the coupon table filled by refreshCouponList backs
        // observeArchivedCoupons instead.
        return favoritesRepository.observeFavoritesByType(type = FavoritesEntity.Type.Coupon)
    }

    override fun observeArchivedCoupons(): Flow<List<CouponEntity>> {
        return couponsDao.observeAll()
    }

    override fun observePromoCodes(): Flow<List<PromoCodeEntity>> {
        return promoCodesDao.observePromoCodes()
    }

    override fun observeSymbolCodes(): Flow<List<FavoritesEntity>> {
        return favoritesRepository.observeFavoritesByType(type = FavoritesEntity.Type.PromoCode)
    }

    override suspend fun getSymbolCode(couponCode: String): Flow<ApiResult<SymbolCode>> {
        return flow {
            emit(ApiResult.Loading())
            val sessionId = dataStoreSource.readUserSessionId()
            val symbolCodeBody = SymbolCodeBody(
                couponCode = couponCode,
                sessionId = sessionId
            )
            val result = couponsApi.createSymbolCode(symbolCodeBody).toApiResult {
                // The mapper keyed by COUPON is applied to the response and cast to SymbolCode; if
                // it returns another type, the cast throws ClassCastException during collection.
                ResponseMapper(ResponseMapper.COUPON)(this) as SymbolCode
            }
            emit(result)
        }
    }

    override fun refreshCouponList() {
        // Only one refresh runs at a time
        if (refreshJob?.isActive == true) return
        // Launched in the application scope, so the refresh keeps running after the caller's scope
        // ends.
        refreshJob = applicationCoroutineScope.launch(dispatchersProvider.ioDispatcher) {
            // The flow is built and collected at once with an empty collector, so every emitted
            // value is dropped; it only serves to run the body.
            flow<ApiResult<List<Coupon>>> {
                emit(ApiResult.Loading())
                var couponsResponse: CouponsResponse? = null
                val sessionId = dataStoreSource.readUserSessionId()
                // first() takes the current card id from the stored flow, suspending until it
                // yields a value.
                val cardId = dataStoreSource.readCardId().first()
                val couponsBody = CouponsBody(
                    sessionId = sessionId,
                    cardId = cardId
                )
                val result = couponsApi.getCoupons(couponsBody).toApiResult {
                    // Keeps the raw response so the cache can be written after toApiResult; it
                    // stays null if the mapping block does not run.
                    couponsResponse = this
                    coupons.map { Coupon(it.title, it.promoId, it.couponColor, it.couponCode, it.imageUrl, it.status, it.expirationDate) }
                }
                val response = couponsResponse
                if (response != null) {
                    // An empty list clears the table; the saved coupon date is not updated in this
                    // branch.
                    if (response.coupons.isEmpty()) {
                        couponsDao.deleteAll()
                        couponsDao.insertAll(emptyList())
                    } else {
                        dataStoreSource.saveCouponDate(currentDate())
                        val couponEntitiesList = response.coupons.map { coupon ->
                            CouponEntity(
                                couponId = 0L,
                                title = coupon.title,
                                promoId = coupon.promoId,
                                couponColor = coupon.couponColor,
                                couponCode = coupon.couponCode,
                                imageUrl = coupon.imageUrl,
                                status = coupon.status,
                                // Not redeemed coupons stay active until their expiration time,
                                // shifted by the raw offset of the current time zone
                                isValid = if (coupon.status == "redeemed") false else {
                                    // The literal 'Z' is only matched, not read as UTC, so the
                                    // time is parsed in the default time zone before the hour
                                    // shift below.
                                    val format = SimpleDateFormat(
                                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                                        getRussianLocale()
                                    )
                                    // Calendar uses the default time zone; the locale does not
                                    // change the zone, and rawOffset leaves out daylight saving.
                                    val tz = Calendar.getInstance(getRussianLocale())
                                    val offset = tz.timeZone.rawOffset
                                    val calendar = tz.apply {
                                        time = format.parse(coupon.expirationDate)
                                        // Integer division keeps whole hours only. For example, an
                                        // offset of 10 800 000 ms adds 3 hours, so a parsed 21:00
                                        // becomes 00:00 the next day, while 19 800 000 ms (5.5 h)
                                        // adds just 5.
                                        add(Calendar.HOUR, offset/(1000*60*60))
                                    }
                                    val calendarNow = Calendar.getInstance()
                                    val now = calendarNow.time
                                    // Valid only while now is strictly before the shifted
                                    // expiration, so a coupon expires exactly at that moment.
                                    now.before(calendar.time)
                                },
                                expirationDate = formatCouponDate(coupon.expirationDate)
                            )
                        }
                        // Deleting before inserting replaces the whole cache, so
                        // observeArchivedCoupons sees only the latest server list.
                        couponsDao.deleteAll()
                        couponsDao.insertAll(couponEntitiesList)
                    }
                }
                // The result goes to the empty collector, so callers only see this refresh through
                // the rewritten table.
                emit(result)
            }.collect()
        }
    }
}
