/*
 * Models the card view response: the fuel card, point and coupon counts, period expiry, first
 * name, optional gift and cash-back details, progress bars and bottom sheet.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With codegen, a missing burningPoints or couponsCount falls back to 0, while a missing non-null
 * field without a default, such as fuelCard, fails parsing.
 */
@JsonClass(generateAdapter = true)
class CardViewInfoResponse(
    @Json(name = "fuelCard")
    val fuelCard: FuelCard,
    @Json(name = "burningPoints")
    val burningPoints: Int = 0,
    @Json(name = "couponsCount")
    val couponsCount: Int = 0,
    @Json(name = "periodExpirationDate")
    val periodExpirationDate: String,
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "giftDescription")
    val giftDescription: GiftDescription?,
    @Json(name = "cashBackDto")
    val cashBackDto: SuperStatusInfo?,
    @Json(name = "progressBars")
    val progressBars: ProgressBars,
    @Json(name = "bottomSheet")
    val bottomSheet: CardBottomSheet,
)
