/*
 * Maps network responses to domain models and also serves as a set of Compose callbacks, with one
 * instance per behaviour chosen by the type number passed to the constructor. Each call casts its
 * argument to the type that its branch expects and returns a freshly built result, so the caller
 * must pair each type number with the right input. Most of the mapping branches turn missing or
 * invalid fields into empty defaults or drop whole items instead of failing. Case 26 builds a
 * second instance, with type 27, to supply its slide-out offset.
 */
package sellatec.feature.disconnect.card.impl.data

import android.os.ParcelFormatException
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import sellatec.core.common.utils.getCardIconRes
import sellatec.core.common.utils.groupByFour
import sellatec.core.common.utils.parseDate
import sellatec.core.network.api.agreement.response.AgreementCardsResponse
import sellatec.core.network.api.agreement.response.AgreementCodeResponse
import sellatec.core.network.api.agreement.response.AgreementRulesResponse
import sellatec.core.network.api.agreement.response.AgreementSessionResponse
import sellatec.core.network.api.cards.models.response.CardInfoResponse
import sellatec.core.network.api.common.banner.models.response.BannerResponse
import sellatec.core.network.api.common.banner.models.response.MtsResponse
import sellatec.core.network.api.partners.models.PartnersSubcategoriesNetwork
import sellatec.core.network.api.partners.models.PromotedPartnersNetwork
import sellatec.core.network.api.payment_methods.response.FuelSessionResponse
import sellatec.core.network.api.payment_methods.response.StationConfigResponse
import sellatec.core.network.api.promo.models.NewsNetwork
import sellatec.core.network.api.user.response.FavoritesResponse
import sellatec.feature.coupons.domain.models.Coupon
import sellatec.feature.coupons.domain.models.PromoCode
import sellatec.feature.disconnect.card.api.domain.models.CardDisconnect
import sellatec.feature.e_agreement.api.domain.models.AgreementCode
import sellatec.feature.e_agreement.api.domain.models.AgreementRules
import sellatec.feature.e_agreement.api.domain.models.AgreementSession
import sellatec.feature.e_agreement.api.domain.models.AgreementType
import sellatec.feature.e_agreement.api.domain.models.Card
import sellatec.feature.e_agreement.api.domain.models.CardList
import sellatec.feature.favorites.domain.models.FavoriteItem
import sellatec.feature.fueling.api.domain.models.FuelPoint
import sellatec.feature.fueling.api.domain.models.Nozzle
import sellatec.feature.fueling.api.domain.models.StationConfig
import sellatec.feature.fueling.api.domain.models.UnpaidFuelInfo
import sellatec.feature.help.api.domain.models.CardInfo
import sellatec.feature.map.presentation.MapSnapshotViewHolder
import sellatec.feature.mts.api.domain.model.MtsBanner
import sellatec.feature.news.api.domain.models.NewsItem
import sellatec.feature.partners.domain.models.OffersCategoryData
import sellatec.feature.partners.domain.models.OffersCategoryItem
import sellatec.feature.partners.domain.models.PartnersOffer
import sellatec.feature.partners.domain.models.PromotedOffer
import sellatec.feature.partners.domain.models.toPartnersOffer
import sellatec.feature.stations.api.domain.models.FuelSession
import sellatec.feature_promo_impl.data.toPromo

/**
 * Response mappers and UI callbacks; [type] selects which one [invoke] runs.
 */
class ResponseMapper(val type: Int) : (Any?) -> Any? {

    /**
     * Each branch starts with an unchecked cast, so an argument of the wrong type throws
     * ClassCastException, and a null argument fails the cast in every branch except the no-op
     * ones. Any type outside 0 to 28, including negative numbers, falls into the final else
     * branch.
     */
    override fun invoke(value: Any?): Any? = when (type) {
        // Wraps the raw Boolean unchanged.
        0 -> CardDisconnect(value as Boolean)

        1 -> AgreementCode((value as AgreementCodeResponse).lifetime)

        2 -> AgreementSession((value as AgreementSessionResponse).authId)

        3 -> {
            val response = value as AgreementRulesResponse
            // Matches on the enum constant's name, not the constant itself, so any name other than
            // the three listed, including one added later, becomes AgreementType.NONE.
            when (response.bannerType.name) {
                "MANDATORY" -> AgreementType.MANDATORY
                "SKIPPABLE" -> AgreementType.SKIPPABLE
                "ACCEPTED" -> AgreementType.ACCEPTED
                else -> AgreementType.NONE
            }.let { bannerType ->
                AgreementRules(
                    bannerType = bannerType,
                    phone = response.phone.orEmpty(),
                    url = response.url.orEmpty()
                )
            }
        }

        // mapTo(ArrayList()) gives a mutable ArrayList, and each card number goes through
        // groupByFour before it is stored.
        4 -> CardList(
            cards = (value as AgreementCardsResponse).cards.mapTo(ArrayList()) {
                Card(
                    cardNumber = it.cardNumber.groupByFour(),
                    balance = it.balance,
                    levelStatusCardImage = it.cardLevel.level.getCardIconRes()
                )
            }
        )

        // Returns the negated Int. Because of two's-complement overflow, Int.MIN_VALUE maps to
        // itself, and the same holds for the other negating cases.
        5 -> -(value as Int)

        6 -> -(value as Int)

        7 -> (value as Card).cardNumber

        // Converts every section of the favorites response into FavoriteItem entries. Any section
        // that is null contributes an empty list, so the result is never null.
        8 -> {
            val response = value as FavoritesResponse
            // Drops promos whose toPromo conversion returns null.
            val promoItems = response.promo?.mapNotNull {
                it.toPromo()?.let { promo ->
                    FavoriteItem.PromoItem(promo)
                }
            } ?: emptyList()
            // Keeps only coupons whose status is exactly the lowercase string "active", so
            // "Active" is filtered out.
            val coupons = response.coupons
                ?.filter { it.status == "active" }
                ?.map {
                    FavoriteItem.CouponItem(
                        Coupon(
                            title = it.title,
                            promoId = it.promoId,
                            couponColor = it.couponColor,
                            couponCode = it.couponCode,
                            imageUrl = it.imageUrl,
                            status = it.status,
                            expirationDate = it.expirationDate
                        )
                    )
                } ?: emptyList()
            val promoCodes = response.promoCodes
                ?.filter { it.active }
                ?.map {
                    FavoriteItem.PromoCodeItem(
                        PromoCode(
                            id = it.id,
                            name = it.name,
                            imageUrl = it.imageUrl,
                            active = it.active,
                            couponCode = it.couponCode,
                            couponColor = it.couponColor,
                            vendorId = it.vendorId,
                            vendorImageUrl = it.vendorImageUrl,
                            vendorName = it.vendorName,
                            expirationDate = it.expirationDate,
                            howToUse = it.howToUse
                        )
                    )
                } ?: emptyList()
            val personalPromoItems = response.personalPromo?.mapNotNull {
                it.toPromo()?.let { promo -> FavoriteItem.PromoItem(promo) }
            } ?: emptyList()
            val partneroffers = response.partners?.mapNotNull { offer ->
                offer.toPartnersOffer()?.let { partner ->
                    FavoriteItem.PartnerOfferItem(partner)
                }
            } ?: emptyList()
            // The concatenation fixes the display order: regular promos, then personal promos,
            // then partner offers, coupons and finally promo codes. For example, 2 promos, 0
            // personal promos, 1 offer, 3 coupons and 1 code give 7 items in that sequence.
            promoItems + personalPromoItems + partneroffers + coupons + promoCodes
        }

        9 -> {
            // Rounds the layer to 12 dp corners and sets clip, so content outside the rounded
            // shape is cut off. toDp is resolved through the scope's Density.
            with(value as GraphicsLayerScope) {
                shape = RoundedCornerShape(12.toDp())
                clip = true
            }
            Unit
        }

        // Builds a FuelSession from two fields of the response.
        10 -> {
            val response = value as FuelSessionResponse
            FuelSession(
                stationId = response.expiresAt,
                sessionId = response.fuelSessionId
            )
        }

        11 -> {
            val response = value as StationConfigResponse
            // Sorts the points by pointNumber before mapping, so the points keep that order
            // whatever order the server sends them in.
            val sorted = response.fuelingPoints.sortedBy { point -> point.pointNumber }
            // Scales the raw values: 2500 millilitres becomes a volume of 2.5, a productPrice of
            // 5499 becomes a price of 54.99, and quantityMax is divided by 1000. The unpaid and
            // nozzle sections stay null when they are absent.
            StationConfig(
                points = sorted.map { p ->
                    FuelPoint(
                        id = p.id,
                        number = p.pointNumber,
                        status = p.status,
                        unpaidFuel = p.unpaid?.let { u ->
                            // quantity arrives in millilitres
                            UnpaidFuelInfo(
                                volume = u.quantity.toDouble() / 1000,
                                unit = u.measurementUnit,
                            )
                        },
                        nozzle = p.nozzleInfo?.let { n ->
                            Nozzle(
                                id = n.id,
                                available = n.postpay,
                                productId = n.productId,
                                productName = n.productName,
                                price = n.productPrice.toDouble() / 100,
                                amount = n.quantityMax / 1000,
                                currency = n.currency,
                            )
                        }
                    )
                },
                active = response.sbpAvailable
            )
        }

        12 -> {
            // Every nullable string becomes an empty string. For phoneNumber, takeIf maps both
            // null and "" to null, and orEmpty then turns that null into "".
            val response = value as CardInfoResponse
            CardInfo(
                firstName = response.firstName.orEmpty(),
                lastName = response.lastName.orEmpty(),
                phoneNumber = response.phoneNumber.takeIf { phone -> phone?.isNotEmpty() == true }.orEmpty(),
                email = response.email.orEmpty()
            )
        }

        13 -> -(value as Int)

        14 -> -(value as Int)

        // Returns the banner when it is non-empty. Otherwise the null from let reaches orEmpty,
        // which supplies the empty value for the banner's type.
        15 -> (value as BannerResponse).banner?.let { banner ->
            if (banner.isNotEmpty()) banner else null
        }.orEmpty()

        // Content transition that scales the new content in while the old content scales out, with
        // the size change clipped to the animating bounds.
        16 -> with(value as AnimatedContentTransitionScope<*>) {
            (scaleIn() togetherWith scaleOut()) using SizeTransform(clip = true)
        }

        // No-op callback that returns Unit, as do cases 18 and 20.
        17 -> Unit

        18 -> Unit

        // Starts the shared map view when the effect enters composition and stops it when the
        // effect is disposed. The DisposableEffectResult from onDispose is what invoke returns.
        // The safe call skips both steps if no map view is held.
        19 -> with(value as DisposableEffectScope) {
            MapSnapshotViewHolder.mapView?.onStart()
            onDispose {
                MapSnapshotViewHolder.mapView?.onStop()
            }
        }

        20 -> Unit

        // Integer division truncates, so 7 gives 3 and -7 gives -3.
        21 -> (value as Int) / 2

        22 -> (value as Int) / 2

        // Returns a banner only when the title, image URL and link are all non-empty, and null
        // otherwise. The sheet banner URL is optional and defaults to an empty string.
        23 -> {
            val response = value as MtsResponse
            val title = response.blockTitle
            val link = response.browserUrl
            val imageUrl = response.bannerUrl
            if (!title.isNullOrEmpty() && !imageUrl.isNullOrEmpty() && !link.isNullOrEmpty()) {
                MtsBanner(imageUrl, response.sheetBannerUrl.orEmpty(), title, link)
            } else {
                null
            }
        }

        // Converts news promos into NewsItem objects. A missing id, title or publish date throws
        // inside the try block, so that item is silently dropped rather than failing the whole
        // list.
        24 -> {
            val promos = (value as NewsNetwork).promos?.mapNotNull { news ->
                try {
                    NewsItem(
                        id = news.id ?: throw ParcelFormatException(),
                        title = news.title ?: throw ParcelFormatException(),
                        imageUrl = news.imageUrl ?: "",
                        description = news.description ?: "",
                        descriptionWithImages = news.descriptionWithImage?.mapNotNull {
                            // A description entry with an unknown type, or with null content,
                            // yields null and is dropped by mapNotNull, while the other entries of
                            // the same news item are kept.
                            try {
                                when (it.descriptionType) {
                                    "text" -> NewsItem.DescriptionType.Text(
                                        it.descriptionContent ?: throw ParcelFormatException()
                                    )
                                    "image_url" -> NewsItem.DescriptionType.Image(
                                        it.descriptionContent ?: throw ParcelFormatException()
                                    )
                                    else -> null
                                }
                            } catch (e: Exception) {
                                null
                            }
                        } ?: emptyList(),
                        publishDate = parseDate(
                            news.publishDate ?: throw ParcelFormatException(),
                            "yyyy-MM-dd'T'HH:mm:ss'Z'"
                        ),
                        link = news.link?.trim() ?: "",
                        newBadge = news.isNew ?: false,
                        showInStack = true
                    )
                } catch (ignored: Exception) {
                    null
                }
            } ?: emptyList()

            promos
        }

        // Formats a byte as two uppercase hex digits. Java's formatter treats a negative Byte as
        // unsigned for %X, so 10 gives "0A" and -1 gives "FF".
        25 -> String.format("%02X", value as Byte)

        // Horizontal transition in which new content slides in from a full width to the right over
        // 800 ms and fades in over 400 ms. The old content slides out to the negated width, which
        // is computed by the type-27 instance, so it leaves to the left. For example, a width of
        // 1080 gives an exit offset of -1080.
        26 -> {
            // The cast compiles because the instance is a function type, and at runtime the Int
            // argument is boxed into Any? and the negated result is unboxed.
            @Suppress("UNCHECKED_CAST")
            val slideOutOffset = ResponseMapper(27) as (Int) -> Int
            (slideInHorizontally(tween(800)) { it } + fadeIn(tween(400))) togetherWith
                (slideOutHorizontally(tween(800), slideOutOffset) + fadeOut(tween(400)))
        }

        27 -> -(value as Int)

        // Each promoted offer requires an id, a background URL, a logo URL and a name, and an
        // offer missing any of them is dropped. logoDark may stay null, and a null isNew becomes
        // false.
        28 -> {
            val partners = (value as PromotedPartnersNetwork).partnerOffers?.mapNotNull { partner ->
                try {
                    PromotedOffer(
                        id = partner.id ?: throw ParcelFormatException(),
                        backgroundImage = partner.backgroundUrl
                            ?: throw ParcelFormatException(),
                        logo = partner.logoUrl ?: throw ParcelFormatException(),
                        logoDark = partner.logoDarkUrl,
                        name = partner.name ?: throw ParcelFormatException(),
                        newBadge = partner.isNew ?: false
                    )
                } catch (ignored: Exception) {
                    null
                }
            } ?: emptyList()

            partners
        }

        else -> {
            // Maps categories and partner offers independently, so invalid entries in one list
            // never affect the other, and a null list becomes an empty one.
            val response = value as PartnersSubcategoriesNetwork
            val categories = response.categories?.mapNotNull { category ->
                try {
                    OffersCategoryItem(
                        id = category.categoryId ?: throw ParcelFormatException(),
                        name = category.categoryName ?: throw ParcelFormatException(),
                        imageUrl = category.imageUrl ?: throw ParcelFormatException()
                    )
                } catch (ignored: Exception) {
                    null
                }
            } ?: emptyList()
            val partners = response.partners?.mapNotNull { partner ->
                try {
                    // A partner needs an id, name, logo URL and background URL to be kept.
                    // isPromoted is true only when isNew is exactly true, so null counts as false.
                    PartnersOffer(
                        id = partner.partnerId ?: throw ParcelFormatException(),
                        name = partner.partnerName ?: throw ParcelFormatException(),
                        logoUrl = partner.logoUrl ?: throw ParcelFormatException(),
                        bannerUrl = partner.backgroundUrl ?: throw ParcelFormatException(),
                        isPromoted = partner.isNew == true
                    )
                } catch (ignored: Exception) {
                    null
                }
            } ?: emptyList()

            OffersCategoryData(
                categories = categories,
                offers = partners
            )
        }
    }
}
