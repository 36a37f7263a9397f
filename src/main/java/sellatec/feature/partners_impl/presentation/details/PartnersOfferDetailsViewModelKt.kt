/*
 * Turns the domain offer into OfferDetailsUIData. It picks a TimePeriod case from the optional
 * dates, formats those dates as text and inserts the card number into the website URL.
 * needAuthBottomSheet just mirrors isCardEmpty.
 */
@file:JvmName("PartnersOfferDetailsViewModelKt")

package sellatec.feature.partners_impl.presentation.details

import sellatec.core.common.utils.formatDate
import sellatec.core.common.utils.insertCardNumber
import sellatec.feature.partners.domain.models.PartnersOfferDetails

/**
 * Maps the domain offer to the screen model. The favorite flag is true only when id appears in
 * promotedOffers, the favorite partner ids.
 */
internal fun PartnersOfferDetails.Data.toOfferDetailsUIData(
    promotedOffers: List<String>,
    isCardEmpty: Boolean,
    cardNumber: String
): OfferDetailsUIData {
    // Copying the dates into local vals lets the null checks below smart-cast them for formatDate.
    val validFrom = this.dateStart
    val validTo = this.dateFinish
    // Both dates give Full, with the start formatted without a year and the end with one. Only one
    // date gives OnlyStart or OnlyEnd, with a year. No dates give WithoutDate.
    return OfferDetailsUIData(
        id = id,
        bannerUrl = bgUrl,
        title = brandName,
        rate = pointsCount,
        isCurrentUserAddToFavorite = promotedOffers.contains(id),
        profit = actionLabel,
        description = textContent,
        timePeriod = if (validFrom != null && validTo != null) OfferDetailsUIData.TimePeriod.Full(
            validFrom.formatDate("d MMMM"),
            validTo.formatDate("d MMMM yyyy г.")
        )
        else if (validFrom != null) OfferDetailsUIData.TimePeriod.OnlyStart(
            validFrom.formatDate("d MMMM yyyy г.")
        )
        else if (validTo != null) OfferDetailsUIData.TimePeriod.OnlyEnd(
            validTo.formatDate("d MMMM yyyy г.")
        )
        else OfferDetailsUIData.TimePeriod.WithoutDate,
        offerUrl = offerUrl,
        buttonText = websiteButtonTitle,
        url = websiteUrl.insertCardNumber(cardNumber),
        needAuthBottomSheet = isCardEmpty
    )
}
