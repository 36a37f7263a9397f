package sellatec.feature.partners.domain

import kotlinx.coroutines.flow.Flow

/**
 * All flows are typed Flow<*>, so callers must cast emitted values themselves.
 */
interface PartnersRepository {

    fun isAuth(): Flow<*>

    fun getOffers(favoritesOnly: Boolean): Flow<*>

    fun getPartnersOffers(page: Int, categoryId: String): Flow<*>

    fun markAsFavorite(id: String)

    fun getOffersCategories(): Flow<*>

    fun getPromotedOffers(): Flow<*>

    fun markOfferViewed(id: String)

    fun getPartnersOfferDetails(id: String): Flow<*>

    fun isOfferNew(id: String): Flow<*>

    fun readCardId(): Any?
}
