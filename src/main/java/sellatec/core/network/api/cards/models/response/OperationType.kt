/*
 * Lists twelve operation kinds, each bound by @Json to its wire string. With generateAdapter =
 * false, no adapter is generated and decoding is left to Moshi's own enum handling.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OperationType {

    @Json(name = "purchase")
    PURCHASE,

    @Json(name = "processing")
    PROCESSING,

    @Json(name = "refund")
    REFUND,

    /**
     * The wire names are camelCase and are fixed by the annotations, so renaming a constant does
     * not change the string that is read or written.
     */
    @Json(name = "manualAdjustment")
    MANUAL_ADJUSTMENT,

    @Json(name = "expirationPoints")
    EXPIRATION_POINTS,

    @Json(name = "transfer")
    TRANSFER,

    @Json(name = "promoAction")
    PROMO_ACTION,

    @Json(name = "accrualPartners")
    ACCRUAL_PARTNERS,

    @Json(name = "socialNetworkPoints")
    SOCIAL_NETWORK_POINTS,

    @Json(name = "referPoints")
    REFER_POINTS,

    @Json(name = "questPoints")
    QUEST_POINTS,

    @Json(name = "accrualReferralB2B")
    ACCRUAL_REFERRAL_B2B,
}
