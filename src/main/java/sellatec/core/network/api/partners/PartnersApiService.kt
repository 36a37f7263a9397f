/*
 * Declares the partners endpoints as Retrofit suspend calls. Each one is a POST whose body is
 * serialized to JSON and whose reply is decoded into a Response that wraps the named model and is
 * returned as a Result. The paths have no leading slash, so Retrofit resolves them against the
 * base URL's path. listServices and listCategories need only a session id, while the other calls
 * take their own body types.
 */
package sellatec.core.network.api.partners

import kotlin.Result
import sellatec.core.network.api.core.SessionIdBody
import sellatec.core.network.api.core.models.Response
import sellatec.core.network.api.partners.models.CategoryIdBody
import sellatec.core.network.api.partners.models.PartnersCategoriesNetwork
import sellatec.core.network.api.partners.models.PartnersInfoBody
import sellatec.core.network.api.partners.models.PartnersInfoNetwork
import sellatec.core.network.api.partners.models.PartnersOffersBody
import sellatec.core.network.api.partners.models.PartnersOffersResponse
import sellatec.core.network.api.partners.models.PartnersSubcategoriesNetwork
import sellatec.core.network.api.partners.models.PromotedPartnersBody
import sellatec.core.network.api.partners.models.PromotedPartnersNetwork
import sellatec.core.network.api.partners.models.response.PartnerServicesResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface PartnersApiService {
  @POST("partners/service/list")
  suspend fun listServices(
    @Body body: SessionIdBody,
  ): Result<Response<PartnerServicesResponse>>

  @POST("partners/info")
  suspend fun fetchPartnersInfo(
    @Body body: PartnersInfoBody,
  ): Result<Response<PartnersInfoNetwork>>

  @POST("partners/categories")
  suspend fun listCategories(
    @Body body: SessionIdBody,
  ): Result<Response<PartnersCategoriesNetwork>>

  /**
   * Unlike the other calls, the subcategory request carries a category id alongside the session
   * id, in CategoryIdBody.
   */
  @POST("partners/subcategory")
  suspend fun listSubcategories(
    @Body body: CategoryIdBody,
  ): Result<Response<PartnersSubcategoriesNetwork>>

  @POST("partners/promoted")
  suspend fun listPromotedPartners(
    @Body body: PromotedPartnersBody,
  ): Result<Response<PromotedPartnersNetwork>>

  @POST("partners/offers")
  suspend fun listOffers(
    @Body body: PartnersOffersBody,
  ): Result<Response<PartnersOffersResponse>>
}
