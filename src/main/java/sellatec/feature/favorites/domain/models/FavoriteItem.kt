package sellatec.feature.favorites.domain.models

import sellatec.feature.coupons.domain.models.Coupon
import sellatec.feature.coupons.domain.models.PromoCode
import sellatec.feature.partners.domain.models.PartnersOffer
import sellatec.feature.promo.domain.models.Promo

/**
 * Wraps one favorite from coupons, promo codes, promos or partner offers. Being sealed, an
 * exhaustive `when` must handle all four.
 */
sealed class FavoriteItem {
    data class CouponItem(val item: Coupon) : FavoriteItem()
    data class PromoCodeItem(val item: PromoCode) : FavoriteItem()
    data class PromoItem(val item: Promo) : FavoriteItem()
    data class PartnerOfferItem(val item: PartnersOffer) : FavoriteItem()
}
