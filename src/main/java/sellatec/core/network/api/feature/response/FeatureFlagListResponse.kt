/*
 * Models the feature-flag list response: lists of named on/off flags and named integer settings,
 * all optional.
 */
package sellatec.core.network.api.feature.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with a null default, so an absent key and an explicit null both parse
 * to null instead of failing.
 */
@JsonClass(generateAdapter = true)
class FeatureFlagListResponse(
    @Json(name = "features") val features: List<FeatureFlag>? = null,
    @Json(name = "settings") val settings: List<Setting>? = null,
) {
    @JsonClass(generateAdapter = true)
    class FeatureFlag(
        @Json(name = "feature") val feature: String? = null,
        @Json(name = "isEnabled") val isEnabled: Boolean? = null,
    )

    @JsonClass(generateAdapter = true)
    class Setting(
        @Json(name = "feature") val feature: String? = null,
        @Json(name = "value") val value: Int? = null,
    )

    /** Feature and setting names as the server sends them in "feature". */
    enum class FeatureKey {
        /**
         * The feature properties stay plain strings; nothing here converts them to these
         * constants.
         */
        LQP, SBP_PAY, CARD_PAY, FUEL_FLOW, VIRTUAL_CREATE, PLASTIC_CARDS, SETTING_ADD_CARD,
        MTS_BANNER, COFFEE_BANNER, SETTING_TIMEOUT, SETTING_RETRY_COUNT,
    }
}
