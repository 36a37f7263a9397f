/*
 * Holds, for each app feature, the CountryCode whose rules govern it, plus boolean switches for
 * features shown or hidden outright.
 */
package sellatec.feature.country_toggle.api.domain.models

import sellatec.core.common.api.models.CountryCode

/**
 * No field has a default, so every field must be supplied. The repository does this both for its
 * initial value and for each combined update.
 */
data class CountryToggle(
    val country: CountryCode,
    val services: CountryCode,
    val coffeeBanner: CountryCode,
    val charity: CountryCode,
    val cardDetails: CountryCode,
    val paymentMethods: CountryCode,
    val partners: CountryCode,
    val coupons: CountryCode,
    val bottomNavigation: CountryCode,
    val menu: CountryCode,
    val donate: Boolean,
    val saveForest: Boolean,
    val promoInMenu: Boolean,
    val promoCodesInMenu: Boolean,
    val promoInBottomNavigation: Boolean,
    val aboutCompany: CountryCode,
    val help: CountryCode,
    val fueling: CountryCode
)
