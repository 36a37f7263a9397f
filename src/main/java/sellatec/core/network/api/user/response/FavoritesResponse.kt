/*
 * Groups five optional lists: promos, personal promos, coupons, promo codes and partner offers.
 * Each defaults to null, so any key may be missing from the JSON. The property promoCodes maps to
 * the lower-case key promocodes.
 */
package sellatec.core.network.api.user.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import sellatec.core.network.api.coupons.response.CouponResponse
import sellatec.core.network.api.coupons.response.PromoCodeResponse
import sellatec.core.network.api.partners.models.PartnersOffersResponse
import sellatec.core.network.api.promo.models.PromosResponse

@JsonClass(generateAdapter = true)
class FavoritesResponse(
        @Json(name = "promo")
        val promo: List<PromosResponse.Promo>? = null,
        @Json(name = "personalPromo")
        val personalPromo: List<PromosResponse.Promo>? = null,
        @Json(name = "coupons")
        val coupons: List<CouponResponse>? = null,
        @Json(name = "promocodes")
        val promoCodes: List<PromoCodeResponse>? = null,
        @Json(name = "partners")
        val partners: List<PartnersOffersResponse.OfferData>? = null
)
