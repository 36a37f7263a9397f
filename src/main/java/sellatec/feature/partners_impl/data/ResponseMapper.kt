/*
 * Turns network responses and a database entity into domain models, and also holds shared Compose
 * animation specs and small integer lambdas. Each `toModel` extension reads nullable response
 * fields and throws ParcelFormatException when a required field is missing. The list mappers catch
 * that exception for each element and drop the element, so a bad item shortens the list instead of
 * failing it. The single-object mappers let the exception reach the caller. Optional fields fall
 * back to empty strings, `0` or `false`.
 */
package sellatec.feature.partners_impl.data

import android.os.ParcelFormatException

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import sellatec.core.common.utils.dotToComma
import sellatec.core.common.utils.parseDate
import sellatec.core.data_store.api.db.entities.CardEntity
import sellatec.core.network.api.common.region.models.RegionIdentifyResponse
import sellatec.core.network.api.feature.response.FeatureFlagListResponse
import sellatec.core.network.api.gifts.models.response.GiftsLevelsResponse
import sellatec.core.network.api.gifts.models.response.GiftsLevelsResponse.Level
import sellatec.core.network.api.partners.models.PartnersCategoriesNetwork
import sellatec.core.network.api.partners.models.PartnersInfoNetwork
import sellatec.core.network.api.partners.models.response.PartnerServicesResponse
import sellatec.core.network.api.payment_methods.response.BindingsCreateResponse
import sellatec.core.network.api.payment_methods.response.QrPaySettingsResponse
import sellatec.core.network.api.payments_order.response.AutoPayResponse
import sellatec.core.network.api.payments_order.response.CheckOrderStatusResponse
import sellatec.core.network.api.payments_order.response.CheckOrderSuccessResponse
import sellatec.core.network.api.payments_order.response.CreateOrderResponse
import sellatec.core.network.api.payments_order.response.CreateSbpOrderResponse
import sellatec.core.network.api.payments_order.response.WebOrderResponse
import sellatec.core.network.api.qr.response.QrResponse
import sellatec.core.network.api.quiz.models.QuizNetwork
import sellatec.feature.partners.domain.models.OffersCategoryItem
import sellatec.feature.partners.domain.models.PartnerService
import sellatec.feature.partners.domain.models.PartnersOfferDetails
import sellatec.feature.payment.api.models.Order
import sellatec.feature.payment.api.models.OrderStatus
import sellatec.feature.payment.api.models.SbpOrder
import sellatec.feature.payment.api.models.SuccessOrderData
import sellatec.feature.payment.api.models.WebOrder
import sellatec.feature.payments.api.domain.models.QrPaymentSettings
import sellatec.feature.promocodes.api.domain.models.GiftsLevel
import sellatec.feature.qr.api.domain.models.SingleQr
import sellatec.feature.quiz.api.domain.models.QuizItem
import sellatec.feature.rating.api.domain.models.RatingItem

/**
 * A null `categories` list gives an empty result. A category that lacks any of id, name or
 * imageUrl is skipped, so three inputs with one missing name give two items.
 */
fun PartnersCategoriesNetwork.toModel(): List<OffersCategoryItem> =
    categories?.mapNotNull {
        // Each `?: throw` ends the constructor call early. The catch turns that into null, which
        // mapNotNull removes.
        try {
            OffersCategoryItem(
                id = it.id ?: throw ParcelFormatException(),
                name = it.name ?: throw ParcelFormatException(),
                imageUrl = it.imageUrl ?: throw ParcelFormatException(),
            )
        } catch (e: ParcelFormatException) {
            null
        }
    }.orEmpty()

/**
 * Only the title field is required for `smallTitle`, so an item that has `titleMultiline` but no
 * title is still dropped. Any exception is caught, not only ParcelFormatException.
 */
fun PartnerServicesResponse.toModel(): List<PartnerService> =
    services?.mapNotNull {
        try {
            // `title` prefers the multiline text and falls back to the plain title. Subtitle and
            // dark image become empty strings, and the tag is passed through unchanged, even when
            // it is null.
            PartnerService(
                title = it.titleMultiline ?: it.title ?: throw ParcelFormatException(""),
                smallTitle = it.title ?: throw ParcelFormatException(""),
                subtitle = it.subtitle.orEmpty(),
                imageUrl = it.imageUrl ?: throw ParcelFormatException(""),
                darkImageUrl = it.darkImageUrl ?: "",
                tag = it.tagText,
                actionUrl = it.url ?: throw ParcelFormatException("")
            )
        } catch (e: Exception) {
            null
        }
    } ?: emptyList()

/**
 * Throws on a missing id, background image or partner name, and on a null or unlisted viewType, so
 * callers must handle ParcelFormatException. A missing `ratePoints` becomes `0`.
 */
internal fun PartnersInfoNetwork.toModel(): PartnersOfferDetails.Data =
    PartnersOfferDetails.Data(
        type = when (viewType) {
            // The browser and web-view types both require `websiteUrl`. The same value is also
            // copied into the `websiteUrl` field with an empty-string fallback, which matters only
            // for the native type.
            PartnersInfoNetwork.ViewType.BROWSER_VIEW ->
                PartnersOfferDetails.Type.WebBrowser(
                    url = websiteUrl
                        ?: throw ParcelFormatException("ViewType.WEB_BROWSER, websiteUrl is null")
                )

            PartnersInfoNetwork.ViewType.WEB_VIEW ->
                PartnersOfferDetails.Type.Web(
                    url = websiteUrl
                        ?: throw ParcelFormatException("ViewType.WEB_VIEW, websiteUrl is null")
                )

            // The native type needs no URL. The else branch below catches both null and any other
            // viewType value.
            PartnersInfoNetwork.ViewType.BASIC_VIEW ->
                PartnersOfferDetails.Type.Native

            else -> throw ParcelFormatException()
        },
        id = id ?: throw ParcelFormatException(),
        bgUrl = backgroundImageUrl ?: throw ParcelFormatException(),
        brandName = partnerName ?: throw ParcelFormatException(),
        pointsCount = ratePoints ?: 0,
        dateStart = timePeriod?.let {
            // Both dates are null when `timePeriod` is absent. The pattern treats `Z` as a literal
            // character, not as a zone offset.
            parseDate(it.startDate, "yyyy-MM-dd'T'HH:mm:ss'Z'")
        },
        dateFinish = timePeriod?.let {
            parseDate(it.endDate, "yyyy-MM-dd'T'HH:mm:ss'Z'")
        },
        actionLabel = pointsText.orEmpty(),
        textContent = description.orEmpty(),
        offerUrl = offerUrl.orEmpty(),
        websiteButtonTitle = websiteButtonTitle.orEmpty(),
        websiteUrl = websiteUrl.orEmpty()
    )

/**
 * The description is the amount divided by 100 as a float, then passed through dotToComma. For
 * example, 12345 becomes 123.45 and the string "123.45". 1000 gives "10.0", and a null amount
 * gives "0.0".
 */
internal fun CreateOrderResponse.toModel(): Order =
    Order(
        orderId = orderId ?: throw ParcelFormatException("orderIs is null, createOrder request"),
        description = ((totalAmount ?: 0L) / 100f).toString().dotToComma(),
    ).also {
        // creationDate is parsed, but Order does not keep it
        creationDate?.let { date -> parseDate(date, "yyyy-MM-dd'T'HH:mm:ss'Z'") }
    }

/**
 * The `when` covers every status value plus null, so it needs no else branch. Both a null status
 * and an error without a description throw.
 */
internal fun CheckOrderStatusResponse.toModel(): OrderStatus =
    when (orderPaymentStatus) {
        CheckOrderStatusResponse.OrderPaymentStatus.NotReceived -> OrderStatus.NotReceived
        CheckOrderStatusResponse.OrderPaymentStatus.InProgress -> OrderStatus.InProgress
        CheckOrderStatusResponse.OrderPaymentStatus.Received -> OrderStatus.Received
        CheckOrderStatusResponse.OrderPaymentStatus.Error ->
            OrderStatus.Error(
                paymentErrorDescription
                    ?: throw ParcelFormatException("paymentErrorDescription is null, checkOrderStatus request")
            )

        null -> throw ParcelFormatException("orderPaymentStatus is null, checkOrderStatus request")
    }

/**
 * Missing amounts default to `0`, and a missing date also becomes `0`. A payment position that
 * lacks any of its five fields is dropped, while the other positions are kept.
 */
internal fun CheckOrderSuccessResponse.toModel(): SuccessOrderData =
    SuccessOrderData(
        amount = totalAmount ?: 0,
        bonus = bonusAmount ?: 0,
        discount = discountAmount ?: 0,
        date = date?.let {
            parseDate(it, "yyyy-MM-dd'T'HH:mm:ss'Z'")
        } ?: 0,
        sumAmount = sumAmount ?: 0,
        positions = positions?.mapNotNull {
            try {
                SuccessOrderData.PaymentPosition(
                    name = it.name ?: throw ParcelFormatException(),
                    price = it.price ?: throw ParcelFormatException(),
                    totalAmount = it.amount ?: throw ParcelFormatException(),
                    quantity = it.quantity ?: throw ParcelFormatException(),
                    units = it.units ?: throw ParcelFormatException(),
                )
            } catch (e: Exception) {
                null
            }
        }.orEmpty()
    )

/**
 * The payment URL is required. Without it the mapper throws instead of returning an order.
 */
internal fun CreateSbpOrderResponse.toModel(): SbpOrder =
    SbpOrder(
        url = payUrl
            ?: throw ParcelFormatException("payUrl is null, createSbpOrder request")
    )

/**
 * A missing form URL throws with a message that names the request.
 */
internal fun WebOrderResponse.toModel(): WebOrder =
    WebOrder(
        url = formUrl
            ?: throw ParcelFormatException("formUrl is null, createWebOrder request")
    )

/**
 * A missing info text becomes an empty string rather than an error.
 */
internal fun AutoPayResponse.toModel(): String =
    info.orEmpty()

/**
 * A missing form URL becomes an empty string. This differs from the web-order mapper above, which
 * throws.
 */
internal fun BindingsCreateResponse.toModel(): String =
    formUrl.orEmpty()

/**
 * A missing flag is read as disabled.
 */
internal fun QrPaySettingsResponse.toModel(): QrPaymentSettings {
    return QrPaymentSettings(enabled = showQrBlock ?: false)
}

/**
 * A level is kept only if it has both a gift level and an end date. The end date uses a date-only
 * pattern, unlike the timestamp pattern above. `isActive` is true only for an explicit true, and
 * `status` defaults to `0`.
 */
internal fun GiftsLevelsResponse.toModel(): List<GiftsLevel> =
    levels?.mapNotNull {
        try {
            GiftsLevel(
                level = when (it.giftLevel?.level ?: throw ParcelFormatException("")) {
                    Level.Silver -> GiftsLevel.Level.Silver
                    Level.Gold -> GiftsLevel.Level.Gold
                    Level.Platinum -> GiftsLevel.Level.Platinum
                    Level.Vip -> GiftsLevel.Level.Vip
                },
                isActive = it.isActive == true,
                description = it.giftLevel?.description.orEmpty(),
                endDate = it.endDate?.let { date -> parseDate(date, "yyyy-MM-dd") }
                    ?: throw ParcelFormatException(""),
                statusInfoTitle = it.statusInfoTitle.orEmpty(),
                statusInfoContent = it.statusInfoContent.orEmpty(),
                statusText = it.statusText.orEmpty(),
                status = it.status ?: 0
            )
        } catch (e: Exception) {
            null
        }
    }.orEmpty()

/**
 * The hash is passed through as it is, with no null check here.
 */
internal fun QrResponse.toModel(): SingleQr = SingleQr(hash = hash)

/**
 * Returns only the card id of the entity.
 */
internal fun CardEntity.toModel(): String = cardId

/**
 * A quiz needs an id and a link, or it is dropped. Other fields get defaults: a zero pass time, an
 * empty name and `false` flags.
 */
internal fun QuizNetwork.toModel(): List<QuizItem> =
    quizList?.mapNotNull {
        try {
            QuizItem(
                quizId = it.id ?: throw ParcelFormatException(""),
                timeToPass = it.timeToPass ?: 0,
                campaignName = it.campaignName.orEmpty(),
                pointsFlag = it.pointsFlag ?: false,
                isFinished = it.isFinished ?: false,
                quizLink = it.link ?: throw ParcelFormatException(""),
            )
        } catch (e: Exception) {
            null
        }
    }.orEmpty()

/**
 * Returns the same object unchanged.
 */
internal fun FeatureFlagListResponse.toModel(): FeatureFlagListResponse = this

/**
 * Returns only the rate index of the item.
 */
internal fun RatingItem.toModel(): Int = rateIndex

/**
 * Throws when either the region or its id is null.
 */
internal fun RegionIdentifyResponse.toModel(): String {
    return this.region?.id ?: throw ParcelFormatException()
}

// Shifts content 14 units towards the end and 14 units up
internal val offsetTopEnd: Density.() -> IntOffset = {
    IntOffset(14.dp.roundToPx(), (-14).dp.roundToPx())
}

/**
 * New content slides up from a quarter of its height below while fading in. Old content leaves
 * upward by its full height. With `clip = false`, content may draw outside the changing bounds.
 */
internal val slideUpFadeTransition: AnimatedContentTransitionScope<*>.() -> ContentTransform = {
    (slideInVertically(initialOffsetY = { it / 4 }) + fadeIn()) togetherWith
        (slideOutVertically(targetOffsetY = { -it }) + fadeOut()) using
        SizeTransform(clip = false)
}

/**
 * Both scales run for 500 ms, while the fades keep their default timing. With `clip = true`,
 * content is cut to the animated bounds.
 */
internal val scaleFadeTransition: AnimatedContentTransitionScope<*>.() -> ContentTransform = {
    (scaleIn(animationSpec = tween(500)) + fadeIn()) togetherWith
        (scaleOut(animationSpec = tween(500)) + fadeOut()) using
        SizeTransform(clip = true)
}

/**
 * Content enters from one full width to the right and exits one full width to the left. The slide
 * takes 800 ms and the fade 400 ms, so the fade finishes halfway through the slide. No size
 * transform is set.
 */
internal val slideHorizontalFadeTransition: AnimatedContentTransitionScope<*>.() -> ContentTransform = {
    (slideInHorizontally(animationSpec = tween(800), initialOffsetX = { it }) +
        fadeIn(animationSpec = tween(400))) togetherWith
        (slideOutHorizontally(animationSpec = tween(800), targetOffsetX = { -it }) +
            fadeOut(animationSpec = tween(400)))
}

// Values 1, 2 and 3 all become 1, others are kept
internal val clampFirstThreeToOne: (Int) -> Int = {
    if (it == 1 || it == 2 || it == 3) 1 else it
}

/**
 * Multiplies by `-4`, so 5 gives `-20` and `-3` gives `12`. Int arithmetic wraps once the
 * magnitude passes about 536 million.
 */
internal val quadrupleNegated: (Int) -> Int = { it * -4 }

/**
 * Multiplies by 4, so 5 gives 20. The same Int wrap applies to large inputs.
 */
internal val quadruple: (Int) -> Int = { it * 4 }
