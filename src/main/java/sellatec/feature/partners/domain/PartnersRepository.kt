/*
 * Defines the data contract for the partners feature. Most reads are Flows of ApiResult, but auth
 * state and favourite ids are plain Flows, and offer details arrive as a Flow of
 * PartnersOfferDetails, which wraps its own ApiResult. Toggling a favourite and marking an offer
 * viewed return nothing, so callers see their effect only through the observed flows.
 */
package sellatec.feature.partners.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.partners.domain.models.OffersCategoryData
import sellatec.feature.partners.domain.models.OffersCategoryItem
import sellatec.feature.partners.domain.models.PartnerService
import sellatec.feature.partners.domain.models.PartnersOfferDetails
import sellatec.feature.partners.domain.models.PartnersOffersData
import sellatec.feature.partners.domain.models.PromotedOffer

interface PartnersRepository {

    fun isAuth(): Flow<Boolean>

    fun getBasicPromotedOffers(favorites: Boolean): Flow<ApiResult<List<PromotedOffer>>>

    fun getPartnersOffers(page: Int, tag: String?): Flow<ApiResult<PartnersOffersData>>

    fun switchFavoriteStatus(id: String)

    fun getOffersCategories(): Flow<ApiResult<List<OffersCategoryItem>>>

    fun observeFavorites(): Flow<List<String>>

    fun setOfferViewed(offerId: String)

    fun getPartnersOfferDetails(offerId: String): Flow<PartnersOfferDetails>

    fun getOffersByCategory(categoryId: String): Flow<ApiResult<OffersCategoryData>>

    fun getPartnerServices(): Flow<ApiResult<List<PartnerService>>>
}
