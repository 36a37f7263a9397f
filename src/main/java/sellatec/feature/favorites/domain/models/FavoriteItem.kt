/*
 * Closed set of favoritable items, each of the four variants wrapping one domain model from the
 * coupons, promo or partners features, so a when over it needs no else.
 */
package sellatec.feature.favorites.domain.models

import sellatec.feature.coupons.domain.models.Coupon
import sellatec.feature.coupons.domain.models.PromoCode
import sellatec.feature.partners.domain.models.PartnersOffer
import sellatec.feature.promo.domain.models.Promo

sealed class FavoriteItem {
    data class CouponItem(val coupon: Coupon) : FavoriteItem()
    data class PromoCodeItem(val promoCode: PromoCode) : FavoriteItem()
    data class PromoItem(val promo: Promo) : FavoriteItem()
    data class PartnerOfferItem(val offer: PartnersOffer) : FavoriteItem()
}
